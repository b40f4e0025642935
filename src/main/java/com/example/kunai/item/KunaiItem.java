/*
 * Handles right-click throwing of a kunai. On the server it spawns a kunai entity tagged with the
 * type that getKunaiType returns, and launches it. It then starts a cooldown, uses up one item
 * outside creative mode and records the use. Subclasses override only that type.
 */
package com.example.kunai.item;

import com.example.kunai.entity.KunaiEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

public class KunaiItem extends class_1792 {
    /**
     * 20 ticks between throws, which is one second at the normal tick rate.
     */
    private static final int COOLDOWN_TICKS = 20;

    public KunaiItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);

        // Nothing is thrown while the kunai is cooling down.
        if (player.method_7357().method_7904(itemStack)) {
            return class_1269.field_5814;
        }

        // Spawning, consuming and cooldown happen only on the server.
        if (!level.method_8608()) {
            KunaiEntity kunai = new KunaiEntity(level, player);
            kunai.method_16940(itemStack);
            kunai.setKunaiType(this.getKunaiType());
            // Fired along the player's pitch and yaw with no extra angle, at speed 3 and spread 1.
            kunai.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, 3.0F, 1.0F);
            level.method_8649(kunai);
            // A null player here lets everyone nearby hear the sound, the thrower included.
            level.method_60511(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15001, class_3419.field_15248, 1.0F, 1.0F);

            // Set before the stack shrinks, while the stack still holds the kunai even if this was
            // the last one.
            player.method_7357().method_62835(itemStack, COOLDOWN_TICKS);

            // Skipped for creative players; the cooldown still applies.
            if (!player.method_31549().field_7477) {
                itemStack.method_7934(1);
            }

            player.method_7259(class_3468.field_15372.method_14956(this));
            return class_1269.field_5812;
        }

        return class_1269.field_21466;
    }

    public KunaiType getKunaiType() {
        return KunaiType.NORMAL;
    }

    public enum KunaiType {
        NORMAL,
        FLAME,
        WIND,
        TELEPORT
    }
}
