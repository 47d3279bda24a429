// Minecraft stand-in: BlockPos.
package net.minecraft;

public class class_2338 {
    private final int x, y, z;

    public class_2338(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }
    public boolean equals(Object o) { return o instanceof class_2338 && o.toString().equals(toString()); }
    public int hashCode() { return toString().hashCode(); }
    public String toString() { return x + ", " + y + ", " + z; }
}
