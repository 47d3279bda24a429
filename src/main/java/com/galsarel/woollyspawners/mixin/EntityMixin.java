/*
 * Adds a nullable spawner position to class_1297 and carries it through the entity's save data.
 * toTag writes it as three integer keys, SpawnerX, SpawnerY and SpawnerZ. fromTag rebuilds it only
 * when all three keys are present. Spawner code stamps created entities through setSpawnerPos, and
 * the getter turns the field into an Optional for readers.
 */
package com.galsarel.woollyspawners.mixin;

import com.galsarel.woollyspawners.accessor.SpawnerSpawnable;

import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public class EntityMixin implements SpawnerSpawnable {

    /**
     * Both shadowed fields are read only by the remove hook below.
     */
    @Shadow
    public class_1937 field_6002;

    @Shadow
    public boolean field_5988;

    /**
     * Null means the entity has no recorded spawner or the position was cleared. getSpawnerPos
     * wraps it so callers see an empty Optional, not null.
     */
    private class_2338 SpawnerPosition = null;

    public Optional<class_2338> getSpawnerPos() {
        return this.SpawnerPosition == null ? Optional.empty() : Optional.of(this.SpawnerPosition);
    }

    public void setSpawnerPos(class_2338 pos) {
        this.SpawnerPosition = pos;
    }

    public void clearSpawnerPos() {
        this.SpawnerPosition = null;
    }

    /**
     * Runs just before the third CompoundTag.put call in toTag (ordinal counts from zero), writing
     * into the same tag being built. Nothing is written when no position is set, so an entity that
     * did not come from a spawner saves without these keys.
     */
    @Inject(method = "toTag", at = @At(value = "INVOKE", target = "net/minecraft/nbt/CompoundTag.put(Ljava/lang/String;Lnet/minecraft/nbt/Tag;)Lnet/minecraft/nbt/Tag;", ordinal = 2))
    void SpawnerPosToTag(class_2487 tag, CallbackInfoReturnable<class_2487> cir) {
        this.getSpawnerPos().ifPresent(blockPos -> {
            tag.method_10569("SpawnerX", blockPos.method_10263());
            tag.method_10569("SpawnerY", blockPos.method_10264());
            tag.method_10569("SpawnerZ", blockPos.method_10260());
        });
    }

    /**
     * Runs before the second getList call in fromTag. Requiring all three keys keeps a partial set
     * from producing a position, and the field then keeps its current value.
     */
    @Inject(method = "fromTag", at = @At(value = "INVOKE", target = "net/minecraft/nbt/CompoundTag.getList(Ljava/lang/String;I)Lnet/minecraft/nbt/ListTag;", ordinal = 1))
    void SpawnerPosFromTag(class_2487 tag, CallbackInfo ci) {
        if (tag.method_10545("SpawnerX") && tag.method_10545("SpawnerY") && tag.method_10545("SpawnerZ")) {
            this.setSpawnerPos(new class_2338(tag.method_10550("SpawnerX"), tag.method_10550("SpawnerY"), tag.method_10550("SpawnerZ")));
        }
    }

    @Inject(method = "remove", at = @At("HEAD"))
    void decreaseSpawnedMobs(CallbackInfo ci) {
        if (!this.field_5988 && !this.field_6002.field_9236 && this.getSpawnerPos().isPresent()) {
            if (this.field_6002.method_8321(this.getSpawnerPos().get()) instanceof class_2636) {
            }
        }
    }
}
