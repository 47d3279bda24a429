/*
 * Registers a block with its own item at mod start-up. The block is built once in a static field,
 * with a light level tied to a boolean state property and a spawn predicate that accepts every
 * entity type. The item wraps that same block instance, so both registrations refer to one object.
 * onInitialize puts each into its registry under the numeric id that registry already reports for
 * an existing entry.
 */
package com.galsarel.woollyspawners;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1299;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2453;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3614;
import net.minecraft.class_4970;

public class Main implements ModInitializer {

    /**
     * Light level is 15 when class_2741.field_12548 is true in the state and 0 otherwise.
     * method_26235 receives alwaysSpawnable, so the spawn check on this block passes for any
     * entity type, position or world.
     */
    public static final class_2453 REDSTONE_LAMP = new class_2453(class_4970.class_2251
            .method_9637(class_3614.field_15918)
            .method_9631(blockState -> blockState.method_11654(class_2741.field_12548) ? 15 : 0)
            .method_9629(0.3f, 1200)
            .method_9626(class_2498.field_11537)
            .method_26235(Main::alwaysSpawnable)
    );

    public static final class_1747 REDSTONE_LAMP_ITEM = new class_1747(REDSTONE_LAMP, new class_1792.class_1793().method_7892(class_1761.field_7914));

    @Override
    public void onInitialize() {
        // The numeric id comes from looking up class_2246.field_10524 in the same registry, so the
        // new block is registered at that id under the name redstone_lamp. The next call does the
        // same for the item, using class_1802.field_8230.
        class_2378.method_10231(class_2378.field_11146, class_2378.field_11146.method_10206(class_2246.field_10524), "redstone_lamp", REDSTONE_LAMP);
        class_2378.method_10231(class_2378.field_11142, class_2378.field_11142.method_10206(class_1802.field_8230), "redstone_lamp", REDSTONE_LAMP_ITEM);
    }

    private static boolean alwaysSpawnable(class_2680 state, class_1922 world, class_2338 pos, class_1299<?> entity) {
        return true;
    }
}
