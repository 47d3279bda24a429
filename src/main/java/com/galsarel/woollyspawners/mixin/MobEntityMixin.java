/*
 * Gives each class_1308 an Optional spawner position, saves and loads it with the same three keys,
 * and uses it to pick the despawn range in checkDespawn. If the block at the stored position is
 * still a class_2636, the range comes from that spawner's logic through MobDespawnRangeAccessor.
 * If the position points at some other block, the spawn group's own range is used. Positions are
 * set by the spawner logic when it creates the entity.
 */
package com.galsarel.woollyspawners.mixin;

import com.galsarel.woollyspawners.accessor.MobDespawnRangeAccessor;
import com.galsarel.woollyspawners.accessor.SpawnerSpawnable;

import java.util.Optional;

import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1308.class)
public abstract class MobEntityMixin implements SpawnerSpawnable {

    /**
     * Starts empty and is never set to null. setSpawnerPos uses Optional.of, which throws
     * NullPointerException for a null argument.
     */
    private Optional<class_2338> SpawnerPosition = Optional.empty();

    public Optional<class_2338> getSpawnerPos() {
        return this.SpawnerPosition;
    }

    public void setSpawnerPos(class_2338 pos) {
        this.SpawnerPosition = Optional.of(pos);
    }

    public void clearSpawnerPos() {
        this.SpawnerPosition = Optional.empty();
    }

    /**
     * Writes the same keys as the entity-level hook, but inside writeCustomDataToTag before its
     * third put call. It is skipped when no position is stored.
     */
    @Inject(method = "writeCustomDataToTag", at = @At(value = "INVOKE", target = "net/minecraft/nbt/CompoundTag.put(Ljava/lang/String;Lnet/minecraft/nbt/Tag;)Lnet/minecraft/nbt/Tag;", ordinal = 2))
    void SpawnerPosToTag(class_2487 tag, CallbackInfo ci) {
        this.getSpawnerPos().ifPresent(blockPos -> {
            tag.method_10569("SpawnerX", blockPos.method_10263());
            tag.method_10569("SpawnerY", blockPos.method_10264());
            tag.method_10569("SpawnerZ", blockPos.method_10260());
        });
    }

    /**
     * Reads the keys back in readCustomDataFromTag before its second getList call. The position is
     * set only when all three keys exist.
     */
    @Inject(method = "readCustomDataFromTag", at = @At(value = "INVOKE", target = "net/minecraft/nbt/CompoundTag.getList(Ljava/lang/String;I)Lnet/minecraft/nbt/ListTag;", ordinal = 1))
    void SpawnerPosFromTag(class_2487 tag, CallbackInfo ci) {
        if (tag.method_10545("SpawnerX") && tag.method_10545("SpawnerY") && tag.method_10545("SpawnerZ")) {
            this.setSpawnerPos(new class_2338(tag.method_10550("SpawnerX"), tag.method_10550("SpawnerY"), tag.method_10550("SpawnerZ")));
        }
    }

    /**
     * Every getImmediateDespawnRange call inside checkDespawn receives this value instead.
     * Example: with the spawner's field_9158 at 6 and field_9157 at 4, the mob gets 10.
     */
    @Redirect(method = "checkDespawn", at = @At(value = "INVOKE", target = "net/minecraft/entity/SpawnGroup.getImmediateDespawnRange()I"))
    int decreaseRange(class_1311 spawnGroup) {
        if (this.getSpawnerPos().isPresent()) {
            // The block is looked up on each call. A spawner that has been replaced by another
            // block makes the mob fall back to the group's range.
            if (((class_1308) (Object) this).field_6002.method_8321(this.getSpawnerPos().get()) instanceof class_2636) {
                // The object from method_11390 is cast to MobDespawnRangeAccessor, which
                // MobSpawnerLogicMixin adds to class_1917. The cast relies on that object being a
                // class_1917.
                return ((MobDespawnRangeAccessor) ((class_2636) ((class_1308) (Object) this).method_5770().method_8321(this.getSpawnerPos().get())).method_11390()).getMobDespawnRange();
            } else {
                return spawnGroup.method_27919();
            }
        }
        // mobs not from a spawner get a range of 0
        return 0;
    }
}
