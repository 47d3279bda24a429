// Minecraft stand-in: ServerWorld.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class class_3218 extends class_1937 implements class_5425 {
    public class_3218() { super(false); }

    public <T extends class_1297> List<T> method_18198(class_1299<T> type, Predicate<? super T> predicate) {
        return (List<T>) entities.stream().filter(entity -> entity.method_5864() == type && predicate.test((T) entity)).collect(Collectors.toList());
    }

    public boolean method_30736(class_1297 entity) { return entities.add(entity); }
}
