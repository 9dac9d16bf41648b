// The start: does the host's part for The Uninvited on the stand-in, plays one night, then runs the commands typed on standard input.
package example;

import com.evverel.theuninvited.entity.TheUninvitedEntity;
import com.mojang.brigadier.CommandDispatcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_26;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_746;

public class OneNight {
    /**
     * Cached by start, so later calls reuse the same registered commands and the mod's
     * initializers run only once.
     */
    private static CommandDispatcher<class_2168> dispatcher;

    // Calls the entrypoints that fabric.mod.json names, then collects the mod's commands; once per run
    public static synchronized CommandDispatcher<class_2168> start() throws Exception {
        if (dispatcher != null) return dispatcher;
        // Reads fabric.mod.json from the classpath as UTF-8; if it is absent, getResourceAsStream
        // gives null and readAllBytes throws NullPointerException.
        String modJson = new String(OneNight.class.getResourceAsStream("/fabric.mod.json").readAllBytes(), StandardCharsets.UTF_8);
        ((ModInitializer) entrypoint(modJson, "main")).onInitialize();
        ((ClientModInitializer) entrypoint(modJson, "client")).onInitializeClient();
        // Created only after both initializers have run, so the listeners they add to
        // CommandRegistrationCallback are in place when the event fires on the next line; the
        // other two callback arguments are passed as null.
        dispatcher = new CommandDispatcher<>();
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
        return dispatcher;
    }

    private static Object entrypoint(String modJson, String name) throws Exception {
        // Takes the first string in the named entrypoint array: for "main": ["a.Main", "b.Other"]
        // the group is a.Main; an entry written as an object rather than a string does not match,
        // and the next line throws.
        Matcher matcher = Pattern.compile("\"" + name + "\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(modJson);
        if (!matcher.find()) throw new IllegalStateException("fabric.mod.json names no " + name + " entrypoint");
        // Needs a no-argument constructor; a failed lookup or constructor call leaves start as a
        // reflective exception.
        return Class.forName(matcher.group(1)).getDeclaredConstructor().newInstance();
    }

    public static void main(String[] args) throws Exception {
        CommandDispatcher<class_2168> commands = start();
        // An empty saved map means every persistent state the mod asks for is created fresh.
        class_3218 world = new class_3218(class_1937.field_25179, new class_26(new HashMap<>()));
        class_3222 player = new class_3222(world, "Steve");
        // Adding the player lets the world's entity and player queries find it.
        world.method_8649(player);

        System.out.println("-- Night falls. You stand by your door.");
        world.method_8501(new class_2338(1, 0, 0), class_2246.field_10149.method_9564());
        // Time of day 18000, Minecraft's midnight, is set before the end-of-tick event fires once,
        // so its listeners see night. The next step expects an item entity within 3 blocks of the
        // player, and get(0) throws IndexOutOfBoundsException if there is none.
        world.method_29199(18000);
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
        class_1799 amulet = world.method_8390(class_1542.class, player.method_5829().method_1014(3), item -> true).get(0).method_6983();
        // In the player class shown, the main hand is inventory slot 0, so this puts the amulet
        // there.
        player.method_6122(class_1268.field_5808, amulet);
        System.out.println("-- You pick up the " + amulet.method_7909() + " from the doorstep.");

        System.out.println("-- You plant a sweet berry bush and use the amulet on it.");
        useOn(world, player, new class_2338(5, 0, 5), class_2246.field_16999);
        System.out.println("-- You hold a poppy in your off hand and use the amulet.");
        player.method_6122(class_1268.field_5810, new class_1799(class_1802.field_8880));
        use(world, player);
        System.out.println("-- You build the altar and use the amulet on its candle.");
        class_2338 emerald = new class_2338(10, 0, 10);
        world.method_8501(emerald, class_2246.field_10234.method_9564());
        // Surrounds the block at emerald on its four horizontal sides, at the same height.
        for (class_2338 side : new class_2338[] {emerald.method_10095(), emerald.method_10072(), emerald.method_10078(), emerald.method_10067()}) {
            world.method_8501(side, class_2246.field_10091.method_9564());
        }
        // The candle goes one block above the centre block, and the player stands on it to use the
        // amulet.
        useOn(world, player, emerald.method_10069(0, 1, 0), class_2246.field_27099);

        System.out.println("-- You feed it a cookie.");
        // Takes the first such entity within 10 blocks; if the earlier steps summoned none, get(0)
        // throws.
        TheUninvitedEntity uninvited = world.method_8390(TheUninvitedEntity.class, player.method_5829().method_1014(10), entity -> true).get(0);
        // Keeps the amulet in slot 1 while slot 0, the main hand, takes the cookie, so the player
        // still carries it.
        player.method_31548().field_7547.set(1, amulet);
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8423));
        uninvited.method_5992(player, class_1268.field_5808);

        System.out.println("-- On your screen, you use the amulet.");
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638();
        // The network handler passes typed client commands to run, which executes them through the
        // same dispatcher on the server world and player.
        client.field_1724 = new class_746(client.field_1687, "Steve", new class_634(command -> run(commands, command, world, player)));
        client.field_1724.method_6122(class_1268.field_5808, amulet);
        // Using the amulet on the client world is expected to open a screen; if it does not,
        // field_1755 stays null and the render below throws NullPointerException.
        use(client.field_1687, client.field_1724);
        class_332 drawn = new class_332();
        // Renders into a context that keeps each text drawn; those texts are printed next,
        // followed by the screen's buttons.
        client.field_1755.method_25394(drawn, 0, 0, 0);
        drawn.drawn.forEach(text -> System.out.println("   " + text.method_30939()));
        for (class_4185 button : client.field_1755.children) System.out.println("   [" + button.method_25369().method_30939() + "]");
        System.out.println("-- You ask: " + client.field_1755.children.get(0).method_25369().method_30939());
        // Presses the first button, the question printed above.
        client.field_1755.children.get(0).method_25306();

        System.out.println("-- Type commands (/stay, /follow, /unfollow, /uninvited_come), one a line.");
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Runs until end of input; blank lines are skipped, and other lines are stripped of
        // surrounding whitespace.
        for (String line; (line = input.readLine()) != null; ) {
            if (!line.isBlank()) run(commands, line.strip(), world, player);
        }
    }

    // Plants the block and stands the player on it, looking down, to use the amulet in hand
    private static void useOn(class_3218 world, class_3222 player, class_2338 pos, class_2248 block) {
        world.method_8501(pos, block.method_9564());
        // Centres the player on top of the block, with pitch 90 looking straight down: for (5,0,5)
        // the player stands at (5.5, 1, 5.5).
        player.method_5808(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5, 0, 90);
        use(world, player);
    }

    // Uses the item in the main hand, as a right click does
    public static void use(class_1937 world, class_1657 user) {
        // Looks up the item of the main-hand stack and calls its use for that hand; the returned
        // result is ignored.
        user.method_5998(class_1268.field_5808).method_7909().method_7836(world, user, class_1268.field_5808);
    }

    private static void run(CommandDispatcher<class_2168> commands, String line, class_3218 world, class_3222 player) {
        System.out.println("> " + line);
        try {
            // A leading slash is dropped so the dispatcher sees the bare command name. Each call
            // gets a fresh source, so feedback is kept per command. Only IllegalArgumentException
            // is caught and printed, so reading continues after such an error.
            commands.execute(line.startsWith("/") ? line.substring(1) : line, new class_2168(world, player));
        } catch (IllegalArgumentException e) {
            System.out.println(e.getMessage());
        }
    }
}
