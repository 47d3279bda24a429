// Minecraft stand-in: World, with no blocks.
package net.minecraft;

import java.util.*;

public class class_1937 implements class_1922 {
    public final Random field_9229 = new Random();
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

    public class_1937(boolean isClient) { this.field_9236 = isClient; }

    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public void method_8544(class_2338 pos) { blockEntities.remove(pos); }
    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) { }
    /**
     * Every box is free here; the game checks blocks and entities.
     */
    public boolean method_18026(class_238 box) { return true; }
    public class_1266 method_8404(class_2338 pos) { return new class_1266(); }
    public void method_20290(int eventId, class_2338 pos, int data) { }

    public void method_8438(class_2338 pos, class_2586 blockEntity) {
        blockEntity.world = this;
        blockEntity.pos = pos;
        blockEntities.put(pos, blockEntity);
    }

    public class_1657 method_18460(class_1297 entity, double maxDistance) {
        return (class_1657) entities.stream().filter(player -> player instanceof class_1657 && (maxDistance < 0 || entity.method_5858(player) < maxDistance * maxDistance))
                .min(Comparator.comparingDouble(entity::method_5858)).orElse(null);
    }

    public boolean method_18458(double x, double y, double z, double range) {
        return entities.stream().anyMatch(player -> player instanceof class_1657 && player.squaredDistanceTo(x, y, z) < range * range);
    }
}
