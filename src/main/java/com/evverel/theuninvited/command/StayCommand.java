/*
 * Registers the stay command, which toggles the staying flag of every TheUninvitedEntity within 10
 * blocks of the caller's bounding box and lets each entity announce its new state. Unlike follow,
 * there is no null check on the player. A source without one throws inside the try block and
 * receives the player-only message instead.
 */
package com.evverel.theuninvited.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.evverel.theuninvited.entity.TheUninvitedEntity;

import java.util.List;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_238;
import net.minecraft.class_2561;

public class StayCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("stay").executes(StayCommand::executeStay));
    }

    private static int executeStay(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        try {
            class_238 box = source.method_44023().method_5829().method_1014(10.0D);
            List<TheUninvitedEntity> entities = source.method_9225().method_8390(TheUninvitedEntity.class, box, entity -> true);
            
            if (entities.isEmpty()) {
                source.method_9226(() -> class_2561.method_43470("§c[The Uninvited] No entity found nearby to command."), false);
                return 0;
            }
            
            for (TheUninvitedEntity entity : entities) {
                // Each entity toggles from its own prior value. For example, one staying and one
                // moving entity swap states rather than both ending the same.
                boolean currentStaying = entity.isStaying();
                entity.setStaying(!currentStaying);
                // The new value is passed on, so true gives the "wait right here" line and false
                // gives the "finally" line.
                entity.speakOnStayCommand(!currentStaying, source.method_44023());
            }
        } catch (Exception e) {
            source.method_9226(() -> class_2561.method_43470("§cYou must be a player to use this command."), false);
        }
        // 1 is also returned after the catch has reported an error.
        return 1;
    }
}
