// Stand-in for Fabric API's ItemGroupEvents: listeners that fill a creative tab, by tab.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1792;

public final class ItemGroupEvents {
    private static final Map<String, Event<Consumer<Entries>>> EVENTS = new HashMap<>();

    /**
     * Tabs are keyed by a plain string in this stub, whereas Fabric uses a registry key.
     */
    public static Event<Consumer<Entries>> modifyEntriesEvent(String tab) {
        return EVENTS.computeIfAbsent(tab, t -> new Event<>());
    }

    public static class Entries {
        public final List<class_1792> items = new ArrayList<>();

        public void method_45421(class_1792 item) { items.add(item); }
    }
}
