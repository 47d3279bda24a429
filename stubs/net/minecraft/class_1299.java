// Minecraft stand-in: EntityType.
package net.minecraft;

import java.util.*;
import java.util.function.BiFunction;
import java.util.function.Function;

public class class_1299<T extends class_1297> {
    /**
     * Knows only zombie and cat, so any other id finds no type here, unlike the game's full set.
     */
    private static final List<class_1299<?>> TYPES = Arrays.asList(new class_1299<>("minecraft:zombie", class_1308::new), new class_1299<>("minecraft:cat", class_1451::new));
    final String id;
    private final BiFunction<class_1299<T>, class_1937, T> factory;

    private class_1299(String id, BiFunction<class_1299<T>, class_1937, T> factory) { this.id = id; this.factory = factory; }

    public static Optional<class_1299<?>> method_17684(class_2487 tag) { return TYPES.stream().filter(type -> type.id.equals(tag.method_10558("id"))).findFirst(); }

    public static class_1297 method_17842(class_2487 tag, class_1937 world, Function<class_1297, class_1297> function) {
        return method_17684(tag).map(type -> {
            class_1297 entity = type.method_5883(world);
            entity.method_5651(tag);
            return function.apply(entity);
        }).orElse(null);
    }

    public T method_5883(class_1937 world) { return factory.apply(this, world); }
    public class_238 method_17683(double x, double y, double z) { return new class_238(); }
    public class_1311 method_5891() { return class_1311.field_6302; }
}
