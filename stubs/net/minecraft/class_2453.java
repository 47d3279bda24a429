// Minecraft stand-in: RedstoneLampBlock.
package net.minecraft;

public class class_2453 extends class_2248 {
    public class_2453(class_4970.class_2251 settings) {
        super(settings);
        defaultState = defaultState.method_11657(class_2741.field_12548, false);
    }
}
