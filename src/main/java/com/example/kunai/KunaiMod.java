package com.example.kunai;

import com.example.kunai.entity.KunaiEntity;
import com.example.kunai.item.KunaiFlameItem;
import com.example.kunai.item.KunaiItem;
import com.example.kunai.item.KunaiTeleportItem;
import com.example.kunai.item.KunaiWindItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KunaiMod implements ModInitializer {
    public static final String MOD_ID = "kunai";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Entity Type
    public static final class_1299<KunaiEntity> KUNAI_ENTITY_TYPE = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655(MOD_ID, "kunai"),
            class_1299.class_1300.method_5903(KunaiEntity::new, class_1311.field_17715)
                    .method_17687(0.25f, 0.25f)
                    .method_27299(4)
                    .method_27300(20)
                    .method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MOD_ID, "kunai")))
    );

    // Regular Kunai
    public static final class_1792 KUNAI = new KunaiItem(
            new class_1792.class_1793()
                    .method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "kunai")))
                    .method_7889(64)
    );

    // Fire Kunai (sets the target on fire)
    public static final class_1792 KUNAI_FLAME = new KunaiFlameItem(
            new class_1792.class_1793()
                    .method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "kunai_flame")))
                    .method_7889(64)
    );

    // Wind Kunai (knocks the target back and applies a status effect)
    public static final class_1792 KUNAI_WIND = new KunaiWindItem(
            new class_1792.class_1793()
                    .method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "kunai_wind")))
                    .method_7889(64)
    );

    // Teleportation Kunai (teleports the target to a random nearby spot)
    public static final class_1792 KUNAI_TELEPORT = new KunaiTeleportItem(
            new class_1792.class_1793()
                    .method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "kunai_teleport")))
                    .method_7889(64)
    );

    @Override
    public void onInitialize() {
        // Register items
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "kunai"), KUNAI);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "kunai_flame"), KUNAI_FLAME);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "kunai_wind"), KUNAI_WIND);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "kunai_teleport"), KUNAI_TELEPORT);

        // Add to Combat creative tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
                .register(content -> {
                    content.method_45421(KUNAI);
                    content.method_45421(KUNAI_FLAME);
                    content.method_45421(KUNAI_WIND);
                    content.method_45421(KUNAI_TELEPORT);
                });

        // Register collision attack handler
        registerCollisionAttack();

        LOGGER.info("Kunai Mod initialized!");
    }

    private void registerCollisionAttack() {
        // Track last attack time for each player (UUID -> game tick)
        final Map<UUID, Long> lastAttackTime = new HashMap<>();
        // Ticks a player waits between two dash attacks
        final int COOLDOWN_TICKS = 6;

        // Check for player collisions with living entities at the end of each server tick
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                // Check if player is holding a kunai
                class_1799 mainHand = player.method_6047();
                // The flame, wind and teleport branches further down can only run for items that
                // also pass this KunaiItem check.
                if (!(mainHand.method_7909() instanceof KunaiItem)) {
                    continue;
                }

                // Check if player has Speed 2 or higher
                if (!player.method_6059(class_1294.field_5904)) {
                    continue;
                }
                // Dereferenced without a null check, relying on the has-effect check just above.
                class_1293 speedEffect = player.method_6112(class_1294.field_5904);
                if (speedEffect.method_5578() < 1) {
                    continue;
                }

                // Check cooldown
                long currentTick = server.method_3780();
                Long lastAttack = lastAttackTime.get(player.method_5667());
                // A player with no entry has never attacked and is never blocked by the cooldown.
                if (lastAttack != null && (currentTick - lastAttack) < COOLDOWN_TICKS) {
                    continue;
                }

                // Check for entities nearby (increased range for fast movement)
                class_238 searchBox = player.method_5829().method_1014(1.0);
                List<class_1297> nearbyEntities = player.method_51469().method_8335(player, searchBox);

                for (class_1297 entity : nearbyEntities) {
                    // Only living entities other than the player qualify, and those whose
                    // field_6008 is above 10 are skipped.
                    if (entity instanceof class_1309 target && entity != player && target.field_6008 <= 10) {
                        // Deal increased damage with proper damage source
                        class_1282 damageSource = player.method_48923().method_48802(player);
                        // A fixed 11 damage, well above the 4 dealt by a thrown kunai.
                        target.method_64419(damageSource, 11.0f);

                        // Apply special effects based on kunai type item
                        class_1792 item = mainHand.method_7909();
                        if (item instanceof KunaiFlameItem) {
                            target.method_5639(5.0f);
                        } else if (item instanceof KunaiWindItem) {
                            // Knockback
                            target.method_6005(1.5, player.method_23317() - target.method_23317(), player.method_23321() - target.method_23321());
                            target.method_6092(new class_1293(class_1294.field_5902, 40, 1));
                        } else if (item instanceof KunaiTeleportItem) {
                            // Teleport the target to a random nearby location
                            for (int i = 0; i < 16; i++) {
                                // X and Z each land within 8 blocks either way.
                                double targetX = target.method_23317() + (target.method_59922().method_43058() - 0.5) * 16.0;
                                // Y moves by a whole number from -8 to +7.
                                double targetY = target.method_23318() + (target.method_59922().method_43048(16) - 8);
                                double targetZ = target.method_23321() + (target.method_59922().method_43058() - 0.5) * 16.0;

                                if (target.method_5765()) {
                                    target.method_5848();
                                }

                                // Up to 16 attempts; if every one fails, the target stays where it
                                // was and gets no status effect.
                                if (target.method_6082(targetX, targetY, targetZ, true)) {
                                    target.method_6092(new class_1293(class_1294.field_5912, 200, 0));
                                    break;
                                }
                            }
                        }

                        // Spawn particles at collision point
                        player.method_51469().method_65096(
                            class_2398.field_11227,
                            target.method_23317(),
                            target.method_23318() + (target.method_17682() * 0.5),
                            target.method_23321(),
                            1, 0.0, 0.0, 0.0, 0.0
                        );

                        // Apply boost in look direction with a slight upward push
                        class_243 look = player.method_5720();
                        // The horizontal look is scaled by 1.2; the upward push is always 0.1.
                        player.method_18799(player.method_18798().method_1031(look.field_1352 * 1.2, 0.1, look.field_1350 * 1.2));
                        player.field_6037 = true;
                        
                        player.method_51469().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15213, class_3419.field_15248, 1.0f, 1.0f);

                        // Consume kunai (1 item) if not in creative mode
                        if (!player.method_31549().field_7477) {
                            // Skipped for creative players, so their held stack never shrinks.
                            mainHand.method_7934(1);
                        }

                        // Record attack time for cooldown
                        lastAttackTime.put(player.method_5667(), currentTick);
                        // At most one target is hit per player per tick.
                        break;
                    }
                }
            }
        });
    }
}
