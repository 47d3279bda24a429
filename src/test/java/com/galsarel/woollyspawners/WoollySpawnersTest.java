/*
 * Checks the mod through the Minecraft classes: the redstone lamp it registers in the game's
 * place, spawner countdown and capped spawning, the spawn data sent to clients, the spawner
 * position a mob saves and reloads, and despawning. JUnit makes a new instance per test, so each
 * test gets a fresh class_3218 world holding one player at 0, 0, 0. Helpers build spawners along x
 * from key, value pairs and move that player along z before each despawn check.
 */
package com.galsarel.woollyspawners;

import static org.junit.jupiter.api.Assertions.*;

import com.galsarel.woollyspawners.accessor.MobDespawnRangeAccessor;
import com.galsarel.woollyspawners.accessor.SpawnerSpawnable;
import java.util.Optional;
import net.fabricmc.loader.Loader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class WoollySpawnersTest {
    final class_3218 world = new class_3218();
    final class_1657 player = new class_1657(world);
    final class_2338 origin = new class_2338(0, 0, 0);
    {
        // The player is entity 0, so spawned mobs follow it and index 4 is the fourth spawned
        // zombie.
        world.entities.add(player);
    }

    /**
     * Keys and values alternate and are stored as given, so ints stay Integer; an odd count throws
     * on the last key.
     */
    static class_2487 tag(Object... entries) {
        class_2487 tag = new class_2487();
        for (int i = 0; i < entries.length; i += 2) {
            tag.put((String) entries[i], entries[i + 1]);
        }
        return tag;
    }

    /**
     * Puts a spawner at (x, 0, 0), replacing any already there, then loads the pairs; with no
     * Delay pair the delay loads as 0.
     */
    static class_2636 spawner(class_1937 world, int x, Object... nbt) {
        class_2636 spawner = new class_2636();
        world.method_8438(new class_2338(x, 0, 0), spawner);
        spawner.method_11390().method_8280(tag(nbt));
        return spawner;
    }

    static int delay(class_2636 spawner) {
        return spawner.method_11007(new class_2487()).method_10550("Delay");
    }

    <T extends class_1297> T create(String id) {
        // get() throws NoSuchElementException for an id with no type.
        return (T) class_1299.method_17684(tag("id", "minecraft:" + id)).get().method_5883(world);
    }

    static Optional<class_2338> read(class_1297 fresh, class_2487 saved) {
        fresh.method_5651(saved);
        return ((SpawnerSpawnable) fresh).getSpawnerPos();
    }

    /**
     * The mob stays at 0, 0, 0 and the player moves to (0, 0, blocks), so blocks is the exact
     * distance; the flag is cleared so only this check can set it.
     */
    boolean despawns(class_1308 mob, double blocks) {
        player.method_5808(0, 0, blocks, 0, 0);
        mob.field_5988 = false;
        mob.method_5982();
        return mob.field_5988;
    }

    @Test
    void lampReplacesTheGamesInPlace() throws Exception {
        // The ids are read before the entrypoints run, so the checks below show that the mod's
        // lamp took the game's own slots.
        int blockId = class_2378.field_11146.method_10206(class_2246.field_10524), itemId = class_2378.field_11142.method_10206(class_1802.field_8230);
        Loader.runMainEntrypoints();
        assertSame(Main.REDSTONE_LAMP, class_2378.field_11146.method_10200(blockId));
        assertSame(Main.REDSTONE_LAMP_ITEM, class_2378.field_11142.method_10200(itemId));
        class_2680 lit = Main.REDSTONE_LAMP.method_9564().method_11657(class_2741.field_12548, true);
        assertEquals(15, lit.method_26213());
        assertEquals(0, Main.REDSTONE_LAMP.method_9564().method_26213());
        assertEquals(1200, Main.REDSTONE_LAMP.method_9520());
        // Lit at light 15 it still allows spawning, where the default rule in class_4970 needs
        // light below 14.
        assertTrue(lit.method_26170(world, origin, null));
    }

    @Test
    void serverSpawnerCountsDownThenSpawnsTaggedMobsCappedPerSpawner() {
        class_2636 spawner = spawner(world, 0, "SpawnData", tag("id", "minecraft:zombie"), "Delay", 5);
        spawner.method_16896();
        assertEquals(4, delay(spawner));
        // Each cycle forces Delay 0 and keeps the SpawnData, which the tag leaves out; a spawn
        // then resets the delay to at least 200.
        for (int cycle = 0; cycle < 3; cycle++) {
            spawner.method_11390().method_8280(tag("Delay", 0));
            spawner.method_16896();
            assertTrue(delay(spawner) >= 200);
        }
        // Three spawn rounds leave only 6 mobs tagged with this spawner.
        assertEquals(6, world.entities.stream().filter(mob -> ((SpawnerSpawnable) mob).getSpawnerPos().equals(Optional.of(origin))).count());
        spawner(world, 8, "SpawnData", tag("id", "minecraft:zombie")).method_16896();
        // The spawner at x 8 counts only its own mobs, so it adds a full 4: player, 6 and 4.
        assertEquals(1 + 6 + 4, world.entities.size());
    }

    @Test
    void serverSpawnerPlacesAtTheEntrysPosAndSkipsAnUnknownId() {
        // The entry's Pos has just two values, and its y of 7.0 is where the mob lands.
        spawner(world, 0, "SpawnData", tag("id", "minecraft:zombie", "Pos", new class_2499(2.5, 7.0))).method_16896();
        assertEquals(7.0, world.entities.get(4).method_23318());
        // This spawner takes the first one's place at x 0, while the four mobs that one spawned
        // stay in the world.
        class_2636 unknown = spawner(world, 0, "SpawnData", tag("id", "minecraft:herobrine"));
        world.field_9229.setSeed(1);
        unknown.method_16896();
        // The delay equals 200 plus the first nextInt(600) of Random(1), so the reset was the
        // tick's first draw, and the unknown id spawns nothing.
        assertEquals(200 + new java.util.Random(1).nextInt(600), delay(unknown));
        assertEquals(5, world.entities.size());
    }

    @Test
    void clientSpawnerTurnsTheMobAndIdleSpawnerHoldsItsDelayAtZero() {
        class_1937 client = new class_1937(true);
        client.entities.add(new class_1657(client));
        class_2636 spawner = spawner(client, 0, "Delay", 100);
        spawner.method_16896();
        // One client tick gives Delay 99 and turns the mob by 1000 / (99 + 200).
        assertEquals(99, delay(spawner));
        assertEquals(1000.0 / 299, spawner.method_11390().method_8278(), 1e-4);
        client.entities.clear();
        // With no player left, the delay drops from 99 to 0, not to 98.
        spawner.method_16896();
        assertEquals(0, delay(spawner));
    }

    @Test
    void clientsAreSentAListedMobInPlaceOfTheServersOwn() {
        class_2487 bee = tag("id", "minecraft:bee", "Health", 5);
        // The bee goes out as a parrot with Health kept, while the spawner's own entry, checked
        // next, still says bee.
        assertEquals(tag("id", "minecraft:parrot", "Health", 5), spawner(world, 0, "SpawnData", bee).method_16887().method_10562("SpawnData"));
        assertEquals("minecraft:bee", bee.method_10558("id"));
        class_2487 zombie = tag("id", "minecraft:zombie");
        assertEquals(zombie, spawner(world, 0, "SpawnData", zombie).method_16887().method_10562("SpawnData"));
    }

    @Test
    void spawnerPositionIsSavedAndReadBackOnlyWhole() {
        class_1308 mob = create("zombie");
        ((SpawnerSpawnable) mob).setSpawnerPos(origin);
        ((SpawnerSpawnable) player).setSpawnerPos(origin);
        assertEquals(Optional.of(origin), read(create("zombie"), mob.method_5647(new class_2487())));
        assertEquals(Optional.of(origin), read(new class_1657(world), player.method_5647(new class_2487())));
        class_2487 untagged = create("zombie").method_5647(new class_2487());
        assertFalse(untagged.containsKey("SpawnerX"));
        // X and Y without Z read back as no position.
        untagged.putAll(tag("SpawnerX", 1, "SpawnerY", 2));
        assertEquals(Optional.empty(), read(create("zombie"), untagged));
    }

    @Test
    void spawnerMobsDespawnPastTheSpawnersRangeOrTheirGroupsOnceItIsGone() {
        class_2636 spawner = spawner(new class_3218(), 0, "RequiredPlayerRange", 10, "SpawnRange", 3);
        // RequiredPlayerRange 10 plus SpawnRange 3 gives 13.
        assertEquals(13, ((MobDespawnRangeAccessor) spawner.method_11390()).getMobDespawnRange());
        // A default spawner here gives 16 + 4 = 20, so 19 blocks keeps the mob and 21 removes it.
        world.method_8438(origin, new class_2636());
        class_1308 mob = create("zombie");
        ((SpawnerSpawnable) mob).setSpawnerPos(origin);
        assertFalse(despawns(mob, 19));
        assertTrue(despawns(mob, 21));
        // With the spawner gone, the group's 128 applies: 21 keeps the mob and 129 removes it.
        world.method_8544(origin);
        assertFalse(despawns(mob, 21));
        assertTrue(despawns(mob, 129));
        // A zombie with no spawner position goes even at 1 block.
        assertTrue(despawns(create("zombie"), 1));
    }

    @Test
    void untamedCatsOlderThan100TicksDespawnAndCatsNeverBreed() {
        class_1451 cat = create("cat");
        // Ages 101 and 100 bracket the rule: only an untamed cat older than 100 ticks despawns.
        cat.field_6012 = 101;
        assertTrue(despawns(cat, 1));
        cat.method_6173(true);
        assertFalse(despawns(cat, 1));
        cat.method_6173(false);
        cat.field_6012 = 100;
        assertFalse(despawns(cat, 1));
        assertNull(cat.method_5613(world, create("cat")));
    }
}
