// Stand-in for Minecraft's MinecraftClient (class_310): the one client, its player, world and current screen.
package net.minecraft;

public class class_310 {
    private static final class_310 instance = new class_310();
    public final class_327 field_1772 = new class_327();
    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;

    public static class_310 method_1551() {
        return instance;
    }

    public void execute(Runnable task) {
        task.run();
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, 427, 240);
    }
}
