// Minecraft stand-in: CatEntity.
package net.minecraft;

public class class_1451 extends class_1321 {
    public class_1451(class_1299<? extends class_1451> type, class_1937 world) { super(type, world); }

    public boolean method_5974(double distanceSquared) { return !method_6181() && field_6012 > 2400; }
    public class_1296 method_5613(class_3218 world, class_1296 mate) { return (class_1296) method_5864().method_5883(world); }
}
