// Minecraft stand-in: Entity.
package net.minecraft;

public class class_1297 {
    public class_1937 field_6002;
    public int field_6012;
    public float field_6031, field_5965;
    public boolean field_5988;
    private final class_1299<?> type;
    private double x, y, z;

    public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.field_6002 = world; }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.field_6031 = yaw;
        this.field_5965 = pitch;
    }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public class_1937 method_5770() { return field_6002; }
    public class_1299<?> method_5864() { return type; }
    double squaredDistanceTo(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
    public double method_5858(class_1297 other) { return squaredDistanceTo(other.x, other.y, other.z); }
    public void method_5650() { field_5988 = true; }

    /**
     * Writes only Pos, Motion, Rotation and the subclass hook, where the game's Entity also saves
     * data such as its UUID, fall distance and fire ticks.
     */
    public class_2487 method_5647(class_2487 tag) {
        tag.method_10566("Pos", new class_2499(x, y, z));
        tag.method_10566("Motion", new class_2499());
        tag.method_10566("Rotation", new class_2499((double) field_6031, (double) field_5965));
        method_5652(tag);
        return tag;
    }

    public void method_5651(class_2487 tag) {
        class_2499 pos = tag.method_10554("Pos", 6);
        tag.method_10554("Motion", 6);
        class_2499 rotation = tag.method_10554("Rotation", 5);
        method_5808(pos.method_10611(0), pos.method_10611(1), pos.method_10611(2), (float) rotation.method_10611(0), (float) rotation.method_10611(1));
        method_5749(tag);
    }

    protected void method_5652(class_2487 tag) { }
    protected void method_5749(class_2487 tag) { }
}
