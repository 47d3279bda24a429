// Minecraft stand-in: ParticleTypes.
package net.minecraft;

public class class_2398 {
    public static final class_2394 field_11251 = new class_2394() { };
    public static final class_2394 field_11240 = new class_2394() { };
}
