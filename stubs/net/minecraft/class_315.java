// Stand-in for Minecraft's options: field_1842 hides the HUD (F1).
package net.minecraft;

public class class_315 {
    public boolean field_1842;
}
