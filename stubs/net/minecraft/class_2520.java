// Minecraft stand-in: Tag.
package net.minecraft;

public interface class_2520 {
}
