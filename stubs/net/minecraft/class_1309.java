// Stand-in for Minecraft's living entity.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1309 extends class_1297 {
    public boolean climbing;
    public final Set<class_1294> effects = new HashSet<>();

    /**
     * Settable flag here; Minecraft checks blocks.
     */
    public boolean method_6101() { return climbing; }
    public boolean method_6059(class_1294 effect) { return effects.contains(effect); }
}
