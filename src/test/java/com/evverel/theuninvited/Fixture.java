/*
 * Shared setup for the tests. Field initializers build the overworld and its server player before
 * the constructor body runs. The constructor then starts the mod, keeps the dispatcher that holds
 * the mod's commands, and adds the player to the world. The helpers add Uninvited and zombie
 * entities to that world, hand an amulet to a player, and read the last chat line.
 */
package com.evverel.theuninvited;

import com.evverel.theuninvited.entity.ModEntities;
import com.evverel.theuninvited.entity.TheUninvitedEntity;
import com.mojang.brigadier.CommandDispatcher;

import example.OneNight;

import java.util.HashMap;

import net.minecraft.*;

// The mod started as the host starts it, and a fresh overworld with one player at the origin
class Fixture {
    /**
     * Entity type for the test zombies, with a 0.6 by 1.95 box and a null first argument.
     */
    static final class_1299<class_1588> ZOMBIE = new class_1299<>(null, class_4048.method_18385(0.6f, 1.95f));
    final CommandDispatcher<class_2168> commands;
    final class_3218 world = new class_3218(class_1937.field_25179, new class_26(new HashMap<>()));
    final class_3222 player = new class_3222(world, "Steve");

    Fixture() throws Exception {
        // OneNight.start returns the dispatcher the mod's commands were registered into.
        commands = OneNight.start();
        world.method_8649(player);
    }

    /**
     * Runs a whole command line for source and returns the command's result. A null source runs it
     * with no player, the way the tests call from the console. An unknown name throws.
     */
    int run(String command, class_3222 source) {
        return commands.execute(command, new class_2168(world, source));
    }

    TheUninvitedEntity uninvited(double x, double y, double z) {
        TheUninvitedEntity entity = ModEntities.THE_UNINVITED.method_5883(world);
        entity.method_5808(x, y, z, 0, 0);
        world.method_8649(entity);
        return entity;
    }

    class_1588 zombie(double x, double y, double z) {
        // The empty anonymous body {} makes a subclass instance of class_1588 with ZOMBIE as its
        // type.
        class_1588 zombie = new class_1588(ZOMBIE, world) {};
        zombie.method_24203(x, y, z);
        world.method_8649(zombie);
        return zombie;
    }

    // An amulet with the given quest stage (and trust, when above 0) in the player's main hand
    class_1799 amulet(class_1657 holder, int questStage, int trust) {
        class_1799 amulet = new class_1799(TheUninvited.UNINVITED_AMULET);
        amulet.method_7948().method_10569("QuestStage", questStage);
        // Trust 0 or below leaves TrustLevel unset, which is how the tests give quest stages 1 to
        // 3 an amulet without trust.
        if (trust > 0) amulet.method_7948().method_10569("TrustLevel", trust);
        holder.method_6122(class_1268.field_5808, amulet);
        return amulet;
    }

    static String lastChat(class_1657 player) {
        // Returns "" when the player has no chat, so string checks on the result fail instead of
        // throwing.
        return player.chat.isEmpty() ? "" : player.chat.get(player.chat.size() - 1).method_30939();
    }
}
