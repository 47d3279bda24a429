// Minecraft stand-in: ListTag.
package net.minecraft;

import java.util.*;

public class class_2499 extends ArrayList<Double> implements class_2520 {
    public class_2499(Double... values) { super(Arrays.asList(values)); }
    public double method_10611(int index) { return index < size() ? get(index) : 0.0D; }
}
