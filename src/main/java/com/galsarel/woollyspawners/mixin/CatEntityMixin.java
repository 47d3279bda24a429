/*
 * Replaces the immediate-despawn check for cats with a fixed rule. A cat qualifies only when
 * method_6181 is false and field_6012 is above 100, whatever its distance.
 */
package com.galsarel.woollyspawners.mixin;

import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1321;
import net.minecraft.class_1451;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1451.class)
public class CatEntityMixin extends class_1321 {

    protected CatEntityMixin(class_1299<? extends class_1321> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Setting the return value at HEAD on a cancellable injection skips the original check, and
     * distanceSquared is ignored. Example: field_6012 of 101 with method_6181 false gives true at
     * any distance, while 100 gives false.
     */
    @Inject(method = "canImmediatelyDespawn", at = @At("HEAD"), cancellable = true)
    void yesItCan(double distanceSquared, CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(!this.method_6181() && this.field_6012 > 100);
    }

    @Nullable
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return null;
    }
}
