// Minecraft stand-in: CompoundTag.
package net.minecraft;

import java.util.HashMap;

public class class_2487 extends HashMap<String, Object> implements class_2520 {
    public class_2520 method_10566(String key, class_2520 tag) { put(key, tag); return tag; }
    public void method_10569(String key, int value) { put(key, value); }
    public void method_10582(String key, String value) { put(key, value); }
    /**
     * Any value that is not an Integer throws ClassCastException here; the game converts numbers
     * and returns 0 for others.
     */
    public int method_10550(String key) { return (int) getOrDefault(key, 0); }
    public String method_10558(String key) { return (String) getOrDefault(key, ""); }
    public class_2487 method_10562(String key) { return (class_2487) getOrDefault(key, new class_2487()); }
    public class_2499 method_10554(String key, int type) { return (class_2499) getOrDefault(key, new class_2499()); }
    public boolean method_10545(String key) { return containsKey(key); }
    public int method_10546() { return size(); }

    public boolean method_10573(String key, int type) {
        return (type == 8 ? String.class : type == 9 ? class_2499.class : type == 10 ? class_2487.class : Integer.class).isInstance(get(key));
    }
}
