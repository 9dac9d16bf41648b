/*
 * Registers the the_uninvited entity type in field_41177 when the class loads, built from
 * TheUninvitedEntity's constructor with a 0.6 by 1.95 hitbox. registerModEntities only logs.
 * Calling it forces class initialization, which runs this static registration.
 */
package com.evverel.theuninvited.entity;

import com.evverel.theuninvited.TheUninvited;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public class ModEntities {
    public static final class_1299<TheUninvitedEntity> THE_UNINVITED = class_2378.method_10230(class_7923.field_41177, 
            TheUninvited.id("the_uninvited"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, TheUninvitedEntity::new).dimensions(class_4048.method_18385(0.6f, 1.95f)).build());

    public static void registerModEntities() {
        TheUninvited.LOGGER.info("Registering Mod Entities for the_uninvited");
    }
}
