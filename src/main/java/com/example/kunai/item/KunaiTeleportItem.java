/*
 * Teleport kunai: throws exactly like the base kunai, but tags the spawned entity with the
 * TELEPORT type.
 */
package com.example.kunai.item;

import net.minecraft.class_1792;

public class KunaiTeleportItem extends KunaiItem {
    public KunaiTeleportItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public KunaiType getKunaiType() {
        return KunaiType.TELEPORT;
    }
}
