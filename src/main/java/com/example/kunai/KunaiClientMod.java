/*
 * Registers class_953::new as the client renderer factory for KunaiMod.KUNAI_ENTITY_TYPE when the
 * client initializes.
 */
package com.example.kunai;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

public class KunaiClientMod implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Register entity renderer
        EntityRendererRegistry.register(KunaiMod.KUNAI_ENTITY_TYPE, class_953::new);
    }
}
