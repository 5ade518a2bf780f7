// Stand-in for Minecraft's client; its main plays a short scene.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.Launcher;
import org.lwjgl.glfw.GLFW;

public class class_310 {
    private static class_310 instance;
    private final class_1041 window = new class_1041();
    public class_1657 field_1724 = new class_1657();
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public final class_636 field_1761 = new class_636();
    public Object field_1755;

    public class_310() { instance = this; }

    public static class_310 method_1551() { return instance; }
    public class_1041 method_22683() { return window; }

    public void tick() {
        GLFW.glfwPollEvents();
        // A tick here only polls events and runs end-tick listeners, none of the game's own tick.
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }

    public class_332 renderHud() {
        class_332 context = new class_332();
        // Null tick counter, where Fabric API passes the game's.
        HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(context, null));
        return context;
    }

    public static void main(String[] args) throws Exception {
        Launcher.launch();
        class_310 client = new class_310();
        class_1657 player = client.field_1724;
        class_1309 mob = new class_1309();
        player.field_6017 = 1.5;
        client.field_1761.method_2918(player, mob);
        client.field_1761.method_2918(player, mob);
        player.sprinting = true;
        client.field_1761.method_2918(player, mob);
        client.renderHud().drawn.forEach(System.out::println);
        for (int i = 0; i < 100; i++) {
            client.tick();
            Thread.sleep(50);
        }
        client.renderHud().drawn.forEach(System.out::println);
    }
}
