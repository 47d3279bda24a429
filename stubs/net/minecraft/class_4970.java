// Minecraft stand-in: AbstractBlock.
package net.minecraft;

import java.util.function.ToIntFunction;

public abstract class class_4970 {
    final class_2251 settings;

    public class_4970(class_2251 settings) { this.settings = settings; }
    public float method_9520() { return settings.resistance; }

    public static class class_2251 {
        ToIntFunction<class_2680> luminance = state -> 0;
        float resistance;
        /** The game's rule, less the solid top face that every block here has: no spawning in bright light. */
        class_4973<class_1299<?>> allowsSpawning = (state, world, pos, type) -> state.method_26213() < 14;

        public static class_2251 method_9637(class_3614 material) { return new class_2251(); }
        public class_2251 method_9631(ToIntFunction<class_2680> luminance) { this.luminance = luminance; return this; }
        /**
         * Drops the hardness, which the game keeps; only resistance is stored.
         */
        public class_2251 method_9629(float hardness, float resistance) { this.resistance = resistance; return this; }
        /**
         * Ignores the sounds.
         */
        public class_2251 method_9626(class_2498 sounds) { return this; }
        public class_2251 method_26235(class_4973<class_1299<?>> predicate) { this.allowsSpawning = predicate; return this; }
    }

    public interface class_4973<A> {
        boolean test(class_2680 state, class_1922 world, class_2338 pos, A type);
    }
}
