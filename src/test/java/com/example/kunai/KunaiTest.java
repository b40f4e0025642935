/*
 * Exercises the kunai mod through a Server. A static block loads the mod's entrypoints once, and
 * each test gets a fresh Server whose joined player stands at (0, 64, 0) with yaw and pitch 0, so
 * it looks along (0, 0, 1). Tests send console command lines through run, then inspect
 * world.entities, the player's first slot, health, fire ticks and effects. The helpers rely on
 * entities staying in spawn order, with removed ones only flagged and not dropped.
 */
package com.example.kunai;

import static org.junit.jupiter.api.Assertions.*;

import com.example.kunai.entity.KunaiEntity;
import com.example.kunai.item.KunaiItem.KunaiType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.Server;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.class_953;
import org.junit.jupiter.api.Test;

/** Drives the mod through the stand-in host, as a player at (0, 64, 0) looking along +z. */
class KunaiTest {
    static {
        // Loading runs once per class because the events append their listeners. Loading again for
        // each test would register every listener a second time.
        assertDoesNotThrow(Server::loadMods);
    }

    final Server server = new Server();
    final class_3222 player = server.player;

    void run(String... lines) {
        Arrays.stream(lines).forEach(server::run);
    }

    /**
     * summon appends to world.entities, so the new mob is its last entry.
     */
    class_1309 mob(String at) {
        run("summon " + at);
        return (class_1309) server.world.entities.get(server.world.entities.size() - 1);
    }

    List<KunaiEntity> kunai() {
        return server.world.entities.stream().filter(e -> e instanceof KunaiEntity).map(e -> (KunaiEntity) e).toList();
    }

    int held() {
        return player.method_6047().count;
    }

    /**
     * Puts a mob 5 blocks ahead along +z and faces the player that way. It then swaps the hand for
     * one kunai, throws it and ticks twice for the hit.
     */
    class_1309 hit(String id, int x) {
        class_1309 mob = mob(x + " 64 5");
        run("tp " + x + " 64 0 0 0", "give kunai:" + id, "use", "tick 2");
        return mob;
    }

    /**
     * Puts a mob 1 block ahead and gives Speed amplifier 1 and two kunai. There is no use command,
     * so a hit within the 6 ticks comes from ticking alone.
     */
    class_1309 dash(String id, int x) {
        class_1309 mob = mob(x + " 64 1");
        run("speed 1", "tp " + x + " 64 0", "give kunai:" + id + " 2", "tick 6");
        return mob;
    }

    /**
     * A delta of 8 accepts a spot within 8 blocks on each axis, but z must have changed. For
     * example, a mob starting at z 5 may land anywhere from -3 to 13 except 5.
     */
    void assertTeleported(class_1309 mob, double x, double z) {
        assertTrue(mob.method_6059(class_1294.field_5912) && mob.method_23321() != z);
        assertEquals(x, mob.method_23317(), 8);
        assertEquals(z, mob.method_23321(), 8);
    }

    @Test
    void loadRegistersItemsEntityTabAndRenderer() {
        assertEquals(List.of("kunai:kunai", "kunai:kunai_flame", "kunai:kunai_wind", "kunai:kunai_teleport"),
                List.copyOf(class_7923.field_41178.entries.keySet()));
        assertSame(KunaiMod.KUNAI_ENTITY_TYPE, class_7923.field_41177.entries.get("kunai:kunai"));
        assertEquals(List.copyOf(class_7923.field_41178.entries.values()), Server.combatTab());
        assertInstanceOf(class_953.class, EntityRendererRegistry.FACTORIES.get(KunaiMod.KUNAI_ENTITY_TYPE).get());
    }

    @Test
    void throwSpawnsOneKunaiUsesOneItemCoolsDownAndCounts() {
        run("give kunai:kunai 3", "use");
        assertEquals(1, kunai().size());
        assertEquals(2, held());
        assertEquals(1, player.stats.get("used kunai:kunai"));
        assertSame(class_1269.field_5814, KunaiMod.KUNAI.method_7836(server.world, player, class_1268.MAIN_HAND));
        assertEquals(1, kunai().size());
        // The item is still cooling after 19 ticks and throws again after the 20th, so the
        // cooldown is exactly 20 ticks.
        run("tick 19");
        assertTrue(player.method_7357().method_7904(player.method_6047()));
        run("tick", "use");
        assertEquals(2, kunai().size());
    }

    @Test
    void throwRules() {
        run("creative on", "give kunai:kunai 2", "use");
        assertEquals(2, held());
        assertTrue(player.method_7357().method_7904(player.method_6047()));
        run("creative off", "give kunai:kunai_flame 2");
        // A world made with true is a client world. There, use returns field_21466 and spawns and
        // spends nothing.
        assertSame(class_1269.field_21466, KunaiMod.KUNAI_FLAME.method_7836(new class_1937(true), player, class_1268.MAIN_HAND));
        assertTrue(kunai().size() == 1 && held() == 2);
        for (String id : List.of("kunai_flame", "kunai_wind", "kunai_teleport")) {
            run("give kunai:" + id, "use");
        }
        assertEquals(List.of(KunaiType.NORMAL, KunaiType.FLAME, KunaiType.WIND, KunaiType.TELEPORT),
                kunai().stream().map(KunaiEntity::getKunaiType).toList());
    }

    @Test
    void thrownKunaiHitsMobFor4AndBreaks() {
        assertEquals(16, hit("kunai", 0).health);
        assertTrue(kunai().get(0).removed);
    }

    @Test
    void entityHitRules() {
        // Pitch -90 gives the look vector (0, 1, 0), so the kunai goes straight up and falls back.
        // The thrower's health must stay 20.
        run("tp 0 64 0 0 -90", "give kunai:kunai", "use", "tick 300");
        assertEquals(20, player.health);
        assertTrue(hit("kunai_flame", 10).fireTicks > 0);
        class_1309 wind = hit("kunai_wind", 20);
        assertTrue(wind.method_18798().field_1350 > 0 && wind.method_6059(class_1294.field_5902));
        // Lanes 20 apart exceed twice the 8-block tolerance. The extra 20 ticks let the re-given
        // item's 20-tick cooldown expire.
        for (int x = 30; x < 230; x += 20) {
            assertTeleported(hit("kunai_teleport", x), x, 5);
            run("tick 20");
        }
        // With gravity off, both float at y 40, below the ground top. The hit still deals 4, but
        // the mob must stay at z 5 with no teleported effect.
        class_1309 mob = mob("0 40 5");
        mob.method_5875(true);
        player.method_5875(true);
        run("tp 0 40 0 0 0", "give kunai:kunai_teleport", "use", "tick 2");
        assertTrue(mob.health == 16 && mob.method_23321() == 5 && !mob.method_6059(class_1294.field_5912));
    }

    @Test
    void kunaiStuckInGroundIsRemovedAfter1200Ticks() {
        // Pitch 45 throws into the ground. 601 ticks before the reload plus 599 after keep the
        // kunai, and tick 1201 removes it, so its count survives the reload.
        run("tp 0 64 0 0 45", "give kunai:kunai", "use", "tick 601", "reload", "tick 599");
        KunaiEntity stuck = kunai().get(0);
        assertEquals(64.5, stuck.method_23318(), 1e-9);
        assertFalse(stuck.removed);
        run("tick");
        assertTrue(stuck.removed);
    }

    @Test
    void kunaiIsPulledDownPast30BlocksUntilItLandsUnlessMadeFromItsType() {
        // Thrown level, the kunai falls 0.03 faster each tick, reaching -0.27 after 9 ticks. The
        // 10th tick adds a further -0.05, giving -0.35.
        run("give kunai:kunai", "use", "tick 9");
        KunaiEntity thrown = kunai().get(0);
        assertEquals(-0.27, thrown.method_18798().field_1351, 1e-9);
        run("tick");
        assertEquals(-0.35, thrown.method_18798().field_1351, 1e-9);
        run("tick 20");
        assertEquals(64.5, thrown.method_23318(), 1e-9);
        // A kunai made from the type instead of thrown gets only the plain 0.03 pull.
        KunaiEntity made = KunaiMod.KUNAI_ENTITY_TYPE.create(server.world);
        made.method_5814(100, 100, 0);
        server.world.method_8649(made);
        run("tick");
        assertEquals(-0.03, made.method_18798().field_1351, 1e-9);
    }

    @Test
    void throwerPicksUpLandedKunai() {
        run("tp 0 64 0 0 45", "give kunai:kunai_flame 2", "use", "tick", "tp 0 64 1.6", "tick");
        assertTrue(kunai().get(0).removed && held() == 2);
    }

    @Test
    void pickupRules() {
        run("give kunai:kunai 3", "use");
        KunaiEntity flying = kunai().get(0);
        flying.method_18799(class_243.field_1353);
        flying.method_5875(true);
        // The first kunai hangs frozen and never lands, and the thrower must not collect it. The
        // 20 ticks clear the cooldown before the second throw.
        run("tick", "tp 0 64 0 0 45", "tick 20", "use", "tick");
        assertFalse(flying.removed);
        KunaiEntity landed = kunai().get(1);
        server.join().method_5814(0, 64, 1.6);
        run("tick");
        assertFalse(landed.removed);
        Arrays.fill(player.method_31548().slots, new class_1799(KunaiMod.KUNAI_FLAME, 64));
        run("tp 0 64 1.6", "tick");
        assertFalse(landed.removed);
    }

    @Test
    void dashWithSpeedTwoHitsMobBoostsAndUsesOneKunai() {
        assertEquals(9, dash("kunai", 0).health);
        assertEquals(1, held());
        assertTrue(player.method_23321() > 1);
    }

    @Test
    void dashRules() {
        class_1309 mob = mob("0 64 1");
        // There is no hit with Speed amplifier 0, nor with a 0-count stack, which reads as an
        // empty hand.
        run("give kunai:kunai 2", "speed 0", "tick", "give kunai:kunai 0", "speed 1", "tick");
        assertEquals(20, mob.health);
        List<Long> hits = new ArrayList<>();
        // The two earlier ticks make this loop run server ticks 3 to 9. With kunai re-given each
        // tick, hits at 3 and 9 mean dashes come 6 ticks apart.
        for (int i = 0; i < 7; i++) {
            mob.health = 20;
            run("give kunai:kunai 2", "tp 0 64 0", "tick");
            if (mob.health < 20) {
                hits.add(server.method_3780());
            }
        }
        assertEquals(List.of(3L, 9L), hits);
        class_1309 other = mob("0.5 64 1");
        mob.health = 20;
        // Hits at 3 and 9 put the next dash at 15, the only one in ticks 10 to 15. It must hurt
        // just one of the overlapping mobs and spend no kunai in creative.
        run("creative on", "give kunai:kunai 2", "tp 0 64 0", "tick 6");
        assertEquals(1, (mob.health < 20 ? 1 : 0) + (other.health < 20 ? 1 : 0));
        assertEquals(2, held());
    }

    @Test
    void dashAppliesHeldKunaisEffect() {
        assertTrue(dash("kunai_flame", 0).fireTicks > 0);
        class_1309 wind = dash("kunai_wind", 10);
        assertTrue(wind.method_23321() > 1 && wind.method_6059(class_1294.field_5902));
        for (int x = 20; x < 220; x += 20) {
            assertTeleported(dash("kunai_teleport", x), x, 1);
        }
    }
}
