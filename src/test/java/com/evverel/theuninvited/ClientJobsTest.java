/*
 * Client-side tests of the dialog screen opened by using the amulet, its buttons and what each
 * button does, the renderer built from the registered factory, and the asset files the code names.
 * Each test starts from a fresh Fixture, so the mod's entrypoints have already run when the test
 * begins. The client player's connection hands every command it sends to f.run as f.player, so a
 * button that sends a command acts on the server fixture world.
 */
package com.evverel.theuninvited;

import static com.evverel.theuninvited.Fixture.lastChat;
import static example.OneNight.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evverel.theuninvited.client.UninvitedScreen;
import com.evverel.theuninvited.entity.ModEntities;
import com.evverel.theuninvited.entity.TheUninvitedEntity;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class ClientJobsTest {
    /**
     * Clicks the first child of the open screen whose text contains label. orElseThrow fails the
     * test when no such button is shown. client.field_1755 must be non-null when this is called.
     */
    private static void press(class_310 client, String label) {
        client.field_1755.children.stream().filter(button -> button.method_25369().method_30939().contains(label)).findFirst().orElseThrow().method_25306();
    }

    @Test
    void dialogScreenShowsTheButtonsOfTheAmuletsTrustTier() throws Exception {
        Fixture f = new Fixture();
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638();
        // Commands sent through this connection run on f.world as the server player f.player, not
        // as the client player.
        class_746 player = client.field_1724 = new class_746(client.field_1687, "Steve", new class_634(command -> f.run(command, f.player)));
        // Indexed by trust / 50: 30 gives 0, 60 gives 1 and 100 gives 2.
        List<String> tiers = List.of("(Annoyed)", "(Friendly)", "(Devoted ♡)");
        // Each pass puts a new stage-4 amulet with this trust in the main hand, then opens the
        // screen by using it.
        for (int trust : List.of(30, 60, 100)) {
            f.amulet(player, 4, trust);
            use(client.field_1687, player);
            class_332 context = new class_332();
            client.field_1755.method_25394(context, 0, 0, 0);
            assertEquals("§4[ The Uninvited ]", context.drawn.get(0).method_30939());
            assertTrue(context.drawn.get(1).method_30939().endsWith(tiers.get(trust / 50)));
            assertEquals(trust < 100 ? 6 : 7, client.field_1755.children.size());
            assertFalse(client.field_1755.method_25421());
        }
        // Pressed on the trust-100 screen that the last loop pass left open.
        press(client, "Kiss");
        // Pressing the button closes the screen, so field_1755 becomes null.
        assertNull(client.field_1755);
        assertTrue(client.field_1687.playedSounds.contains(class_3417.field_19149));
        assertTrue(lastChat(player).contains("Blushing shadow noises"));
        use(client.field_1687, player);
        // The server player is moved first, so the Uninvited found in the player's box must end at
        // that same block, 7,0,7.
        f.player.method_24203(7, 0, 7);
        press(client, "Come here");
        assertEquals(new class_2338(7, 0, 7), f.world.method_8390(TheUninvitedEntity.class, f.player.method_5829(), e -> true).get(0).method_24515());

        // Back at trust 30. Each answer goes to chat and closes the screen.
        f.amulet(player, 4, 30);
        use(client.field_1687, player);
        press(client, "Who are you really?");
        assertNull(client.field_1755);
        assertEquals("§8[The Uninvited] §f'Someone who regrets answering your clumsy summoning.'", lastChat(player));
        use(client.field_1687, player);
        press(client, "Leave");
        assertNull(client.field_1755);

        // The Uninvited right-clicked with nothing to feed opens the screen with the carried amulet's trust
        player.method_31548().field_7547.set(1, f.amulet(player, 4, 60));
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        // A new entity is made for the client world and interacted with directly. It is never
        // added to the world.
        ModEntities.THE_UNINVITED.method_5883(client.field_1687).method_5992(player, class_1268.field_5808);
        assertTrue(client.field_1755 instanceof UninvitedScreen);
        // press throws if no button has this label, and that is all this line checks.
        press(client, "Do you like this world?");
    }

    @Test
    void rendererFromTheRegisteredFactoryUsesTheTextureAndScalesByOneAndAHalf() throws Exception {
        Fixture f = new Fixture();
        @SuppressWarnings("unchecked")
        class_5617<TheUninvitedEntity> factory = (class_5617<TheUninvitedEntity>) EntityRendererRegistry.RENDERERS.get(ModEntities.THE_UNINVITED);
        // The context gets every layer registered during startup, so the factory can look up the
        // model's layer.
        class_897<TheUninvitedEntity> renderer = factory.create(new class_5617.class_5618(EntityModelLayerRegistry.LAYERS));
        TheUninvitedEntity entity = f.uninvited(0, 0, 0);
        class_2960 texture = renderer.method_3931(entity);
        assertEquals(new class_2960("the_uninvited", "textures/entity/the_uninvited.png"), texture);
        // The texture id must also resolve to a file under /assets/<namespace>/<path> on the test
        // classpath.
        assertNotNull(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()));
        class_4587 matrices = new class_4587();
        // After this call, the matrix stack's scale must be 1.5 on every axis.
        renderer.method_3936(entity, 0, 0, matrices);
        assertEquals(List.of(1.5f, 1.5f, 1.5f), List.of(matrices.scaleX, matrices.scaleY, matrices.scaleZ));
        // With an empty layer map, the factory must throw IllegalArgumentException instead of
        // building a renderer.
        assertThrows(IllegalArgumentException.class, () -> factory.create(new class_5617.class_5618(Map.of())), "no model layer registered");
    }

    @Test
    void resourcesTheCodeNamesAreOnTheClasspath() throws Exception {
        // A missing file fails the check with its path as the message.
        for (String path : List.of("the_uninvited.mixins.json", "assets/the_uninvited/sounds.json", "assets/the_uninvited/sounds/knock.ogg",
                "assets/the_uninvited/models/item/uninvited_amulet.json", "assets/the_uninvited/textures/item/uninvited_amulet.png")) {
            assertNotNull(getClass().getResource("/" + path), path);
        }
        // Reads the language file whole. The check only asks that both translation keys appear as
        // quoted strings, and ignores their values.
        String lang = new String(getClass().getResourceAsStream("/assets/the_uninvited/lang/en_us.json").readAllBytes());
        assertTrue(lang.contains("\"item.the_uninvited.uninvited_amulet\"") && lang.contains("\"entity.the_uninvited.the_uninvited\""));
    }
}
