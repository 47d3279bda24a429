// Minecraft stand-in: Registry.
package net.minecraft;

import java.util.ArrayList;

public class class_2378<T> extends ArrayList<T> {
    public static final class_2378<class_2248> field_11146 = new class_2378<>();
    public static final class_2378<class_1792> field_11142 = new class_2378<>();

    /**
     * Ignores the string id, which the game's registry maps to its entry.
     */
    public static <V, T extends V> T method_10231(class_2378<V> registry, int rawId, String id, T entry) {
        if (rawId < registry.size()) {
            registry.set(rawId, entry);
        } else {
            registry.add(entry);
        }
        return entry;
    }

    public int method_10206(T entry) { return indexOf(entry); }
    public T method_10200(int rawId) { return get(rawId); }
}
