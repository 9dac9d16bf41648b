/*
 * Tests of the Uninvited's own behaviour, driven by calling its tick method a set number of times.
 * They cover follow and stay modes, guarding against mobs, answering a player's hit, catching up
 * from far away, waking sleepers, pranks, ambient chat and hide and seek. Only the entity under
 * test is ticked, so the player stays wherever the test puts it.
 */
package com.evverel.theuninvited;

import static com.evverel.theuninvited.Fixture.lastChat;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evverel.theuninvited.entity.TheUninvitedEntity;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class UninvitedEntityTest {
    /**
     * Calls method_5773 once per tick, 20 ticks to a game second.
     */
    private static void tick(TheUninvitedEntity entity, int ticks) {
        for (int i = 0; i < ticks; i++) entity.method_5773();
    }

    /**
     * True if any chat line the player received contains any of the given pieces.
     */
    private static boolean heard(Fixture f, String... lines) {
        return f.player.chat.stream().anyMatch(text -> List.of(lines).stream().anyMatch(text.method_30939()::contains));
    }

    @Test
    void followsTheNearestPlayerInFollowModeAndStandsStillWhenStaying() throws Exception {
        Fixture f = new Fixture();
        TheUninvitedEntity uninvited = f.uninvited(12, 0, 0);
        tick(uninvited, 40);
        // Outside follow mode, 40 ticks leave it at x 12.
        assertEquals(12, uninvited.method_23317(), "not in follow mode");
        uninvited.setFollowing(true);
        tick(uninvited, 40);
        // Within 4 blocks of the player at the origin after 40 ticks.
        assertTrue(uninvited.method_5739(f.player) <= 4);

        class_2338 stoodAt = uninvited.method_24515();
        f.player.method_24203(-10, 0, 0);
        uninvited.setStaying(true);
        // A velocity is pushed after staying is set. After 40 ticks the block must be unchanged
        // and the x plus z velocity must be 0.
        uninvited.method_18800(1, 0.5, 1);
        tick(uninvited, 40);
        assertEquals(stoodAt, uninvited.method_24515());
        assertTrue(uninvited.method_5942().method_6357());
        assertEquals(0, uninvited.method_18798().field_1352 + uninvited.method_18798().field_1350);

        // Writes the entity's data and reads it into a fresh entity, so both flags must survive.
        class_2487 saved = new class_2487();
        uninvited.method_5652(saved);
        TheUninvitedEntity reloaded = f.uninvited(0, 0, 0);
        reloaded.method_5749(saved);
        assertTrue(reloaded.isStaying() && reloaded.isFollowing(), "the commanded mode outlasts a reload");
    }

    @Test
    void guardsAgainstHostileMobsButNotAnotherUninvitedAndTurnsOnWhoeverHurtsIt() throws Exception {
        Fixture f = new Fixture();
        TheUninvitedEntity uninvited = f.uninvited(1, 0, 0);
        // This second Uninvited, at -1, must never be picked as the target.
        f.uninvited(-1, 0, 0);
        class_1588 zombie = f.zombie(8, 0, 0);
        // One tick is enough to pick the zombie 8 blocks away.
        tick(uninvited, 1);
        assertEquals(zombie, uninvited.method_5968());
        tick(uninvited, 40);
        assertFalse(zombie.method_5805());
        assertTrue(f.world.playedSounds.contains(class_3417.field_38830));

        class_1588 farAway = f.zombie(100, 0, 0);
        // Being hurt by a zombie 100 blocks off makes that zombie the target.
        uninvited.method_5643(new class_1282(farAway), 1);
        tick(uninvited, 1);
        assertEquals(farAway, uninvited.method_5968());
    }

    @Test
    void hitByAPlayerItHitsBackOnceWarnsAndForgets() throws Exception {
        Fixture f = new Fixture();
        TheUninvitedEntity uninvited = f.uninvited(1, 0, 0);
        // A hit of 1 is answered within method_5643: the player is left at 10 health and warned,
        // and both method_5968 and method_6065 end null.
        uninvited.method_5643(new class_1282(f.player), 1);
        assertEquals(10.0f, f.player.method_6032());
        assertTrue(lastChat(f.player).contains("'Watch it!"));
        assertNull(uninvited.method_5968());
        assertNull(uninvited.method_6065());
    }

    @Test
    void catchesUpWithAPlayerMoreThan30BlocksAwayUnlessStayingOrBeyond40() throws Exception {
        Fixture f = new Fixture();
        // Each entity starts 35 or 45 blocks from the player at the origin and gets one tick.
        TheUninvitedEntity staying = f.uninvited(35, 0, 0), beyond = f.uninvited(-45, 0, 0), free = f.uninvited(0, 0, 35);
        staying.setStaying(true);
        List.of(staying, beyond, free).forEach(uninvited -> tick(uninvited, 1));
        assertEquals(35, staying.method_23317());
        assertEquals(-45, beyond.method_23317());
        // 8 * sqrt(2), about 11.3, is the distance to a point 8 blocks off on both x and z.
        assertTrue(free.method_5739(f.player) <= 8 * Math.sqrt(2));
    }

    @Test
    void wakesASleeperWhoseAmuletTrustIsUnder50() throws Exception {
        Fixture f = new Fixture();
        TheUninvitedEntity uninvited = f.uninvited(5, 0, 0);
        // Trust exactly 50 is not under 50, so the sleeper is left alone.
        class_1799 amulet = f.amulet(f.player, 4, 50);
        f.player.method_31548().field_7547.set(1, amulet);
        f.player.method_18403(new class_2338(0, 0, 0));
        tick(uninvited, 1);
        assertTrue(f.player.method_6113(), "trust 50 sleeps on");

        // Lowering the same stack's trust to 49 takes effect on the next tick.
        amulet.method_7948().method_10569("TrustLevel", 49);
        tick(uninvited, 1);
        assertFalse(f.player.method_6113());
        assertEquals(class_1294.field_38092, f.player.method_6026().iterator().next().method_5579());
        assertTrue(lastChat(f.player).contains("Did you really think you could sleep"));
    }

    @Test
    void prankSoundsNearAPlayerAndTheLaughFollows200TicksLater() throws Exception {
        Fixture f = new Fixture();
        TheUninvitedEntity uninvited = f.uninvited(5, 0, 0);
        uninvited.setStaying(true);
        List<class_3414> pranks = List.of(class_3417.field_15115, class_3417.field_14967, class_3417.field_15057);
        // Ticks until any of the three prank sounds plays, failing after 24000 ticks.
        for (int ticks = 0; f.world.playedSounds.stream().noneMatch(pranks::contains); ticks++) {
            assertTrue(ticks <= 24000, "no prank within the longest timer");
            tick(uninvited, 1);
        }
        // The laugh must come on exactly the 200th tick after the prank: not after 199, but after
        // one more.
        tick(uninvited, 199);
        assertFalse(heard(f, "Haha", "prank", "jumpy"));
        tick(uninvited, 1);
        assertTrue(heard(f, "Haha", "prank", "jumpy"));
    }

    @Test
    void ambientChatIsChosenByPlace() throws Exception {
        // Place 0 is y 10, place 1 is rain at y 64 and place 2 is dry at y 64. Each place gets a
        // fresh fixture and 3600 ticks (3 minutes). A failure shows the last chat line.
        for (int place = 0; place < 3; place++) {
            Fixture f = new Fixture();
            int y = place == 0 ? 10 : 64;
            f.player.method_24203(0, y, 0);
            f.world.setRaining(place == 1);
            tick(f.uninvited(5, y, 0), 3600);
            String[][] lines = {{"dark down here", "echo"}, {"I love the rain"}, {"world border", "We mine", "Days pass"}};
            assertTrue(heard(f, lines[place]), lastChat(f.player));
        }
    }

    @Test
    void hideAndSeekEndsInAnEscapeOrAJumpScare() throws Exception {
        Fixture f = new Fixture();
        TheUninvitedEntity uninvited = f.uninvited(5, 0, 0);
        // After 6000 ticks (5 minutes) the game starts, and moving to x 40 before the next tick
        // counts as hiding.
        tick(uninvited, 6000);
        assertTrue(lastChat(f.player).contains("Hide and seek... You have 10 seconds to run."));
        f.player.method_24203(40, 0, 0);
        tick(uninvited, 1);
        assertTrue(lastChat(f.player).contains("You managed to hide in time"));

        f.player.method_24203(0, 0, 0);
        uninvited.forceStartHideAndSeek(f.player);
        // The player stays at the origin for 200 ticks, the 10 seconds given to run, and is
        // caught.
        tick(uninvited, 200);
        // Ends two blocks along -z from the player at the origin.
        assertEquals(new class_2338(0, 0, -2), uninvited.method_24515(), "behind the player");
        assertEquals(class_1294.field_5919, f.player.method_6026().iterator().next().method_5579());
        assertTrue(heard(f, "There is no escape") && heard(f, "I can keep you warm"));
        assertTrue(f.world.playedSounds.containsAll(List.of(class_3417.field_38075, class_3417.field_14865)));
    }
}
