/*
 * Defines a kunai projectile that keeps its kind as a KunaiItem.KunaiType ordinal in a data entry,
 * and its landed state in two fields that method_5652 saves and method_5749 restores. Hitting any
 * entity but its owner deals a fixed 4 damage, lets applySpecialEffect add the kind's effect and
 * removes the kunai. The first field_1332 hit instead stops it 0.5 off the struck face and sets
 * hasHitGround. After that, method_5773 counts toward removal and method_5694 lets only the owner
 * collect it.
 */
package com.example.kunai.entity;

import com.example.kunai.KunaiMod;
import com.example.kunai.item.KunaiItem;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class KunaiEntity extends class_3857 {
    /**
     * Holds a KunaiType ordinal starting at 0; getKunaiType indexes values() with it, so its
     * meaning follows the enum's declaration order.
     */
    private static final class_2940<Integer> KUNAI_TYPE = class_2945.method_12791(KunaiEntity.class, class_2943.field_13327);
    /**
     * Past this distance from startPos, each update adds -0.05 to vertical velocity until landing,
     * so ten updates beyond it add -0.5 on top of the parent's motion.
     */
    private static final double MAX_DISTANCE = 30.0;
    /**
     * Null for kunai from the type-and-level constructor, and not among the values method_5652
     * writes, so a reloaded kunai also skips the distance pull.
     */
    private class_243 startPos;
    /**
     * Set only on the first field_1332 hit and never cleared; it gates the distance pull, the
     * ground timer and pickup.
     */
    private boolean hasHitGround = false;
    private int ticksInGround = 0;

    /**
     * This constructor leaves startPos null, which skips the distance check on each tick.
     */
    public KunaiEntity(class_1299<? extends class_3857> type, class_1937 level) {
        super(type, level);
    }

    /**
     * Records the shooter's position as startPos so the distance check measures from the throw
     * point.
     */
    public KunaiEntity(class_1937 level, class_1309 shooter) {
        super(KunaiMod.KUNAI_ENTITY_TYPE, shooter, level, new class_1799(KunaiMod.KUNAI));
        this.startPos = shooter.method_73189();
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(KUNAI_TYPE, 0);
    }

    public void setKunaiType(KunaiItem.KunaiType type) {
        this.field_6011.method_12778(KUNAI_TYPE, type.ordinal());
    }

    public KunaiItem.KunaiType getKunaiType() {
        return KunaiItem.KunaiType.values()[this.field_6011.method_12789(KUNAI_TYPE)];
    }

    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        // Keep the landed state over a save
        view.method_71472("HasHitGround", hasHitGround);
        view.method_71465("TicksInGround", ticksInGround);
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        hasHitGround = view.method_71433("HasHitGround", false);
        ticksInGround = view.method_71424("TicksInGround", 0);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Check max distance
        if (startPos != null && !hasHitGround && this.method_73189().method_1022(startPos) >= MAX_DISTANCE) {
            // Pull the kunai down once it has flown too far
            this.method_18799(this.method_18798().method_1031(0, -0.05, 0));
        }

        // Remove kunai if it's been on the ground for too long (60 seconds)
        if (hasHitGround) {
            ticksInGround++;
            // Removal comes when the counter reaches 1201; at 20 updates per second that is about
            // the 60 seconds noted above.
            if (ticksInGround > 1200) {
                this.method_31472();
            }
        }
    }

    @Override
    protected void method_7454(class_3966 result) {
        // The parent runs first even when the owner is hit; the check below skips only this
        // method's damage, sounds, effect and removal.
        super.method_7454(result);

        class_1297 target = result.method_17782();
        class_1297 owner = this.method_24921();

        // Don't hit the shooter
        if (target == owner) {
            return;
        }

        // Deal damage with proper damage source
        float damage = 4.0f;
        class_1282 damageSource = this.method_48923().method_48811(this, owner);
        target.method_64419(damageSource, damage);

        // Play hit sound
        this.method_73183().method_43128(null, target.method_23317(), target.method_23318(),
                target.method_23321(), class_3417.field_14706,
                class_3419.field_15248, 1.0f, 1.0f);

        // Apply special effect based on kunai type at entity level
        applySpecialEffect(target);

        // Always break the kunai on entity hit
        this.method_73183().method_43128(null, this.method_23317(), this.method_23318(),
                this.method_23321(), class_3417.field_15213,
                class_3419.field_15248, 1.0f, 1.0f);

        // Remove entity
        this.method_31472();
    }

    @Override
    protected void method_7488(class_239 result) {
        super.method_7488(result);

        // Stop the kunai when it hits a block
        if (result.method_17783() == class_239.class_240.field_1332 && !hasHitGround) {
            // Setting the flag at once makes later field_1332 hits fall through to the parent
            // only, so placement and sound happen once.
            hasHitGround = true;

            // Stop movement
            this.method_18799(class_243.field_1353);

            // Make it stick in the ground
            this.method_5875(true);

            // Reposition the kunai on the struck surface
            if (result instanceof class_3965 blockHit) {
                class_243 hitLocation = blockHit.method_17784();
                class_2350 hitFace = blockHit.method_17780();

                // Offset the kunai outward from the hit block face
                double offset = 0.5;
                // For a hit at (10.0, 64.0, 5.3) on a face with components (0, 1, 0), the kunai
                // moves to (10.0, 64.5, 5.3).
                double newX = hitLocation.field_1352 + (hitFace.method_10148() * offset);
                double newY = hitLocation.field_1351 + (hitFace.method_10164() * offset);
                double newZ = hitLocation.field_1350 + (hitFace.method_10165() * offset);

                this.method_5814(newX, newY, newZ);
                
                // Disable block collision so it stays in place
                this.field_5960 = true;
            }

            // Play stuck sound
            this.method_73183().method_43128(null, this.method_23317(), this.method_23318(),
                    this.method_23321(), class_3417.field_14706,
                    class_3419.field_15248, 0.5f, 1.2f);
        }
    }

    /**
     * Reads the kind at hit time; kinds without a case reach the empty default and add nothing
     * beyond the damage.
     */
    private void applySpecialEffect(class_1297 target) {
        KunaiItem.KunaiType type = getKunaiType();

        switch (type) {
            // Unlike the other cases this applies to any entity, not only class_1309 ones.
            case FLAME -> {
                // Set target on fire for 5 seconds
                target.method_20803(100);
            }
            case WIND -> {
                // Knockback effect
                if (target instanceof class_1309 living) {
                    // Negating X and Z points the push back along the flight path, the same way
                    // KunaiMod's dash uses shooter-minus-target offsets with the same 40-update
                    // effect.
                    class_243 knockback = this.method_18798().method_1029().method_1021(2.0);
                    living.method_6005(1.5, -knockback.field_1352, -knockback.field_1350);
                    // Apply a status effect to the target
                    living.method_6092(new class_1293(class_1294.field_5902, 40, 1));
                }
            }
            case TELEPORT -> {
                // Teleport the mob to a random location
                if (target instanceof class_1309 living && !method_73183().method_8608()) {
                    // Up to 16 random spots are tried; the first one method_6082 accepts ends the
                    // loop, and if none does, no effect or particles follow.
                    for (int i = 0; i < 16; i++) {
                        double targetX = living.method_23317() + (living.method_59922().method_43058() - 0.5) * 16.0;
                        double targetY = living.method_23318() + (living.method_59922().method_43048(16) - 8);
                        double targetZ = living.method_23321() + (living.method_59922().method_43058() - 0.5) * 16.0;

                        // Checked before every attempt, so method_5848 may be called even if all
                        // 16 attempts fail.
                        if (living.method_5765()) {
                            living.method_5848();
                        }

                        if (living.method_6082(targetX, targetY, targetZ, true)) {
                            // Apply a status effect after teleport
                            living.method_6092(new class_1293(class_1294.field_5912, 200, 0));
                            
                            if (method_73183() instanceof class_3218 serverLevel) {
                                // Position is read after the move, so the 50 particles surround
                                // the destination.
                                serverLevel.method_65096(
                                    class_2398.field_11214, 
                                    living.method_23317(), 
                                    living.method_23318(), 
                                    living.method_23321(), 
                                    50, 0.5, 0.5, 0.5, 0.1
                                );
                            }
                            break;
                        }
                    }
                }
            }
            default -> {
            }
        }
    }

    @Override
    protected class_1792 method_16942() {
        return KunaiMod.KUNAI;
    }

    @Override
    public void method_5694(class_1657 player) {
        // Only the owner of a landed kunai can collect it here; an entity hit removes the kunai
        // before it could land.
        if (!this.method_73183().method_8608() && hasHitGround && this.method_24921() == player) {
            class_1799 kunaiStack = this.method_7495();
            // Removal happens only when method_7394 returns true; otherwise the kunai stays for a
            // later try.
            if (player.method_31548().method_7394(kunaiStack)) {
                this.method_73183().method_43128(null, this.method_23317(), this.method_23318(),
                        this.method_23321(), class_3417.field_15197,
                        class_3419.field_15248, 0.2f, 1.0f + this.field_5974.method_43057() * 0.4f);
                this.method_31472();
            }
        }
    }
}
