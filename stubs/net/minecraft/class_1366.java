// Stand-in for Minecraft's MeleeAttackGoal (class_1366): walks to a living target and hits it within 2 blocks, every 20 ticks at most.
package net.minecraft;

public class class_1366 extends class_1352 {
    private final class_1588 mob;
    private final double speed;
    private int cooldown;

    public class_1366(class_1588 mob, double speed, boolean pauseWhenMobIdle) {
        this.mob = mob;
        this.speed = speed;
    }

    @Override
    public boolean method_6264() {
        return mob.method_5968() != null && mob.method_5968().method_5805();
    }

    @Override
    public void method_6270() {
        mob.method_5942().method_6340();
    }

    @Override
    public void method_6268() {
        class_1309 target = mob.method_5968();
        mob.method_5988().method_6226(target, 30.0F, 30.0F);
        mob.method_5942().method_6335(target, speed);
        cooldown = Math.max(cooldown - 1, 0);
        // Reach is a fixed 2 blocks in this stub, unlike Minecraft, where it grows with the mob's
        // width.
        if (cooldown == 0 && mob.method_5739(target) <= 2) {
            cooldown = 20;
            mob.method_6121(target);
        }
    }
}
