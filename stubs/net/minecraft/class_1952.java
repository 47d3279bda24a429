// Minecraft stand-in: MobSpawnerEntry.
package net.minecraft;

public class class_1952 {
    private final class_2487 entityTag;

    public class_1952(class_2487 entityTag) { this.entityTag = entityTag; }
    public class_2487 method_8678() { return entityTag; }
}
