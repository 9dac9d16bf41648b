// Stand-in for Minecraft's RevengeGoal (class_1399): a living attacker becomes the target; no group is called.
package net.minecraft;

public class class_1399 extends class_1352 {
    private final class_1588 mob;

    /**
     * noRevengeTypes is ignored here.
     */
    public class_1399(class_1588 mob, Class<?>... noRevengeTypes) {
        this.mob = mob;
    }

    public class_1399 method_6318(Class<?>... noHelpTypes) {
        return this;
    }

    @Override
    public boolean method_6264() {
        return mob.method_6065() != null && mob.method_6065().method_5805();
    }

    @Override
    public void method_6269() {
        mob.method_5980(mob.method_6065());
    }
}
