// Minecraft stand-in: MobSpawnerLogic.
package net.minecraft;

public abstract class class_1917 {
    private int field_9154 = 20;
    private class_1952 field_9155 = new class_1952(new class_2487());
    private int field_9149 = 4;
    private int field_9160 = 6;
    private double field_9161, field_9159;
    private int field_9158 = 16;
    private int field_9157 = 4;

    public abstract class_1937 method_8271();
    public abstract class_2338 method_8276();

    private boolean method_8284() {
        class_2338 pos = method_8276();
        return method_8271().method_18458(pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D, field_9158);
    }

    private void method_8282() { field_9154 = 200 + method_8271().field_9229.nextInt(600); }

    /** The countdown of the game's server update; its spawning at 0 is not rebuilt. */
    public void method_8285() {
        // Counts down even with no player near, where the game's update counts down only when
        // method_8284 finds a player in range.
        if (field_9154 == -1) {
            method_8282();
        }
        if (field_9154 > 0) {
            --field_9154;
        }
    }

    public void method_8274(class_1299<?> type) { field_9155.method_8678().method_10582("id", type.id); }
    public double method_8278() { return field_9161; }

    public class_2487 method_8272(class_2487 tag) {
        tag.method_10569("Delay", field_9154);
        tag.method_10569("SpawnCount", field_9149);
        tag.method_10569("MaxNearbyEntities", field_9160);
        tag.method_10569("RequiredPlayerRange", field_9158);
        tag.method_10569("SpawnRange", field_9157);
        tag.method_10566("SpawnData", (class_2487) field_9155.method_8678().clone());
        return tag;
    }

    public void method_8280(class_2487 tag) {
        field_9154 = tag.method_10550("Delay");
        if (tag.method_10573("SpawnData", 10)) {
            field_9155 = new class_1952(tag.method_10562("SpawnData"));
        }
        field_9149 = (int) tag.getOrDefault("SpawnCount", field_9149);
        field_9160 = (int) tag.getOrDefault("MaxNearbyEntities", field_9160);
        field_9158 = (int) tag.getOrDefault("RequiredPlayerRange", field_9158);
        field_9157 = (int) tag.getOrDefault("SpawnRange", field_9157);
    }
}
