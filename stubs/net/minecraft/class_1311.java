// Minecraft stand-in: SpawnGroup, one for all, as all share one despawn range.
package net.minecraft;

public enum class_1311 {
    field_6302;

    public int method_27919() { return 128; }
}
