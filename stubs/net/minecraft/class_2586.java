// Minecraft stand-in: BlockEntity.
package net.minecraft;

public class class_2586 {
    class_1937 world;
    class_2338 pos;
}
