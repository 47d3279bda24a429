// Minecraft stand-in: Blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10524;
    static {
        class_2378.field_11146.add(new class_2248(class_4970.class_2251.method_9637(class_3614.field_15918)));
        // No strength is set, so resistance stays 0 here; the game's lamp has 0.3.
        field_10524 = new class_2453(class_4970.class_2251.method_9637(class_3614.field_15918)
                .method_9631(state -> state.method_11654(class_2741.field_12548) ? 15 : 0));
        class_2378.field_11146.add(field_10524);
    }
}
