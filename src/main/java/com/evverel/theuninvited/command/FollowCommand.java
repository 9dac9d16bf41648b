/*
 * Registers two argument-less commands, follow and unfollow, that act on every TheUninvitedEntity
 * inside the caller's bounding box grown by 10 blocks. Both handlers take the same path: get the
 * caller from the source, expand its box, query the world for matching entities, and then change
 * each entity's staying flag. follow clears the flag and lets each entity reply and mark itself as
 * following. unfollow sets the flag and sends the caller one fixed line per entity found.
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

public class FollowCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // Neither literal takes arguments, so the callback runs as soon as the word alone is
        // typed.
        dispatcher.register(class_2170.method_9247("follow").executes(FollowCommand::executeFollow));
        dispatcher.register(class_2170.method_9247("unfollow").executes(FollowCommand::executeUnfollow));
    }

    private static int executeFollow(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        try {
            // A source with no player yields 0 without any message, so the catch below is not
            // reached in that case.
            if (source.method_44023() == null) return 0;
            // The box grows by 10 on every side, so entities up to about 10 blocks beyond the
            // caller's hitbox are included.
            class_238 box = source.method_44023().method_5829().method_1014(10.0D);
            // The predicate accepts everything, so every instance of the class inside the box is
            // returned, whatever its current flags.
            List<TheUninvitedEntity> entities = source.method_9225().method_8390(TheUninvitedEntity.class, box, entity -> true);
            
            if (entities.isEmpty()) {
                source.method_9226(() -> class_2561.method_43470("§c[The Uninvited] No entity found nearby to command."), false);
                return 0;
            }
            
            for (TheUninvitedEntity entity : entities) {
                entity.setStaying(false);
                // The entity sets its own following flag, sends its reply and plays a sound here.
                // The call does nothing on the client side.
                entity.speakOnFollowCommand(source.method_44023());
            }
        } catch (Exception e) {
            // Any exception thrown during the lookup or the replies is reported with this text,
            // and execution still falls through to return 1.
            source.method_9226(() -> class_2561.method_43470("§cYou must be a player to use this command."), false);
        }
        return 1;
    }

    private static int executeUnfollow(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        try {
            if (source.method_44023() == null) return 0;
            class_238 box = source.method_44023().method_5829().method_1014(10.0D);
            List<TheUninvitedEntity> entities = source.method_9225().method_8390(TheUninvitedEntity.class, box, entity -> true);
            
            if (entities.isEmpty()) {
                source.method_9226(() -> class_2561.method_43470("§c[The Uninvited] No entity found nearby to command."), false);
                return 0;
            }
            
            for (TheUninvitedEntity entity : entities) {
                // setStaying(true) also stops current navigation, but the following flag is left
                // as it was.
                entity.setStaying(true);
                // The reply is sent inside the loop, so two nearby entities produce two identical
                // lines.
                source.method_44023().method_7353(class_2561.method_43470("§8[The Uninvited] §f'I will stop following you now.'"), false);
            }
        } catch (Exception e) {
            source.method_9226(() -> class_2561.method_43470("§cYou must be a player to use this command."), false);
        }
        return 1;
    }
}
