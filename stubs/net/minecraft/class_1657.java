// Stand-in for Minecraft's player.
package net.minecraft;

public class class_1657 extends class_1309 {
    public float attackCooldown = 1;
    public class_2561 message;

    /**
     * baseTime is ignored, unlike in Minecraft.
     */
    public float method_7261(float baseTime) { return attackCooldown; }

    public void method_7353(class_2561 message, boolean actionBar) {
        this.message = message;
        System.out.println(message.string());
    }
}
