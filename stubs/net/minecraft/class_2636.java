// Minecraft stand-in: MobSpawnerBlockEntity.
package net.minecraft;

public class class_2636 extends class_2586 {
    private final class_1917 logic = new class_1917() {
        public class_1937 method_8271() { return world; }
        public class_2338 method_8276() { return pos; }
    };

    public class_1917 method_11390() { return logic; }
    public void method_16896() { logic.method_8285(); }
    public class_2487 method_11007(class_2487 tag) { return logic.method_8272(tag); }
    public class_2487 method_16887() { return method_11007(new class_2487()); }
}
