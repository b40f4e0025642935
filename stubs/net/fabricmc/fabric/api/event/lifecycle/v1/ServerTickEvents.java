// Stand-in for Fabric API's ServerTickEvents: the host runs END_SERVER_TICK after each tick.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.Server;

public final class ServerTickEvents {
    public static final Event<Consumer<Server>> END_SERVER_TICK = new Event<>();
}
