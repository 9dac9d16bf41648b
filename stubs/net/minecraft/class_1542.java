// Stand-in for Minecraft's ItemEntity (class_1542): a stack lying in the world.
package net.minecraft;

public class class_1542 extends class_1297 {
    private static final class_1299<?> TYPE = new class_1299<>(null, class_4048.method_18385(0.25f, 0.25f));
    private final class_1799 stack;

    /**
     * No random starting velocity here, unlike Minecraft.
     */
    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(TYPE, world);
        method_24203(x, y, z);
        this.stack = stack;
    }

    public class_1799 method_6983() {
        return stack;
    }
}
