// Stand-in for Minecraft's entity, its state set by the game's driver.
package net.minecraft;

public class class_1297 {
    public boolean onGround, inWater, riding, sprinting;
    public double field_6017;

    public boolean method_24828() { return onGround; }
    public boolean method_5799() { return inWater; }
    public boolean method_5765() { return riding; }
    public boolean method_5624() { return sprinting; }
}
