// Stand-in for the game's thrown item entity (class_3857): flies from its owner's eyes and hits what it meets.
package net.minecraft;

public abstract class class_3857 extends class_1297 {
    private class_1297 owner;
    private class_1799 stack;
    private boolean leftOwner;

    public class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }

    public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world, class_1799 stack) {
        this(type, world);
        this.owner = owner;
        // The game starts at the owner's eye height less 0.1.
        method_5814(owner.method_23317(), owner.method_23318() + owner.method_17682() * 0.9, owner.method_23321());
        method_16940(stack);
    }

    /**
     * Keeps only the item; the game copies the stack with its data.
     */
    public void method_16940(class_1799 stack) { this.stack = new class_1799(stack.method_7909()); }
    public class_1799 method_7495() { return stack != null ? stack : new class_1799(method_16942()); }

    protected abstract class_1792 method_16942();

    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        // Roll, divergence and shooter are ignored; the game adds random spread and the shooter's
        // motion.
        this.pitch = pitch;
        this.yaw = yaw;
        method_18799(method_5720().method_1021(speed));
    }

    public class_1297 method_24921() { return owner; }

    protected void method_7488(class_239 hit) {
        // Block hits are dropped; the game hands them to its block-hit method.
        if (hit instanceof class_3966 entityHit) {
            method_7454(entityHit);
        }
    }

    protected void method_7454(class_3966 hit) { }

    /** A world save and load: a new entity from what this one saved. */
    public class_3857 reload() {
        class_11372 saved = new class_11372();
        method_5652(saved);
        class_3857 loaded = (class_3857) type.create(method_73183());
        loaded.pos = pos;
        loaded.noGravity = noGravity;
        loaded.owner = owner;
        loaded.stack = stack;
        loaded.method_5749(new class_11368(saved));
        return loaded;
    }

    protected void method_5652(class_11372 view) { }
    protected void method_5749(class_11368 view) { }

    @Override
    public void method_5773() {
        if (!field_5960 && method_18798().method_1022(class_243.field_1353) > 0) {
            leftOwner |= owner == null || !owner.method_5829().intersects(method_5829());
            class_243 from = method_73189(), v = method_18798();
            class_243 to = along(from, v, 1);
            class_239 hit = null;
            double first = 2;
            for (class_1297 entity : method_73183().entities) {
                double t = entity instanceof class_1309 && !entity.removed && (entity != owner || leftOwner)
                        ? entity.method_5829().clip(from, to) : -1;
                if (t >= 0 && t < first) {
                    first = t;
                    hit = new class_3966(entity, along(from, v, t));
                }
            }
            if (hit == null && from.field_1351 >= class_1937.GROUND && to.field_1351 < class_1937.GROUND) {
                double t = (class_1937.GROUND - from.field_1351) / v.field_1351;
                hit = new class_3965(along(from, v, t), class_2350.UP);
            }
            if (hit != null) {
                method_7488(hit);
            }
        }
        super.method_5773();
    }

    private static class_243 along(class_243 from, class_243 step, double t) {
        return from.method_1031(step.field_1352 * t, step.field_1351 * t, step.field_1350 * t);
    }
}
