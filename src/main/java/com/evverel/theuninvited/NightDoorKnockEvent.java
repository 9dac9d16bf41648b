package com.evverel.theuninvited;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_26;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

/**
 * Gives the amulet once per save: at night, the first player found near a door gets a knock, a
 * chat line and an amulet dropped on that door, then the stored flag stops further runs.
 */
public class NightDoorKnockEvent {

    // Persistent storage class that saves even if you save & quit!
    public static class AmuletState extends class_18 {
        public boolean hasGivenAmulet = false;

        public class_2487 method_75(class_2487 nbt) {
            nbt.method_10556("HasGivenAmulet", hasGivenAmulet);
            return nbt;
        }

        public static AmuletState createFromNbt(class_2487 nbt) {
            AmuletState state = new AmuletState();
            // The key must match the one written in method_75, or a reload would reset the flag to
            // false.
            state.hasGivenAmulet = nbt.method_10577("HasGivenAmulet");
            return state;
        }

        public static AmuletState getServerState(class_3218 world) {
            class_26 manager = world.method_17983();
            // Renaming this id loses flags already saved under it.
            return manager.method_17924(
                    AmuletState::createFromNbt,
                    AmuletState::new,
                    "the_uninvited_state"
            );
        }
    }

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(world -> {
            // Only the world equal to class_1937.field_25179 runs this; other worlds return before
            // touching state.
            if (world.method_8608() || world.method_27983() != class_1937.field_25179) return;

            AmuletState state = AmuletState.getServerState(world);

            // Has the gift already been given in this save?
            if (state.hasGivenAmulet) return;

            // Check if it is night time (13000 - 23000 ticks)
            long timeOfDay = world.method_8532() % 24000;
            // Both bounds are inclusive. For example, time 37000 gives 13000, which counts as
            // night.
            boolean isNight = timeOfDay >= 13000 && timeOfDay <= 23000;
            if (!isNight) return;

            // Check if any player is near a door block
            world.method_18456().forEach(player -> {
                // All players share one state, so once one player triggers the drop, the rest skip
                // in the same tick.
                if (state.hasGivenAmulet) return; // Safety lock against multiple drops

                class_2338 playerPos = player.method_24515();

                // Scan a 7x3x7 area around the player to find the first door
                Iterable<class_2338> scanArea = class_2338.method_10097(playerPos.method_10069(-3, -1, -3), playerPos.method_10069(3, 1, 3));
                // The first door in scan order wins, and the break below stops after a single
                // drop.
                for (class_2338 pos : scanArea) {
                    if (world.method_8320(pos).method_26204() instanceof class_2323) {

                        // Play our new custom knock sound!
                        class_3414 customKnock = class_3414.method_47908(TheUninvited.id("knock"));
                        world.method_8396(null, pos, customKnock, class_3419.field_15245, 1.0f, 1.0f);

                        // Send eerie chat message
                        player.method_7353(class_2561.method_43470("§8*Knock... Knock... Knock...*"), false);

                        // Spawn amulet in the world
                        class_1542 amuletDrop = new class_1542(world,
                                pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                                new class_1799(TheUninvited.UNINVITED_AMULET));
                        world.method_8649(amuletDrop);

                        // Flip the switch and save to disk
                        state.hasGivenAmulet = true;
                        state.method_80();
                        break;
                    }
                }
            });
        });
    }
}
