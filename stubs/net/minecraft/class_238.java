// Minecraft stand-in: Box.
package net.minecraft;

public class class_238 {
}
