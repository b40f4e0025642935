// Stand-in for Fabric API's EntityRendererRegistry: keeps the renderer factory of each entity type.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1299;

public final class EntityRendererRegistry {
    public static final Map<class_1299<?>, Supplier<?>> FACTORIES = new HashMap<>();

    public static void register(class_1299<?> type, Supplier<?> factory) { FACTORIES.put(type, factory); }
}
