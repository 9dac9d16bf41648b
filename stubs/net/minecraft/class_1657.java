// Stand-in for Minecraft's PlayerEntity (class_1657): an inventory whose slot 0 is the main hand, and a chat it prints.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309 {
    private static final class_1299<?> TYPE = new class_1299<>(null, class_4048.method_18385(0.6f, 1.8f));
    public final List<class_2561> chat = new ArrayList<>();
    private final class_1661 inventory = new class_1661();
    private final String name;

    protected class_1657(class_1937 world, String name) {
        super(TYPE, world);
        this.name = name;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        // The main hand is always slot 0 here, unlike Minecraft, where it is the selected hotbar
        // slot.
        return hand == class_1268.field_5808 ? inventory.field_7547.get(0) : super.method_5998(hand);
    }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) inventory.field_7547.set(0, stack);
        else super.method_6122(hand, stack);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        chat.add(message);
        System.out.println("[chat → " + name + "] " + message.method_30939());
    }

    public void method_7358(boolean skipSleepTimer, boolean updateSleepingPlayers) {
        sleeping = false;
    }

    @Override
    public float method_5751() {
        return 1.62f;
    }
}
