// Stand-in for Minecraft's text renderer: 6 pixels a character.
package net.minecraft;

public class class_327 {
    /**
     * Every character is 6 pixels here; Minecraft sums each glyph's own width.
     */
    public int method_1727(String text) { return 6 * text.length(); }
    public int method_27525(class_2561 text) { return method_1727(text.string()); }
}
