/*
 * Lets mob code read a despawn range from a spawner's logic object.
 */
package com.galsarel.woollyspawners.accessor;

public interface MobDespawnRangeAccessor {
    int getMobDespawnRange();
}
