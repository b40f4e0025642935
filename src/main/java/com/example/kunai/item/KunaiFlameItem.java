/*
 * Flame kunai: throws exactly like the base kunai, but tags the spawned entity with the FLAME
 * type.
 */
package com.example.kunai.item;

import net.minecraft.class_1792;

public class KunaiFlameItem extends KunaiItem {
    public KunaiFlameItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public KunaiType getKunaiType() {
        return KunaiType.FLAME;
    }
}
