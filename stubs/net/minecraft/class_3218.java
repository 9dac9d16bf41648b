// Stand-in for Minecraft's ServerWorld (class_3218): the server's world, its time set by the host.
package net.minecraft;

import java.util.List;

public class class_3218 extends class_1937 {
    private final class_26 persistentStateManager;

    public class_3218(class_5321 registryKey, class_26 persistentStateManager) {
        super(false, registryKey);
        this.persistentStateManager = persistentStateManager;
    }

    public class_26 method_17983() {
        return persistentStateManager;
    }

    public void method_29199(long timeOfDay) {
        this.timeOfDay = timeOfDay;
    }

    /**
     * Sends nothing and returns 0, unlike Minecraft, which counts players reached.
     */
    public int method_14199(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        return 0;
    }

    @Override
    public List<class_3222> method_18456() {
        return entitiesOf(class_3222.class);
    }
}
