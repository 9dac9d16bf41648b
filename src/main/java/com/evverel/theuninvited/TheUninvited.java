/*
 * Registers the mod's content at startup: the guardian entity type and its default attributes, the
 * amulet item, the night door-knock handler, and three server commands. The uninvited_come command
 * either moves a guardian found near the player onto the player or spawns a new one there. The
 * client screen's "Come here" button sends this same command. Attributes are bound only after
 * registerModEntities has run, and the amulet instance is built once when the class loads.
 */
package com.evverel.theuninvited;

import com.evverel.theuninvited.command.FollowCommand;
import com.evverel.theuninvited.command.StayCommand;
import com.evverel.theuninvited.entity.ModEntities;
import com.evverel.theuninvited.entity.TheUninvitedEntity;
import com.evverel.theuninvited.item.UninvitedAmuletItem;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TheUninvited implements ModInitializer {
	public static final String MOD_ID = "the_uninvited";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Kept in a static field, so the registry entry and any other code reading UNINVITED_AMULET
	 * use the same instance; maxCount(1) keeps it from stacking.
	 */
	public static final class_1792 UNINVITED_AMULET = new UninvitedAmuletItem(new FabricItemSettings().maxCount(1));

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing The Uninvited Mod...");

		ModEntities.registerModEntities();

		FabricDefaultAttributeRegistry.register(ModEntities.THE_UNINVITED, TheUninvitedEntity.createMobAttributes());

		// Puts the amulet in the item registry under the_uninvited:uninvited_amulet.
		class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "uninvited_amulet"), UNINVITED_AMULET);

		NightDoorKnockEvent.register();

		// The technical fallback summon command
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			dispatcher.register(class_2170.method_9247("uninvited_come")
					.executes(context -> {
						// When the source is not a player, such as the console, the command does
						// nothing but still returns 1 for success.
						class_3222 player = context.getSource().method_44023();
						if (player != null) {
							class_1937 playerWorld = player.method_37908();
							// Entity lookup and spawning need the server world; with any other
							// world type the command silently does nothing.
							if (playerWorld instanceof class_3218 serverWorld) {

								// Check if a mob is already alive near the player
								List<TheUninvitedEntity> existingMobs = serverWorld.method_8390(
										TheUninvitedEntity.class,
										player.method_5829().method_1014(200.0),
										e -> true
								);

								// The search box is the player's bounding box grown by 200 blocks
								// on each side, and the filter accepts every guardian. If several
								// are found, only the first in the list is moved, so no second
								// guardian is spawned while one is already in range.
								if (!existingMobs.isEmpty()) {
									// Just teleport the existing guardian to the player
									TheUninvitedEntity existingMob = existingMobs.get(0);
									existingMob.method_5808(
											player.method_23317(), player.method_23318(), player.method_23321(),
											player.method_36454(), player.method_36455()
									);
									// Clears leftover motion so the moved guardian does not keep
									// drifting after it arrives.
									existingMob.method_18800(0, 0, 0);
									player.method_7353(class_2561.method_43470("§8[The Uninvited] §f'You called, and here I am.'"), false);
								} else {
									// Spawn a brand new guardian
									TheUninvitedEntity newMob = ModEntities.THE_UNINVITED.method_5883(serverWorld);
									// Creating the entity can yield null; then nothing is spawned
									// and no chat message is sent.
									if (newMob != null) {
										newMob.method_5808(
												player.method_23317(), player.method_23318(), player.method_23321(),
												player.method_36454(), player.method_36455()
										);
										// Position and rotation are set before the entity is added
										// to the world, so it appears at the player's spot.
										serverWorld.method_8649(newMob);
										player.method_7353(class_2561.method_43470("§8[The Uninvited] §f'You called, and here I am. Nobody hurts you while I'm around.'"), false);
									}
								}
							}
						}
						return 1;
					})
			);
		});

		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
				StayCommand.register(dispatcher));

		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
				FollowCommand.register(dispatcher));
	}

	/**
	 * Builds an identifier in the mod's namespace; for example, id("x") gives the_uninvited:x.
	 */
	public static class_2960 id(String path) {
		return new class_2960(MOD_ID, path);
	}
}
