// Stand-in for Minecraft's ServerCommandSource (class_2168): who runs a command, and the feedback it is given.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_2168 {
    public final List<class_2561> feedback = new ArrayList<>();
    private final class_3218 world;
    private final class_3222 player;

    public class_2168(class_3218 world, class_3222 player) {
        this.world = world;
        this.player = player;
    }

    public class_3222 method_44023() {
        return player;
    }

    public class_3218 method_9225() {
        return world;
    }

    /**
     * broadcastToOps is ignored and feedback is only kept and printed, unlike Minecraft.
     */
    public void method_9226(Supplier<class_2561> feedbackSupplier, boolean broadcastToOps) {
        class_2561 text = feedbackSupplier.get();
        feedback.add(text);
        System.out.println("[feedback] " + text.method_30939());
    }
}
