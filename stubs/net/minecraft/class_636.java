// Stand-in for Minecraft's client interaction manager.
package net.minecraft;

import net.fabricmc.loader.Launcher;

public class class_636 {
    public void method_2918(class_1657 player, class_1297 target) throws ReflectiveOperationException {
        // Only runs the HEAD handlers; Minecraft's also sends the attack to the server and hits
        // the target.
        Launcher.enter("method_2918", player, target);
    }
}
