/*
 * Client-only model for TheUninvitedEntity, built on class_572. LAYER_LOCATION names its layer
 * from the mod's "the_uninvited" id and the "main" layer name. getTexturedModelData builds that
 * layer's data on a 64 by 64 texture from class_572.method_32011.
 */
package com.evverel.theuninvited.client;

import com.evverel.theuninvited.TheUninvited;
import com.evverel.theuninvited.entity.TheUninvitedEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5601;
import net.minecraft.class_5605;
import net.minecraft.class_5607;
import net.minecraft.class_572;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class TheUninvitedModel extends class_572<TheUninvitedEntity> {
    public static final class_5601 LAYER_LOCATION = new class_5601(TheUninvited.id("the_uninvited"), "main");

    public TheUninvitedModel(class_630 root) {
        super(root);
    }

    // The plain humanoid shape on a 64x64 texture
    public static class_5607 getTexturedModelData() {
        return class_5607.method_32110(class_572.method_32011(class_5605.field_27715, 0.0F), 64, 64);
    }
}
