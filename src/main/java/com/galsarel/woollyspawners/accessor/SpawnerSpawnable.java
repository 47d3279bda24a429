/*
 * Lets an entity remember the block position of the spawner that created it, or hold none.
 */
package com.galsarel.woollyspawners.accessor;

import java.util.Optional;

import net.minecraft.class_2338;

public interface SpawnerSpawnable {
    Optional<class_2338> getSpawnerPos();
    void setSpawnerPos(class_2338 pos);
    void clearSpawnerPos();
}
