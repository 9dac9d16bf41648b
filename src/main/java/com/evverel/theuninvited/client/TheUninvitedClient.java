package com.evverel.theuninvited.client;

import com.evverel.theuninvited.entity.ModEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

@Environment(EnvType.CLIENT)
public class TheUninvitedClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		// Register the mob's custom 3D model data
		EntityModelLayerRegistry.registerModelLayer(TheUninvitedModel.LAYER_LOCATION, TheUninvitedModel::getTexturedModelData);

		// Link the EntityType to our custom visual renderer
		EntityRendererRegistry.register(ModEntities.THE_UNINVITED, TheUninvitedRenderer::new);
	}
}
