/*
 * Takes over the spawner's update and provides the despawn range that spawned mobs read back. On a
 * world that is not a class_3218, it only places two particles and advances the rotation pair
 * field_9161 and field_9159. On a class_3218, it counts field_9154 down, then makes field_9149
 * spawn attempts from the tag in field_9155. Each created entity is stamped with this spawner's
 * position through SpawnerSpawnable. That stamp drives the per-spawner cap here and the despawn
 * range chosen in MobEntityMixin through getMobDespawnRange.
 */
package com.galsarel.woollyspawners.mixin;

import com.galsarel.woollyspawners.accessor.MobDespawnRangeAccessor;
import com.galsarel.woollyspawners.accessor.SpawnerSpawnable;

import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1917;
import net.minecraft.class_1937;
import net.minecraft.class_1952;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_3218;
import net.minecraft.class_3730;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1917.class)
public abstract class MobSpawnerLogicMixin implements MobDespawnRangeAccessor {

    /**
     * From the code below: field_9154 is a countdown, field_9149 the number of attempts per cycle,
     * field_9160 the cap on stamped entities of the type, field_9157 the horizontal spread, and
     * field_9158 an addend to field_9157 for the despawn range.
     */
    @Shadow private int field_9154;
    @Shadow private class_1952 field_9155;
    @Shadow private int field_9149;
    @Shadow private int field_9160;
    @Shadow private double field_9161;
    @Shadow private double field_9159;
    @Shadow private int field_9158;
    @Shadow private int field_9157;

    @Shadow protected abstract boolean method_8284();
    @Shadow protected abstract void method_8282();
    @Shadow public abstract class_1937 method_8271();
    @Shadow public abstract class_2338 method_8276();

    /**
     * Replaces the vanilla update entirely: every path cancels it.
     */
    @Inject(method = "update", at = @At("HEAD"), cancellable = true)
    void overwriteTheWholeDamnThing(CallbackInfo ci) {
        // When method_8284 is false, the final else branch copies the rotation and resets the
        // countdown to 0.
        if (this.method_8284()) {
            class_1937 world = this.method_8271();
            class_2338 blockPos = this.method_8276();
            if (!(world instanceof class_3218)) {
                double x = blockPos.method_10263() + world.field_9229.nextDouble();
                double y = blockPos.method_10264() + world.field_9229.nextDouble();
                double z = blockPos.method_10260() + world.field_9229.nextDouble();
                world.method_8406(class_2398.field_11251, x, y, z, 0.0D, 0.0D, 0.0D);
                world.method_8406(class_2398.field_11240, x, y, z, 0.0D, 0.0D, 0.0D);
                if (this.field_9154 > 0) {
                    --this.field_9154;
                }

                this.field_9159 = this.field_9161;
                // The step is 1000 / (field_9154 + 200) degrees, wrapped at 360. With field_9154
                // at 0 it moves 5 per update, and at 800 it moves 1. field_9159 keeps the previous
                // angle.
                this.field_9161 = (this.field_9161 + 1000.0F / (this.field_9154 + 200.0F)) % 360.0D;
            } else {
                // A value of -1 calls method_8282 before the countdown check.
                if (this.field_9154 == -1) {
                    this.method_8282();
                }

                // While the count is positive, each update only decrements it and stops. Spawning
                // is tried only once it is 0 or below.
                if (this.field_9154 > 0) {
                    --this.field_9154;
                    ci.cancel();
                    return;
                } else {

                    // method_8282 at the end runs only if some attempt added an entity. If every
                    // position was rejected, field_9154 stays where it was, so the next update
                    // tries again.
                    boolean spawnedAny = false;
                    for (int i = 0; i < this.field_9149; ++i) {
                        // The tag is read fresh from field_9155 for each attempt.
                        class_2487 compoundTag = this.field_9155.method_8678();
                        Optional<class_1299<?>> entityType = class_1299.method_17684(compoundTag);
                        // An unreadable type calls method_8282 and ends the whole cycle, skipping
                        // the remaining attempts.
                        if (!entityType.isPresent()) {
                            this.method_8282();
                            ci.cancel();
                            return;
                        }

                        // Each axis uses the matching entry of the Pos list when it exists.
                        // Example: a list with one value fixes x and leaves y and z random.
                        class_2499 listTag = compoundTag.method_10554("Pos", 6);
                        int posCount = listTag.size();
                        // nextDouble minus nextDouble lies in (-1, 1), so a random x or z falls
                        // within field_9157 blocks either side of the block's centre. Random y is
                        // the block's y plus -1, 0 or 1.
                        double x = posCount >= 1 ? listTag.method_10611(0) : (blockPos.method_10263() + (world.field_9229.nextDouble() - world.field_9229.nextDouble()) * this.field_9157 + 0.5D);
                        double y = posCount >= 2 ? listTag.method_10611(1) : (blockPos.method_10264() + world.field_9229.nextInt(3) - 1);
                        double z = posCount >= 3 ? listTag.method_10611(2) : (blockPos.method_10260() + (world.field_9229.nextDouble() - world.field_9229.nextDouble()) * this.field_9157 + 0.5D);
                        // If method_18026 rejects the type's box at that point, the attempt is
                        // skipped quietly and the loop goes on.
                        if (world.method_18026(entityType.get().method_17683(x, y, z))) {
                            class_3218 serverWorld = (class_3218) world;
                            // The callback places each created entity at the chosen point and
                            // records blockPos on it before anything else sees it.
                            class_1297 entity = class_1299.method_17842(compoundTag, world, created -> {
                                created.method_5808(x, y, z, created.field_6031, created.field_5965);
                                ((SpawnerSpawnable)created).setSpawnerPos(blockPos);
                                return created;
                            });
                            if (entity == null) {
                                this.method_8282();
                                ci.cancel();
                                return;
                            }

                            // Only entities of this type whose recorded spawner equals blockPos
                            // are counted, so two spawners of the same type have separate caps.
                            // The new entity is not yet in the world, so 6 counted with a cap of 6
                            // ends the cycle without adding it.
                            if (serverWorld.method_18198(entityType.get(), spawned -> ((SpawnerSpawnable)spawned).getSpawnerPos().isPresent() && ((SpawnerSpawnable)spawned).getSpawnerPos().get().equals(blockPos)).size() >= this.field_9160) {
                                this.method_8282();
                                ci.cancel();
                                return;
                            }

                            // Gives the entity a random yaw and zero pitch at its current
                            // position.
                            entity.method_5808(entity.method_23317(), entity.method_23318(), entity.method_23321(), world.field_9229.nextFloat() * 360.0F, 0.0F);
                            // method_5943 runs only for a class_1308 when the spawn tag has
                            // exactly one key, id, of type 8, meaning the tag names the type and
                            // nothing else.
                            if (entity instanceof class_1308 && this.field_9155.method_8678().method_10546() == 1 && this.field_9155.method_8678().method_10573("id", 8)) {
                                ((class_1308)entity).method_5943(serverWorld, world.method_8404(entity.method_24515()), class_3730.field_16469, null, null);
                            }

                            // If the world refuses the entity, method_8282 runs and the cycle
                            // ends, even if earlier attempts succeeded.
                            if (!serverWorld.method_30736(entity)) {
                                this.method_8282();
                                ci.cancel();
                                return;
                            }

                            // World event 2004 fires at the spawner once for each entity added.
                            world.method_20290(2004, blockPos, 0);
                            if (entity instanceof class_1308) {
                                ((class_1308)entity).method_5990();
                            }

                            spawnedAny = true;
                        }
                    }

                    if (spawnedAny) {
                        this.method_8282();
                    }
                }
            }
        } else {
            // Keeps the rotation still and sets the countdown to 0, so no wait is left when
            // method_8284 next returns true.
            this.field_9159 = this.field_9161;
            this.field_9154 = 0;
        }
        ci.cancel();
    }

    /**
     * Sum of field_9158 and field_9157, which MobEntityMixin uses in place of the group's
     * immediate despawn range. Example: 6 and 4 give 10.
     */
    public int getMobDespawnRange() {
        return this.field_9158 + this.field_9157;
    }
}
