// Stand-in for Minecraft's Block (class_2248): one default state and its item.
package net.minecraft;

public class class_2248 {
    private final class_2680 defaultState = new class_2680(this);
    private final class_1792 item = new class_1792(new class_1792.class_1793());

    public class_2680 method_9564() {
        return defaultState;
    }

    public class_1792 method_8389() {
        return item;
    }

    @Override
    public String toString() {
        return "Block{" + class_7923.field_41175.method_10221(this) + "}";
    }
}
