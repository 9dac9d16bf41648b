// Stand-in for Minecraft's EntityNavigation (class_1408): steps the mob straight toward an entity, no path-finding.
package net.minecraft;

public class class_1408 {
    private final class_1308 mob;
    private class_1297 target;
    private double speed;

    public class_1408(class_1308 mob) {
        this.mob = mob;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        target = entity;
        this.speed = speed;
        return true;
    }

    public void method_6340() {
        target = null;
    }

    public boolean method_6357() {
        return target == null;
    }

    public void method_6360() {
        if (target == null) return;
        double distance = mob.method_5739(target);
        if (distance <= 1) {
            target = null;
            return;
        }
        // Moves straight by speed times the movement-speed attribute each tick, stopping 1 block
        // short; Minecraft follows a found path instead.
        double part = Math.min(speed * mob.method_26825(class_5134.field_23719), distance - 1) / distance;
        mob.method_24203(mob.method_23317() + (target.method_23317() - mob.method_23317()) * part,
                mob.method_23318() + (target.method_23318() - mob.method_23318()) * part,
                mob.method_23321() + (target.method_23321() - mob.method_23321()) * part);
    }
}
