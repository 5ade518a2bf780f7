// Stand-in for Minecraft's draw context: writes each call down as a line.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(4);
    public final List<String> drawn = new ArrayList<>();

    /**
     * Fixed 427 by 240, unlike Minecraft's scaled window size.
     */
    public int method_51421() { return 427; }
    public int method_51443() { return 240; }
    public Matrix3x2fStack method_51448() { return matrices; }

    public void method_25294(int x1, int y1, int x2, int y2, int color) { draw("fill " + (x2 - x1) + "x" + (y2 - y1), x1, y1, color); }
    public void method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) { draw(text.string(), x, y, color); }
    public void method_27535(class_327 renderer, class_2561 text, int x, int y, int color) { draw(text.string(), x, y, color); }

    private void draw(String what, int x, int y, int color) {
        Vector2f at = matrices.transformPosition(x, y, new Vector2f());
        drawn.add(String.format("%s at %.0f,%.0f x%.0f #%08x", what, at.x, at.y, matrices.m00, color));
    }
}
