// Stand-in for Minecraft's World (class_1937): blocks in a map, entities in a list, the sounds played kept.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 {
    public static final class_5321 field_25179 = new class_5321(), field_25180 = new class_5321();
    public final List<class_3414> playedSounds = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final boolean isClient;
    private final class_5321 registryKey;
    protected long timeOfDay;
    private boolean raining;

    protected class_1937(boolean isClient, class_5321 registryKey) {
        this.isClient = isClient;
        this.registryKey = registryKey;
    }

    public boolean method_8608() {
        return isClient;
    }

    public class_5321 method_27983() {
        return registryKey;
    }

    public long method_8532() {
        return timeOfDay;
    }

    public boolean method_8419() {
        return raining;
    }

    public void setRaining(boolean raining) {
        this.raining = raining;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        return true;
    }

    /**
     * drop is ignored and nothing drops, unlike Minecraft, where drop spawns the block's drops.
     */
    public boolean method_22352(class_2338 pos, boolean drop) {
        return blocks.remove(pos) != null;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    protected <T> List<T> entitiesOf(Class<T> entityClass) {
        return entities.stream().filter(entityClass::isInstance).map(entityClass::cast).toList();
    }

    /**
     * Only the entity's position must lie in the box, unlike Minecraft, which tests whether the
     * entity's bounding box intersects it.
     */
    public <T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate) {
        return entitiesOf(entityClass).stream()
                .filter(entity -> box.method_1008(entity.method_23317(), entity.method_23318(), entity.method_23321()) && predicate.test(entity))
                .toList();
    }

    public List<? extends class_1657> method_18456() {
        return entitiesOf(class_1657.class);
    }

    /**
     * A negative maxDistance finds no player here, unlike Minecraft, where it means no limit.
     */
    public class_1657 method_18460(class_1297 entity, double maxDistance) {
        class_1657 closest = null;
        for (class_1657 player : method_18456()) {
            float distance = player.method_5739(entity);
            if (distance <= maxDistance && (closest == null || distance < closest.method_5739(entity))) closest = player;
        }
        return closest;
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        playedSounds.add(sound);
    }

    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }
}
