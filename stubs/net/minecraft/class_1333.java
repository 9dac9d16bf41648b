// Stand-in for Minecraft's LookControl (class_1333): turns the mob to face an entity at once.
package net.minecraft;

public class class_1333 {
    private final class_1308 mob;

    public class_1333(class_1308 mob) {
        this.mob = mob;
    }

    /**
     * Turns at once, ignoring both limits, unlike Minecraft's gradual turn.
     */
    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
        double dx = entity.method_23317() - mob.method_23317(), dz = entity.method_23321() - mob.method_23321();
        double dy = entity.method_23318() + entity.method_5751() - mob.method_23318() - mob.method_5751();
        float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
        mob.method_5808(mob.method_23317(), mob.method_23318(), mob.method_23321(), yaw, pitch);
    }
}
