/*
 * Rewrites the entity id inside a spawner's SpawnData on the tag returned by
 * toInitialChunkDataTag. The hook works at RETURN on the finished tag and uses a fixed table of
 * six ids and their replacements. Ids not in the table, and tags without SpawnData, pass through
 * unchanged.
 */
package com.galsarel.woollyspawners.mixin;

import java.util.HashMap;

import net.minecraft.class_2487;
import net.minecraft.class_2636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2636.class)
public class MobSpawnerBlockEntityMixin {

    @Inject(method = "toInitialChunkDataTag", at = @At("RETURN"))
    void replaceSpawnDataIfBroken(CallbackInfoReturnable<class_2487> cir) {
        // Example: an id of minecraft:wolf becomes minecraft:fox, while minecraft:pig is left as
        // is.
        if (cir.getReturnValue().method_10545("SpawnData")) {
            class_2487 spawnData = cir.getReturnValue().method_10562("SpawnData");
            String oldId = spawnData.method_10558("id");
            if (ILLEGAL.containsKey(oldId)) {
                spawnData.method_10582("id", ILLEGAL.get(oldId));
            }
        }
    }

    /**
     * Keys are the ids to replace and values are their substitutes. The table is filled once in
     * the static block and only read after that.
     */
    private static final HashMap<String, String> ILLEGAL = new HashMap<>();
    static {
        ILLEGAL.put("minecraft:bee", "minecraft:parrot");
        ILLEGAL.put("minecraft:enderman", "minecraft:wither_skeleton");
        ILLEGAL.put("minecraft:polar_bear", "minecraft:panda");
        ILLEGAL.put("minecraft:wolf", "minecraft:fox");
        ILLEGAL.put("minecraft:zombified_piglin", "minecraft:piglin");
        ILLEGAL.put("minecraft:evoker_fangs", "minecraft:evoker");
    }
}
