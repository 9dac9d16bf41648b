/*
 * Draws each entity of this type using the model baked from the registered layer, one fixed
 * texture and a uniform 1.5x scale.
 */
package com.evverel.theuninvited.client;

import com.evverel.theuninvited.TheUninvited;
import com.evverel.theuninvited.entity.TheUninvitedEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class TheUninvitedRenderer extends class_927<TheUninvitedEntity, TheUninvitedModel> {

    public TheUninvitedRenderer(class_5617.class_5618 context) {
        super(context, new TheUninvitedModel(context.method_32167(TheUninvitedModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public class_2960 method_3931(TheUninvitedEntity entity) {
        // Every entity returns the same path, so all instances share one texture.
        return TheUninvited.id("textures/entity/the_uninvited.png");
    }

    /**
     * Scaling all three axes equally keeps proportions, so a model part one block tall renders 1.5
     * blocks tall.
     */
    @Override
    protected void method_4042(TheUninvitedEntity entity, class_4587 matrices, float amount) {
        // Renders the model at 1.5x size
        matrices.method_22905(1.5f, 1.5f, 1.5f);
    }
}
