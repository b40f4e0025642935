// Stand-in for the game's player (class_1657): inventory, item cooldowns, stats and abilities.
package net.minecraft;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class class_1657 extends class_1309 {
    private final Inventory inventory = new Inventory();
    private final Cooldowns cooldowns = new Cooldowns();
    private final Abilities abilities = new Abilities();
    public final Map<String, Integer> stats = new HashMap<>();

    public class_1657(class_1299<?> type, class_1937 world) { super(type, world); }

    /** The first slot is the one selected. */
    public class_1799 method_6047() { return inventory.slots[0]; }
    public class_1799 method_5998(class_1268 hand) { return method_6047(); }
    public Inventory method_31548() { return inventory; }
    public Cooldowns method_7357() { return cooldowns; }
    public Abilities method_31549() { return abilities; }
    public void method_7259(String stat) { stats.merge(stat, 1, Integer::sum); }

    @Override
    public void method_5773() {
        super.method_5773();
        cooldowns.ticksLeft.replaceAll((item, ticks) -> ticks - 1);
    }

    @Override
    public String toString() {
        return super.toString() + " hand " + method_6047() + " cooling " + cooldowns.method_7904(method_6047())
                + " stats " + stats;
    }

    public static class Inventory {
        public final class_1799[] slots = new class_1799[36];

        Inventory() { Arrays.setAll(slots, i -> new class_1799(null, 0)); }

        /** Fills stacks of its item, then empty slots; true when all of it fit. */
        public boolean method_7394(class_1799 stack) {
            class_1792 item = stack.method_7909();
            for (int pass = 0; pass < 2; pass++) {
                for (int i = 0; i < slots.length && stack.count > 0; i++) {
                    // Stacks merge on the item alone here, while the game also requires matching
                    // components.
                    if (slots[i].method_7909() == (pass == 0 ? item : null)) {
                        if (pass == 1) {
                            slots[i] = new class_1799(item, 0);
                        }
                        int moved = Math.min(stack.count, item.maxCount - slots[i].count);
                        slots[i].count += moved;
                        stack.count -= moved;
                    }
                }
            }
            return stack.count == 0;
        }
    }

    public static class Cooldowns {
        final Map<class_1792, Integer> ticksLeft = new HashMap<>();

        public boolean method_7904(class_1799 stack) { return ticksLeft.getOrDefault(stack.method_7909(), 0) > 0; }
        public void method_62835(class_1799 stack, int ticks) { ticksLeft.put(stack.method_7909(), ticks); }
    }

    public static class Abilities {
        public boolean field_7477;
    }
}
