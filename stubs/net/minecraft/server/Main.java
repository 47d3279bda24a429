// Minecraft stand-in: the dedicated server; starts the mods, then runs a world with a player and a zombie spawner.
package net.minecraft.server;

import com.galsarel.woollyspawners.accessor.SpawnerSpawnable;

import java.util.ArrayList;

import net.fabricmc.loader.Loader;
import net.minecraft.*;

public class Main {
    /**
     * Unlike the game's server entry point, which reads options and runs the dedicated server,
     * this starts the mods, then drives one world, spawner and player by hand and prints what it
     * sees.
     */
    public static void main(String[] args) throws Exception {
        int rawId = class_2378.field_11146.method_10206(class_2246.field_10524);
        Loader.runMainEntrypoints();
        System.out.println("redstone lamp at raw id " + rawId + ": blast resistance " + class_2378.field_11146.method_10200(rawId).method_9520());
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world);
        world.entities.add(player);
        class_2487 zombie = new class_2487();
        zombie.method_10582("id", "minecraft:zombie");
        class_2636 spawner = new class_2636();
        world.method_8438(new class_2338(0, 64, 0), spawner);
        spawner.method_11390().method_8274(class_1299.method_17684(zombie).get());
        tick(world, spawner, player, 2.5D, 1000);
        for (class_1297 mob : world.entities.subList(1, world.entities.size())) {
            System.out.println("zombie from spawner " + ((SpawnerSpawnable) mob).getSpawnerPos().get());
        }
        class_1297 reloaded = class_1299.method_17684(zombie).get().method_5883(world);
        reloaded.method_5651(world.entities.get(1).method_5647(new class_2487()));
        System.out.println("a zombie saved and reloaded keeps spawner " + ((SpawnerSpawnable) reloaded).getSpawnerPos().get());
        System.out.println("clients are sent the spawner's mob id " + spawner.method_16887().method_10562("SpawnData").method_10558("id"));
        tick(world, spawner, player, 25.5D, 1);
        System.out.println("with the player 25 blocks away, past the despawn range of 20: " + (world.entities.size() - 1) + " zombies left");
    }

    private static void tick(class_3218 world, class_2636 spawner, class_1657 player, double z, int ticks) {
        player.method_5808(0.5D, 64.0D, z, 0.0F, 0.0F);
        for (int i = 0; i < ticks; i++) {
            spawner.method_16896();
            for (class_1297 entity : new ArrayList<>(world.entities)) {
                entity.field_6012++;
                if (entity instanceof class_1308) {
                    ((class_1308) entity).method_5982();
                }
            }
            world.entities.removeIf(entity -> entity.field_5988);
        }
    }
}
