/*
 * Server-side tests of the night knock that leaves an amulet at a door, and of quest stages one to
 * three, advanced by using the amulet. They also cover the amulet's tooltip, feeding for trust,
 * and the uninvited_come, stay, follow and unfollow commands. Each test builds a fresh Fixture.
 * The knock helper sets the world time and fires END_WORLD_TICK by hand, so each call is one
 * tick's end at a chosen time.
 */
package com.evverel.theuninvited;

import static com.evverel.theuninvited.Fixture.lastChat;
import static example.OneNight.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evverel.theuninvited.entity.TheUninvitedEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class ServerJobsTest {
    /**
     * Covers every position these tests use, up to 100 blocks out, for listing all entities of a
     * type.
     */
    private static final class_238 EVERYWHERE = new class_238(-500, -500, -500, 500, 500, 500);

    private static <T extends class_1297> List<T> all(class_1937 world, Class<T> type) {
        return world.method_8390(type, EVERYWHERE, e -> true);
    }

    /**
     * Places class_2246.field_10149 at 2,0,1, sets the time, and runs one end-of-tick through
     * every registered listener. It returns every item entity in the world. Items from earlier
     * calls stay, so the list is cumulative.
     */
    private static List<class_1542> knock(class_3218 world, long time) {
        world.method_8501(new class_2338(2, 0, 1), class_2246.field_10149.method_9564());
        world.method_29199(time);
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
        return all(world, class_1542.class);
    }

    /**
     * A new world for the given dimension key and states, with its own player at the origin.
     */
    private static class_3218 worldWithPlayer(class_5321 key, class_26 states) {
        class_3218 world = new class_3218(key, states);
        world.method_8649(new class_3222(world, "Steve"));
        return world;
    }

    private static int stage(class_1799 amulet) {
        return amulet.method_7948().method_10550("QuestStage");
    }

    @Test
    void nightKnockLeavesOneAmuletAtTheDoorOncePerWorld() throws Exception {
        Fixture f = new Fixture();
        // At time 6000 nothing drops. At 18000 the first attempt fails because the player at
        // 10,0,10 is away from the block at 2,0,1.
        assertTrue(knock(f.world, 6000).isEmpty(), "by day");
        f.player.method_24203(10, 0, 10);
        assertTrue(knock(f.world, 18000).isEmpty(), "away from doors");
        f.player.method_24203(0, 0, 0);
        List<class_1542> drops = knock(f.world, 18000);
        assertTrue(drops.get(0).method_6983().method_31574(TheUninvited.UNINVITED_AMULET));
        assertEquals(new class_2338(2, 0, 1), drops.get(0).method_24515());
        assertEquals(new class_2960("the_uninvited", "knock"), f.world.playedSounds.get(0).method_14833());
        assertEquals("§8*Knock... Knock... Knock...*", lastChat(f.player));
        // A day later the list still holds only the first amulet, so no second one was dropped in
        // this world.
        assertEquals(1, knock(f.world, 24000 + 18000).size(), "a second night");

        // After method_125, the manager's saved map goes into a fresh overworld. No knock there
        // shows that the one-time mark lives in that saved data.
        f.world.method_17983().method_125();
        assertTrue(knock(worldWithPlayer(class_1937.field_25179, new class_26(f.world.method_17983().saved)), 18000).isEmpty(), "loaded again");
        // A different dimension key with empty states gets no knock at night either.
        assertTrue(knock(worldWithPlayer(class_1937.field_25180, new class_26(new HashMap<>())), 18000).isEmpty(), "in the Nether");
    }

    @Test
    void questOneWantsTheAmuletUsedOnASweetBerryBush() throws Exception {
        Fixture f = new Fixture();
        class_1799 amulet = f.amulet(f.player, 1, 0);
        // Used with no target, the amulet only sends the stage-one hint.
        use(f.world, f.player);
        assertTrue(lastChat(f.player).contains("Plant a Sweet Berry Bush"));
        f.world.method_8501(new class_2338(0, 0, 0), class_2246.field_16999.method_9564());
        // Stands above the bush at 0,0,0 with pitch 90, so the use aims down at that block.
        f.player.method_5808(0.5, 1, 0.5, 0, 90);
        use(f.world, f.player);
        assertEquals(2, stage(amulet));
        // Chat holds four lines in total after both uses, and the last one announces Quest 2.
        assertEquals(4, f.player.chat.size());
        assertTrue(lastChat(f.player).startsWith("§e[Quest 2]"));
    }

    @Test
    void questTwoTakesOnePoppyFromTheOffHand() throws Exception {
        Fixture f = new Fixture();
        // Two poppies, so a count of 1 afterwards proves that exactly one was taken.
        class_1799 amulet = f.amulet(f.player, 2, 0), poppies = new class_1799(class_1802.field_8880, 2);
        use(f.world, f.player);
        assertTrue(lastChat(f.player).contains("'Hold a red Poppy"));
        // The poppies go to the field_5810 hand while the amulet stays in the main hand.
        f.player.method_6122(class_1268.field_5810, poppies);
        use(f.world, f.player);
        assertEquals(1, poppies.method_7947());
        assertEquals(3, stage(amulet));
        assertTrue(lastChat(f.player).startsWith("§e[Quest 3]"));
    }

    @Test
    void questThreeSummonsOnACompleteAltarOnly() throws Exception {
        Fixture f = new Fixture();
        class_1799 amulet = f.amulet(f.player, 3, 0);
        // Emerald at the origin with the candle on top. Only three of the four sides are filled
        // first, so the first use must fail and leave the stage at 3 with no entity spawned.
        class_2338 emerald = new class_2338(0, 0, 0), candle = new class_2338(0, 1, 0);
        f.world.method_8501(emerald, class_2246.field_10234.method_9564());
        f.world.method_8501(candle, class_2246.field_27099.method_9564());
        for (class_2338 side : List.of(emerald.method_10095(), emerald.method_10072(), emerald.method_10078())) {
            f.world.method_8501(side, class_2246.field_10091.method_9564());
        }
        f.player.method_5808(0.5, 2, 0.5, 0, 90);
        use(f.world, f.player);
        assertTrue(lastChat(f.player).contains("Incomplete altar!"));
        assertEquals(3, stage(amulet));
        assertTrue(all(f.world, TheUninvitedEntity.class).isEmpty());

        // Filling the fourth side completes the altar.
        f.world.method_8501(emerald.method_10067(), class_2246.field_10091.method_9564());
        use(f.world, f.player);
        assertEquals(4, stage(amulet));
        // The summoning sets trust to 25 and replaces the candle block with
        // class_2246.field_10124.
        assertEquals(25, amulet.method_7948().method_10550("TrustLevel"));
        assertTrue(f.world.method_8320(candle).method_27852(class_2246.field_10124));
        // The class_1538 entity it spawns must have cosmetic set.
        assertTrue(all(f.world, class_1538.class).get(0).cosmetic);
        // Exactly these two effects, in this order.
        assertEquals(List.of(class_1294.field_5919, class_1294.field_38092), f.player.method_6026().stream().map(class_1293::method_5579).toList());
        // The Uninvited appears on the candle's block.
        assertEquals(candle, all(f.world, TheUninvitedEntity.class).get(0).method_24515());
        assertTrue(lastChat(f.player).contains("'You summoned me..."));
    }

    @Test
    void tooltipListsTheThreeOfferingsAndTheirTrust() {
        List<class_2561> tooltip = new ArrayList<>();
        // The null arguments show the tooltip is built without them.
        TheUninvited.UNINVITED_AMULET.method_7851(new class_1799(TheUninvited.UNINVITED_AMULET), null, tooltip, null);
        assertEquals(List.of("§c * Poppy (Mak): §a+5 Trust", "§e * Cookie (Ciasteczko): §a+10 Trust", "§2 * Emerald (Szmaragd): §a+15 Trust"),
                tooltip.subList(2, 5).stream().map(class_2561::method_30939).toList());
    }

    @Test
    void feedingRaisesTheAmuletsTrustUpTo100() throws Exception {
        Fixture f = new Fixture();
        TheUninvitedEntity uninvited = f.uninvited(1, 0, 0);
        class_1799 emeralds = new class_1799(class_1802.field_8687, 2);
        f.player.method_6122(class_1268.field_5808, emeralds);
        // With no amulet anywhere in the inventory, feeding takes nothing.
        uninvited.method_5992(f.player, class_1268.field_5808);
        assertEquals(2, emeralds.method_7947(), "no amulet carried");

        // 95 plus 15 for an emerald would be 110, so this checks the cap at 100. The amulet sits
        // in slot 1 and the emeralds go back into the hand.
        class_1799 amulet = f.amulet(f.player, 4, 95);
        f.player.method_31548().field_7547.set(1, amulet);
        f.player.method_6122(class_1268.field_5808, emeralds);
        uninvited.method_5992(f.player, class_1268.field_5808);
        assertEquals(1, emeralds.method_7947());
        assertEquals(100, amulet.method_7948().method_10550("TrustLevel"));
        assertEquals("§d[+ 15 Trust Points!] §5Current Trust: 100", lastChat(f.player));
    }

    @Test
    void uninvitedComeSpawnsOneOrBringsTheOneThatExists() throws Exception {
        Fixture f = new Fixture();
        // Run with a null source, the command spawns nothing.
        f.run("uninvited_come", null);
        assertTrue(all(f.world, TheUninvitedEntity.class).isEmpty(), "from the console");
        f.player.method_24203(5, 0, 5);
        f.run("uninvited_come", f.player);
        TheUninvitedEntity uninvited = all(f.world, TheUninvitedEntity.class).get(0);
        assertEquals(new class_2338(5, 0, 5), uninvited.method_24515());
        assertTrue(lastChat(f.player).endsWith("Nobody hurts you while I'm around.'"));

        // At 100,0,100 the command moves the one existing entity instead of adding a second.
        f.player.method_24203(100, 0, 100);
        f.run("uninvited_come", f.player);
        assertEquals(List.of(uninvited), all(f.world, TheUninvitedEntity.class));
        assertEquals(new class_2338(100, 0, 100), uninvited.method_24515());
        assertTrue(lastChat(f.player).endsWith("'You called, and here I am.'"));
    }

    @Test
    void stayTogglesEveryUninvitedNear() throws Exception {
        Fixture f = new Fixture();
        // Each source collects its own feedback lines.
        class_2168 console = new class_2168(f.world, null), source = new class_2168(f.world, f.player);
        f.commands.execute("stay", console);
        assertEquals("§cYou must be a player to use this command.", console.feedback.get(0).method_30939());
        // No Uninvited exists yet, so the command returns 0 and reports it.
        assertEquals(0, f.commands.execute("stay", source));
        assertEquals("§c[The Uninvited] No entity found nearby to command.", source.feedback.get(0).method_30939());

        // Near is 3 blocks off and far is 30. Only near toggles, so the search reaches 3 blocks
        // but not 30.
        TheUninvitedEntity near = f.uninvited(3, 0, 0), far = f.uninvited(30, 0, 0);
        f.run("stay", f.player);
        assertTrue(near.isStaying() && !far.isStaying());
        assertTrue(lastChat(f.player).contains("'As you wish..."));
        // A second stay turns staying back off.
        f.run("stay", f.player);
        assertFalse(near.isStaying());
        assertTrue(lastChat(f.player).contains("'Finally..."));
    }

    @Test
    void followAndUnfollowCommandTheUninvitedNear() throws Exception {
        Fixture f = new Fixture();
        class_2168 console = new class_2168(f.world, null), source = new class_2168(f.world, f.player);
        // follow and unfollow both return 0 for the console and, unlike stay, send it no feedback.
        assertEquals(0, f.commands.execute("follow", console) + f.commands.execute("unfollow", console));
        assertTrue(console.feedback.isEmpty());
        assertEquals(0, f.commands.execute("unfollow", source));
        assertTrue(source.feedback.get(0).method_30939().contains("No entity found nearby"));

        TheUninvitedEntity uninvited = f.uninvited(3, 0, 0);
        // Staying is set first to check that follow clears it.
        uninvited.setStaying(true);
        f.run("follow", f.player);
        assertTrue(uninvited.isFollowing() && !uninvited.isStaying());
        assertTrue(lastChat(f.player).contains("'Lead the way."));
        // unfollow leaves the entity staying where it is.
        f.run("unfollow", f.player);
        assertTrue(uninvited.isStaying());
        assertEquals("§8[The Uninvited] §f'I will stop following you now.'", lastChat(f.player));
    }
}
