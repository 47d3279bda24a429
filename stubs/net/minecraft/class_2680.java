// Minecraft stand-in: BlockState, of at most one property.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;
    private final Object value;

    class_2680(class_2248 block, Object value) { this.block = block; this.value = value; }

    public <T> T method_11654(class_2769<T> property) { return (T) value; }
    public <T> class_2680 method_11657(class_2769<T> property, T value) { return new class_2680(block, value); }
    public int method_26213() { return block.settings.luminance.applyAsInt(this); }
    public boolean method_26170(class_1922 world, class_2338 pos, class_1299<?> type) { return block.settings.allowsSpawning.test(this, world, pos, type); }
}
