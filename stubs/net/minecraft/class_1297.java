// Stand-in for Minecraft's Entity (class_1297): a position, angles and velocity in a world.
package net.minecraft;

public class class_1297 {
    final class_1299<?> type;
    private final class_1937 world;
    private double x, y, z;
    private float yaw, pitch;
    private class_243 velocity = new class_243(0, 0, 0);

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.method_49638(x, y, z);
    }

    public class_238 method_5829() {
        double half = type.dimensions.width / 2;
        return new class_238(x - half, y, z - half, x + half, y + type.dimensions.height, z + half);
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_24203(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public void method_24203(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public class_1937 method_37908() {
        return world;
    }

    public float method_5739(class_1297 entity) {
        double dx = x - entity.x, dy = y - entity.y, dz = z - entity.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /**
     * Always true in this stub, unlike Minecraft, where a removed or dead entity is not alive.
     */
    public boolean method_5805() {
        return true;
    }

    public class_243 method_5720() {
        double pitchRadians = Math.toRadians(pitch), yawRadians = Math.toRadians(-yaw);
        return new class_243(Math.sin(yawRadians) * Math.cos(pitchRadians), -Math.sin(pitchRadians), Math.cos(yawRadians) * Math.cos(pitchRadians));
    }

    public float method_5751() {
        return type.dimensions.height * 0.85f;
    }

    public class_3419 method_5634() {
        return class_3419.field_15254;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public void method_5773() {
    }

    public void method_5652(class_2487 nbt) {
    }

    public void method_5749(class_2487 nbt) {
    }

    /**
     * Steps along the look vector 0.05 blocks at a time and stops at the first non-air block,
     * ignoring tickDelta and fluids, unlike Minecraft's exact raycast.
     */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        class_243 direction = method_5720();
        double eyeY = y + method_5751();
        for (double distance = 0; distance <= maxDistance; distance += 0.05) {
            class_2338 pos = class_2338.method_49638(x + direction.field_1352 * distance, eyeY + direction.field_1351 * distance, z + direction.field_1350 * distance);
            if (!world.method_8320(pos).method_27852(class_2246.field_10124)) return new class_3965(class_239.class_240.field_1332, pos);
        }
        return new class_3965(class_239.class_240.field_1333, method_24515());
    }
}
