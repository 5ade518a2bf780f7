/*
 * Client entry point that wires two callbacks around CritState. At the end of every client tick it
 * first advances the flash countdown, then polls the V key on the window and acts only on the
 * press edge. With Shift held it resets the counters, and otherwise it toggles HUD visibility,
 * echoing either change to the player when one is present. Each HUD render draws a fading,
 * scaled-up CRIT! label while the flash countdown runs, plus a three-line stats box in the
 * bottom-right corner.
 */
package com.example.critindicator.client;

import com.example.critindicator.CritIndicator;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

public class CritIndicatorClient implements ClientModInitializer {
    private static final int TOGGLE_KEY = GLFW.GLFW_KEY_V;
    /**
     * Key state from the previous tick; comparing against it makes a held key act once instead of
     * on every tick.
     */
    private static boolean wasDown = false;

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            CritState.tick();
            // Without a window there is no handle to poll, so key handling is skipped; the tick
            // above has already run, so the flash still fades.
            if (client.method_22683() == null) return;
            long handle = client.method_22683().method_4490();
            // The key counts as down only while field_1755 is null; otherwise down stays false,
            // which also ends a press.
            boolean down = client.field_1755 == null && GLFW.glfwGetKey(handle, TOGGLE_KEY) == GLFW.GLFW_PRESS;
            // Shift + toggle key resets the counters, the plain key toggles the HUD
            if (down && !wasDown) {
                boolean shift = GLFW.glfwGetKey(handle, GLFW.GLFW_KEY_LEFT_SHIFT) == GLFW.GLFW_PRESS
                        || GLFW.glfwGetKey(handle, GLFW.GLFW_KEY_RIGHT_SHIFT) == GLFW.GLFW_PRESS;
                if (shift) {
                    CritState.reset();
                    if (client.field_1724 != null)
                        client.field_1724.method_7353(class_2561.method_43470("CritIndicator: reset"), true);
                } else {
                    CritState.toggle();
                    if (client.field_1724 != null)
                        client.field_1724.method_7353(class_2561.method_43470("CritIndicator: " + (CritState.isVisible() ? "ON" : "OFF")), true);
                }
            }
            // Stored on every tick that has a window, so the key must be released and pressed
            // again to fire a second time.
            wasDown = down;
        });

        HudRenderCallback.EVENT.register((ctx, tc) -> {
            // Any throwable is caught and logged below, so a drawing error does not escape the
            // render callback.
            try {
                if (!CritState.isVisible()) return;
                class_310 mc = class_310.method_1551();
                if (mc == null) return;
                // Nothing is drawn while field_1842 of field_1690 is set.
                if (mc.field_1690 != null && mc.field_1690.field_1842) return;
                if (mc.field_1724 == null) return;

                int screenW = ctx.method_51421();
                int screenH = ctx.method_51443();

                int flash = CritState.flashTicks();
                if (flash > 0) {
                    // The fade is linear over the countdown: 15 of 30 ticks left gives ratio 0.5
                    // and alpha 127, and the clamp keeps alpha within one byte.
                    float ratio = (float) flash / CritState.flashMax();
                    int alpha = Math.max(0, Math.min(255, (int) (ratio * 255f)));
                    class_2561 crit = class_2561.method_43470("CRIT!");
                    int cx = screenW / 2;
                    // The label is centred horizontally at 35% of the screen height; halfW is
                    // measured unscaled because the translate-then-scale matrix triples it along
                    // with the text.
                    int cy = (int) (screenH * 0.35f);
                    int halfW = mc.field_1772.method_27525(crit) / 2;
                    ctx.method_51448().pushMatrix();
                    ctx.method_51448().translate(cx, cy);
                    ctx.method_51448().scale(3f, 3f);
                    // Alpha goes in the top byte above the RGB colour.
                    int color = (alpha << 24) | 0xFFEE33;
                    int shadow = (alpha << 24) | 0x551100;
                    // The shadow is drawn first, one unit right and down, so the main text lands
                    // over it.
                    ctx.method_51439(mc.field_1772, crit, -halfW + 1, 1, shadow, false);
                    ctx.method_51439(mc.field_1772, crit, -halfW, 0, color, false);
                    // Popping restores the matrix so the stats box below is drawn unscaled.
                    ctx.method_51448().popMatrix();
                }

                String l1 = "Crit streak: " + CritState.streak();
                String l2 = "Best: " + CritState.best();
                int hits = CritState.totalHits();
                int crits = CritState.totalCrits();
                // The rounded percentage is guarded so zero hits shows 0%: 3 crits in 7 hits gives
                // 42.86, shown as 43%.
                int pct = hits == 0 ? 0 : (int) Math.round(100.0 * crits / hits);
                String l3 = crits + "/" + hits + " (" + pct + "%)";

                int pad = 4;
                int lineH = 10;
                int w1 = mc.field_1772.method_1727(l1);
                int w2 = mc.field_1772.method_1727(l2);
                int w3 = mc.field_1772.method_1727(l3);
                int textW = Math.max(w1, Math.max(w2, w3));
                int boxW = textW + pad * 2;
                // Three 10-unit lines plus padding on both sides, less 2: 30 + 8 - 2 = 36.
                int boxH = lineH * 3 + pad * 2 - 2;
                // Anchored 4 units in from the right and bottom edges, so the box grows leftward
                // as the text widens.
                int x = screenW - boxW - 4;
                int y = screenH - boxH - 4;

                // Half-transparent black background; each text line below is offset by one more
                // lineH from the top padding.
                ctx.method_25294(x, y, x + boxW, y + boxH, 0x80000000);
                ctx.method_27535(mc.field_1772, class_2561.method_43470(l1), x + pad, y + pad, 0xFFFFEE33);
                ctx.method_27535(mc.field_1772, class_2561.method_43470(l2), x + pad, y + pad + lineH, 0xFFAACCFF);
                ctx.method_27535(mc.field_1772, class_2561.method_43470(l3), x + pad, y + pad + lineH * 2, 0xFFCCCCCC);
            } catch (Throwable t) {
                CritIndicator.LOGGER.error("CritIndicator HUD render failed", t);
            }
        });
    }
}
