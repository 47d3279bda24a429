// Minecraft stand-in: Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8230;
    static {
        class_2378.field_11142.add(new class_1792(new class_1792.class_1793()));
        field_8230 = new class_1747(class_2246.field_10524, new class_1792.class_1793().method_7892(class_1761.field_7914));
        class_2378.field_11142.add(field_8230);
    }
}
