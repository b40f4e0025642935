// Stand-in for the game's entity (class_1297): moves, falls, stops on the ground top and burns down.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    final class_1299<?> type;
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    class_243 pos = class_243.field_1353, velocity = class_243.field_1353;
    float yaw, pitch;
    public int fireTicks;
    public boolean removed;
    boolean noGravity;
    public boolean field_5960, field_6037;
    protected final class_2945 field_6011 = new class_2945();
    protected final Random field_5974 = new Random();

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        method_5693(field_6011.new class_9222());
    }

    protected void method_5693(class_2945.class_9222 builder) { }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public class_243 method_73189() { return pos; }
    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
    public class_1937 method_73183() { return world; }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }

    public class_238 method_5829() {
        double half = type.width() / 2;
        return new class_238(pos.field_1352 - half, pos.field_1351, pos.field_1350 - half,
                pos.field_1352 + half, pos.field_1351 + type.height(), pos.field_1350 + half);
    }

    public float method_17682() { return type.height(); }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }

    public class_243 method_5720() {
        double p = Math.toRadians(pitch), y = Math.toRadians(yaw);
        return new class_243(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public UUID method_5667() { return uuid; }
    public class_1282.Sources method_48923() { return new class_1282.Sources(); }
    public boolean method_64419(class_1282 source, float amount) { return false; }
    public void method_20803(int ticks) { fireTicks = ticks; }
    public void method_5639(float seconds) { fireTicks = Math.round(seconds * 20); }
    public boolean method_5765() { return false; }
    public void method_5848() { }
    public Random method_59922() { return field_5974; }
    public void method_31472() { removed = true; }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }

    /**
     * Each tick just adds the velocity, pulls down by a fixed 0.03 and halts on the plane y 64
     * when crossing it from above, where the game collides with blocks.
     */
    public void method_5773() {
        double before = pos.field_1351;
        pos = pos.method_1031(velocity.field_1352, velocity.field_1351, velocity.field_1350);
        if (!noGravity && before >= class_1937.GROUND && pos.field_1351 <= class_1937.GROUND) {
            pos = new class_243(pos.field_1352, class_1937.GROUND, pos.field_1350);
            velocity = class_243.field_1353;
        } else if (!noGravity) {
            velocity = velocity.method_1031(0, -0.03, 0);
        }
        if (fireTicks > 0) {
            fireTicks--;
        }
    }

    public void method_5694(class_1657 player) { }

    @Override
    public String toString() {
        return type + " at " + pos + " velocity " + velocity + " fire " + fireTicks + (removed ? " removed" : "");
    }

    public static class Random extends java.util.Random {
        public double method_43058() { return nextDouble(); }
        public int method_43048(int bound) { return nextInt(bound); }
        public float method_43057() { return nextFloat(); }
    }
}
