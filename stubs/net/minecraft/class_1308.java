// Stand-in for Minecraft's MobEntity (class_1308): goals, a target, navigation and look control, run on a server world.
package net.minecraft;

public class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    private final class_1408 navigation = new class_1408(this);
    private final class_1333 lookControl = new class_1333(this);
    private class_1309 target;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        method_5959();
    }

    protected void method_5959() {
    }

    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133().method_26868(class_5134.field_23717, 16.0D);
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public class_1408 method_5942() {
        return navigation;
    }

    public class_1333 method_5988() {
        return lookControl;
    }

    public void method_5971() {
    }

    @Override
    public void method_5773() {
        // Goals and navigation run straight from tick in this stub, with no AI-disabled check and
        // no look-control tick, unlike Minecraft.
        super.method_5773();
        if (method_37908().method_8608()) return;
        field_6185.method_6275();
        field_6201.method_6275();
        navigation.method_6360();
    }
}
