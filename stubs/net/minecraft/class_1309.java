// Stand-in for the game's living entity (class_1309): health, hurt time, knockback, effects, teleport.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public float health = 20;
    public int field_6008;
    private final Map<String, class_1293> effects = new LinkedHashMap<>();

    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

    @Override
    public boolean method_64419(class_1282 source, float amount) {
        // No armor or post-hit immunity applies here, unlike the game.
        health -= amount;
        field_6008 = 10;
        if (health <= 0) {
            method_31472();
        }
        return true;
    }

    public void method_6005(double strength, double x, double z) {
        class_243 push = new class_243(x, 0, z).method_1029().method_1021(strength);
        method_18799(method_18798().method_1031(-push.field_1352, 0, -push.field_1350));
    }

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.type, effect);
        return true;
    }

    public boolean method_6059(String type) { return effects.containsKey(type); }
    public class_1293 method_6112(String type) { return effects.get(type); }

    public boolean method_6082(double x, double y, double z, boolean particles) {
        // Fails only below y 64 and otherwise lands on it, where the game searches down for a
        // block.
        if (y < class_1937.GROUND) {
            return false;
        }
        method_5814(x, class_1937.GROUND, z);
        return true;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (field_6008 > 0) {
            field_6008--;
        }
        effects.values().removeIf(effect -> --effect.duration <= 0);
    }

    @Override
    public String toString() { return super.toString() + " health " + health + " effects " + effects.values(); }
}
