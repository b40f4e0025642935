// Stand-in for the game's server and loader: starts the mod, then runs a world from console commands.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

import com.example.kunai.entity.KunaiEntity;

public class Server {
    public static final class_1299<class_1309> MOB = new class_1299<>(class_1309::new, 0.6f, 1.8f, key("mob"));
    public static final class_1299<class_3222> PLAYER = new class_1299<>(class_3222::new, 0.6f, 1.8f, key("player"));
    public final class_3218 world = new class_3218();
    public final List<class_3222> players = new ArrayList<>();
    public final class_3222 player = join();
    private long ticks;

    public record PlayerList(List<class_3222> method_14571) { }
    public PlayerList method_3760() { return new PlayerList(players); }
    public long method_3780() { return ticks; }

    private static class_5321 key(String path) {
        return class_5321.method_29179(class_7924.field_41266, class_2960.method_60655("host", path));
    }

    /** Calls each main entrypoint, then each client one. */
    public static void loadMods() throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(
                Server.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
        for (String kind : List.of("main", "client")) {
            for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                if (entrypoint instanceof ModInitializer mod) {
                    mod.onInitialize();
                } else {
                    ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
    }

    public static List<class_1792> combatTab() {
        ItemGroupEvents.Entries combat = new ItemGroupEvents.Entries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(listener -> listener.accept(combat));
        return combat.items;
    }

    public class_3222 join() {
        class_3222 joined = PLAYER.create(world);
        joined.method_5814(0, class_1937.GROUND, 0);
        world.method_8649(joined);
        players.add(joined);
        return joined;
    }

    public void tick() {
        ticks++;
        for (class_1297 entity : List.copyOf(world.entities)) {
            if (!entity.removed) {
                entity.method_5773();
            }
        }
        for (class_3222 touching : players) {
            for (class_1297 entity : world.method_8335(touching, touching.method_5829())) {
                entity.method_5694(touching);
            }
        }
        ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.accept(this));
    }

    public void run(String line) {
        String[] a = line.trim().split("\\s+");
        switch (a[0]) {
            case "give" -> {
                class_1792 item = class_7923.field_41178.entries.get(a[1]);
                if (item == null) {
                    System.out.println("unknown item " + a[1]);
                } else {
                    // Unlike the game's /give, which adds to the inventory, this overwrites the
                    // first slot with a new stack of the given count, even 0.
                    player.method_31548().slots[0] = new class_1799(item, a.length > 2 ? Integer.parseInt(a[2]) : 1);
                }
            }
            case "speed" -> player.method_6092(new class_1293(class_1294.field_5904, Integer.MAX_VALUE, Integer.parseInt(a[1])));
            case "summon" -> world.method_8649(place(MOB.create(world), a));
            case "tp" -> {
                place(player, a).method_18799(class_243.field_1353);
                if (a.length > 5) {
                    player.yaw = Float.parseFloat(a[4]);
                    player.pitch = Float.parseFloat(a[5]);
                }
            }
            // Only the creative flag changes here, while the game's game-mode switch also sets
            // abilities such as flying.
            case "creative" -> player.method_31549().field_7477 = a[1].equals("on");
            case "use" -> {
                class_1792 item = player.method_6047().method_7909();
                System.out.println(item == null ? "nothing in hand" : item.method_7836(world, player, class_1268.MAIN_HAND));
            }
            case "tick" -> {
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
                    tick();
                }
            }
            case "reload" -> world.entities.replaceAll(e -> e instanceof class_3857 thrown && !e.removed ? thrown.reload() : e);
            case "list" -> {
                for (class_1297 entity : world.entities) {
                    System.out.println(entity instanceof KunaiEntity kunai ? kunai + " kunai " + kunai.getKunaiType() : entity);
                }
            }
            default -> System.out.println("unknown command " + a[0]);
        }
    }

    private static class_1297 place(class_1297 entity, String[] a) {
        entity.method_5814(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
        return entity;
    }

    public static void main(String[] args) throws Exception {
        loadMods();
        System.out.println("items " + class_7923.field_41178.entries.keySet());
        System.out.println("entity types " + class_7923.field_41177.entries.keySet());
        System.out.println("combat tab " + combatTab());
        class_1299<?> kunai = class_7923.field_41177.entries.get("kunai:kunai");
        System.out.println("renderer for " + kunai + ": " + EntityRendererRegistry.FACTORIES.get(kunai).get());
        Server server = new Server();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            try {
                server.run(in.nextLine());
            } catch (RuntimeException e) {
                System.out.println("bad command: " + e);
            }
        }
    }
}
