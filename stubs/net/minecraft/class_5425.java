// Minecraft stand-in: ServerWorldAccess.
package net.minecraft;

public interface class_5425 {
}
