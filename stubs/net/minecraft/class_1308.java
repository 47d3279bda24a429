// Minecraft stand-in: MobEntity.
package net.minecraft;

public class class_1308 extends class_1297 {
    public class_1308(class_1299<? extends class_1308> type, class_1937 world) { super(type, world); }

    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 data, class_2487 tag) { return data; }
    public void method_5990() { }
    public boolean method_5974(double distanceSquared) { return true; }

    /**
     * Only removes past the despawn range; the game also spares persistent mobs and randomly
     * despawns past 32 blocks.
     */
    public void method_5982() {
        class_1657 player = field_6002.method_18460(this, -1.0D);
        if (player != null) {
            double distanceSquared = player.method_5858(this);
            int range = method_5864().method_5891().method_27919();
            if (distanceSquared > range * range && method_5974(distanceSquared)) {
                method_5650();
            }
        }
    }

    protected void method_5652(class_2487 tag) {
        tag.method_10566("ArmorItems", new class_2499());
        tag.method_10566("HandItems", new class_2499());
        tag.method_10566("ArmorDropChances", new class_2499());
    }

    protected void method_5749(class_2487 tag) {
        tag.method_10554("ArmorItems", 10);
        tag.method_10554("HandItems", 10);
    }
}
