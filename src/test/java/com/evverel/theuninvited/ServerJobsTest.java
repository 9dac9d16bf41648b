package com.evverel.theuninvited;

import static com.evverel.theuninvited.Fixture.lastChat;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evverel.theuninvited.entity.TheUninvitedEntity;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_26;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class ServerJobsTest {
    private static final class_238 EVERYWHERE = new class_238(-500, -500, -500, 500, 500, 500);

    private static List<class_1542> knockAtNight(class_3218 world, long time) {
        world.method_8501(new class_2338(2, 0, 1), class_2246.field_10149.method_9564());
        world.method_29199(time);
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
        return world.method_8390(class_1542.class, EVERYWHERE, e -> true);
    }

    @Test
    void nightKnockLeavesOneAmuletAtTheDoorOncePerWorld() throws Exception {
        Fixture f = new Fixture();
        assertTrue(knockAtNight(f.world, 6000).isEmpty(), "by day");
        f.player.method_24203(10, 0, 10);
        assertTrue(knockAtNight(f.world, 18000).isEmpty(), "away from doors");
        f.player.method_24203(0, 0, 0);
        List<class_1542> drops = knockAtNight(f.world, 18000);
        assertEquals(1, drops.size());
        assertTrue(drops.get(0).method_6983().method_31574(TheUninvited.UNINVITED_AMULET));
        assertEquals(new class_2338(2, 0, 1), drops.get(0).method_24515());
        assertEquals(new class_2960("the_uninvited", "knock"), f.world.playedSounds.get(0).method_14833());
        assertEquals("§8*Knock... Knock... Knock...*", lastChat(f.player));
        assertEquals(1, knockAtNight(f.world, 24000 + 18000).size(), "a second night");

        f.world.method_17983().method_125();
        class_3218 loaded = new class_3218(class_1937.field_25179, new class_26(f.world.method_17983().saved));
        loaded.method_8649(new class_3222(loaded, "Steve"));
        assertTrue(knockAtNight(loaded, 18000).isEmpty(), "the same world loaded again");

        class_3218 nether = new class_3218(class_1937.field_25180, new class_26(new java.util.HashMap<>()));
        nether.method_8649(new class_3222(nether, "Steve"));
        assertTrue(knockAtNight(nether, 18000).isEmpty(), "in the Nether");
    }

    @Test
    void questOneWantsTheAmuletUsedOnASweetBerryBush() throws Exception {
        Fixture f = new Fixture();
        class_1799 amulet = f.amulet(f.player, 1, 0);
        f.use(f.world, f.player);
        assertEquals("§8[The Uninvited] §f'Plant a Sweet Berry Bush and right-click it with this Amulet.'", lastChat(f.player));
        assertEquals(1, amulet.method_7948().method_10550("QuestStage"));

        f.world.method_8501(new class_2338(0, 0, 0), class_2246.field_16999.method_9564());
        f.player.method_5808(0.5, 1, 0.5, 0, 90);
        f.use(f.world, f.player);
        assertEquals(2, amulet.method_7948().method_10550("QuestStage"));
        assertEquals(4, f.player.chat.size());
        assertTrue(lastChat(f.player).startsWith("§e[Quest 2]"));
    }

    @Test
    void questTwoTakesOnePoppyFromTheOffHand() throws Exception {
        Fixture f = new Fixture();
        class_1799 amulet = f.amulet(f.player, 2, 0);
        f.use(f.world, f.player);
        assertEquals("§8[The Uninvited] §f'Hold a red Poppy in your off-hand and right-click me again.'", lastChat(f.player));

        class_1799 poppies = new class_1799(class_1802.field_8880, 2);
        f.player.method_6122(class_1268.field_5810, poppies);
        f.use(f.world, f.player);
        assertEquals(1, poppies.method_7947());
        assertEquals(3, amulet.method_7948().method_10550("QuestStage"));
        assertTrue(lastChat(f.player).startsWith("§e[Quest 3]"));
    }

    @Test
    void questThreeSummonsOnACompleteAltarOnly() throws Exception {
        Fixture f = new Fixture();
        class_1799 amulet = f.amulet(f.player, 3, 0);
        class_2338 emerald = new class_2338(0, 0, 0), candle = new class_2338(0, 1, 0);
        f.world.method_8501(emerald, class_2246.field_10234.method_9564());
        f.world.method_8501(candle, class_2246.field_27099.method_9564());
        for (class_2338 side : List.of(emerald.method_10095(), emerald.method_10072(), emerald.method_10078())) {
            f.world.method_8501(side, class_2246.field_10091.method_9564());
        }
        f.player.method_5808(0.5, 2, 0.5, 0, 90);
        f.use(f.world, f.player);
        assertTrue(lastChat(f.player).contains("Incomplete altar!"));
        assertEquals(3, amulet.method_7948().method_10550("QuestStage"));
        assertTrue(f.world.method_8320(candle).method_27852(class_2246.field_27099));

        f.world.method_8501(emerald.method_10067(), class_2246.field_10091.method_9564());
        f.use(f.world, f.player);
        assertEquals(4, amulet.method_7948().method_10550("QuestStage"));
        assertEquals(25, amulet.method_7948().method_10550("TrustLevel"));
        assertTrue(f.world.method_8320(candle).method_27852(class_2246.field_10124));
        assertTrue(f.world.method_8390(class_1538.class, EVERYWHERE, e -> true).get(0).cosmetic);
        assertEquals(List.of(class_1294.field_5919, class_1294.field_38092), f.player.method_6026().stream().map(e -> e.method_5579()).toList());
        TheUninvitedEntity summoned = f.world.method_8390(TheUninvitedEntity.class, EVERYWHERE, e -> true).get(0);
        assertEquals(new class_2338(0, 1, 0), summoned.method_24515());
        assertEquals("§4[The Uninvited] §f'You summoned me... Let us see if you are worthy.'", lastChat(f.player));
    }

    @Test
    void tooltipListsTheThreeOfferingsAndTheirTrust() {
        List<class_2561> tooltip = new ArrayList<>();
        TheUninvited.UNINVITED_AMULET.method_7851(new class_1799(TheUninvited.UNINVITED_AMULET), null, tooltip, null);
        List<String> lines = tooltip.stream().map(class_2561::method_30939).toList();
        assertTrue(lines.contains("§c * Poppy (Mak): §a+5 Trust"));
        assertTrue(lines.contains("§e * Cookie (Ciasteczko): §a+10 Trust"));
        assertTrue(lines.contains("§2 * Emerald (Szmaragd): §a+15 Trust"));
    }

    @Test
    void feedingRaisesTheAmuletsTrustUpTo100() throws Exception {
        Fixture f = new Fixture();
        TheUninvitedEntity uninvited = f.uninvited(1, 0, 0);
        class_1799 emeralds = new class_1799(class_1802.field_8687, 2);
        f.player.method_6122(class_1268.field_5808, emeralds);
        uninvited.method_5992(f.player, class_1268.field_5808);
        assertEquals(2, emeralds.method_7947(), "no amulet carried");
        assertTrue(f.player.chat.isEmpty());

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
        f.run("uninvited_come", null);
        assertTrue(f.world.method_8390(TheUninvitedEntity.class, EVERYWHERE, e -> true).isEmpty(), "from the console");

        f.player.method_24203(5, 0, 5);
        f.run("uninvited_come", f.player);
        TheUninvitedEntity uninvited = f.world.method_8390(TheUninvitedEntity.class, EVERYWHERE, e -> true).get(0);
        assertEquals(new class_2338(5, 0, 5), uninvited.method_24515());
        assertTrue(lastChat(f.player).endsWith("Nobody hurts you while I'm around.'"));

        f.player.method_24203(100, 0, 100);
        f.run("uninvited_come", f.player);
        assertEquals(List.of(uninvited), f.world.method_8390(TheUninvitedEntity.class, EVERYWHERE, e -> true));
        assertEquals(new class_2338(100, 0, 100), uninvited.method_24515());
        assertEquals("§8[The Uninvited] §f'You called, and here I am.'", lastChat(f.player));
    }

    @Test
    void stayTogglesEveryUninvitedNear() throws Exception {
        Fixture f = new Fixture();
        class_2168 console = new class_2168(f.world, null);
        f.commands.execute("stay", console);
        assertEquals("§cYou must be a player to use this command.", console.feedback.get(0).method_30939());
        class_2168 source = new class_2168(f.world, f.player);
        assertEquals(0, f.commands.execute("stay", source));
        assertEquals("§c[The Uninvited] No entity found nearby to command.", source.feedback.get(0).method_30939());

        TheUninvitedEntity near = f.uninvited(3, 0, 0), far = f.uninvited(30, 0, 0);
        f.run("stay", f.player);
        assertTrue(near.isStaying());
        assertFalse(far.isStaying());
        assertEquals("§8[The Uninvited] §f'As you wish... I shall wait right here for you.'", lastChat(f.player));
        f.run("stay", f.player);
        assertFalse(near.isStaying());
        assertEquals("§8[The Uninvited] §f'Finally... I was getting tired of standing still.'", lastChat(f.player));
    }

    @Test
    void followAndUnfollowCommandTheUninvitedNear() throws Exception {
        Fixture f = new Fixture();
        class_2168 console = new class_2168(f.world, null);
        assertEquals(0, f.commands.execute("follow", console));
        assertEquals(0, f.commands.execute("unfollow", console));
        assertTrue(console.feedback.isEmpty());
        class_2168 source = new class_2168(f.world, f.player);
        assertEquals(0, f.commands.execute("unfollow", source));
        assertEquals("§c[The Uninvited] No entity found nearby to command.", source.feedback.get(0).method_30939());

        TheUninvitedEntity uninvited = f.uninvited(3, 0, 0);
        uninvited.setStaying(true);
        f.run("follow", f.player);
        assertTrue(uninvited.isFollowing());
        assertFalse(uninvited.isStaying());
        assertEquals("§8[The Uninvited] §f'Lead the way. I'm right behind you.'", lastChat(f.player));
        f.run("unfollow", f.player);
        assertTrue(uninvited.isStaying());
        assertEquals("§8[The Uninvited] §f'I will stop following you now.'", lastChat(f.player));
    }
}
