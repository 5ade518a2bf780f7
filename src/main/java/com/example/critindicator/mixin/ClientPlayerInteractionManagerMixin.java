/*
 * Hooks the start of method_2918 on class_636 to classify each attack on a class_1309 target as
 * crit or not, and records the result in CritState.
 */
package com.example.critindicator.mixin;

import com.example.critindicator.client.CritState;

import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_636.class)
public class ClientPlayerInteractionManagerMixin {

    @Inject(method = "method_2918", at = @At("HEAD"))
    private void critindicator$onAttack(class_1657 player, class_1297 target, CallbackInfo ci) {
        // Any throwable is swallowed, so a failed check records nothing and never interrupts the
        // attack.
        try {
            // Other targets are not counted, so neither hits nor the streak change.
            if (!(target instanceof class_1309)) return;
            // Client-side approximation of the critical-hit conditions
            boolean crit = !player.method_24828()
                    && !player.method_6101()
                    && !player.method_5799()
                    && !player.method_5765()
                    && !player.method_5624()
                    && !player.method_6059(class_1294.field_5919)
                    && player.field_6017 > 0.0
                    && player.method_7261(0.5F) > 0.9F;
            // Every listed check must pass; a single failing one records a plain hit and ends the
            // streak.
            CritState.onAttack(crit);
        } catch (Throwable ignored) {
        }
    }
}
