/*
 * Checks how attacks change CritState's streak, best and crit/hit totals, what the HUD draws, and
 * how v and shift+v behave. Attacks go through the interaction manager's injected hook. HUD output
 * comes back as the draw context's list of recorded calls. Keys are sent as X input events with
 * xdotool.
 */
package com.example.critindicator;

import static org.junit.Assert.assertEquals;

import com.example.critindicator.client.CritState;
import java.util.List;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class CritIndicatorTest {
    private static class_310 client;
    private final class_1309 mob = new class_1309();
    private class_1657 player;

    @BeforeClass
    public static void start() throws Exception {
        // Launch appends to the loader's static handler list without checking for repeats, so
        // launching once per test would run each attack handler twice.
        Launcher.launch();
        client = new class_310();
    }

    @Before
    public void falling() {
        CritState.reset();
        player = client.field_1724 = new class_1657();
        player.field_6017 = 1;
    }

    private void attack(class_1297 target) throws Exception {
        client.field_1761.method_2918(player, target);
    }

    private String counts() {
        return CritState.streak() + " " + CritState.best() + " " + CritState.totalCrits() + "/" + CritState.totalHits();
    }

    private String press(String keys) throws Exception {
        for (String action : List.of("keydown", "keyup")) {
            // waitFor lets xdotool finish before tick polls the window's events.
            new ProcessBuilder("xdotool", action, keys).start().waitFor();
            client.tick();
        }
        return player.message.string();
    }

    @Test
    public void attacksCountCritsAndStreaks() throws Exception {
        attack(mob);
        attack(mob);
        attack(new class_1297());
        player.attackCooldown = 0.5f;
        attack(mob);
        // Four attacks give 2 crits out of 3 counted hits, a best streak of 2 and a current streak
        // of 0.
        assertEquals("0 2 2/3", counts());
    }

    @Test
    public void hudFlashesCritAndShowsTheBox() throws Exception {
        attack(mob);
        player.sprinting = true;
        attack(mob);
        // 331+92+4=427 and 200+36+4=240, so the box sits 4 pixels from the right and bottom edges
        // of the 427x240 screen.
        assertEquals(List.of("CRIT! at 171,87 x3 #ff551100", "CRIT! at 168,84 x3 #ffffee33",
                "fill 92x36 at 331,200 x1 #80000000", "Crit streak: 0 at 335,204 x1 #ffffee33",
                "Best: 1 at 335,214 x1 #ffaaccff", "1/2 (50%) at 335,224 x1 #ffcccccc"), client.renderHud().drawn);
        for (int i = 0; i < 15; i++) client.tick();
        // Fifteen ticks later, the main text's alpha has fallen from ff to 7f.
        assertEquals("CRIT! at 168,84 x3 #7fffee33", client.renderHud().drawn.get(1));
        client.field_1690.field_1842 = true;
        assertEquals(List.of(), client.renderHud().drawn);
        // The client is shared, so later tests need the HUD unhidden again.
        client.field_1690.field_1842 = false;
    }

    @Test
    public void vTogglesTheHudAndShiftVResets() throws Exception {
        attack(mob);
        assertEquals("CritIndicator: OFF", press("v"));
        assertEquals(List.of(), client.renderHud().drawn);
        assertEquals("CritIndicator: ON", press("v"));
        assertEquals("CritIndicator: reset", press("shift+v"));
        assertEquals("0 0 0/0", counts());
        client.field_1755 = new Object();
        // With field_1755 set, v sends no toggle message, so the reset message is still the last
        // one.
        assertEquals("CritIndicator: reset", press("v"));
    }
}
