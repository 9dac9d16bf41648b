// Stand-in for Minecraft's ActiveTargetGoal (class_1400): targets the nearest living entity of a class within follow range.
package net.minecraft;

import java.util.Comparator;
import java.util.function.Predicate;

public class class_1400<T extends class_1309> extends class_1352 {
    private final class_1308 mob;
    private final Class<T> targetClass;
    private final Predicate<class_1309> targetPredicate;
    private T found;

    /**
     * checkVisibility is ignored and every call searches, unlike Minecraft, which can require
     * sight and searches only on random ticks.
     */
    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility, Predicate<class_1309> targetPredicate) {
        this.mob = mob;
        this.targetClass = targetClass;
        this.targetPredicate = targetPredicate;
    }

    @Override
    public boolean method_6264() {
        class_238 range = mob.method_5829().method_1014(mob.method_26825(class_5134.field_23717));
        found = mob.method_37908().method_8390(targetClass, range, entity -> entity != mob && entity.method_5805() && targetPredicate.test(entity))
                .stream().min(Comparator.comparingDouble(mob::method_5739)).orElse(null);
        return found != null;
    }

    @Override
    public boolean method_6266() {
        return mob.method_5968() != null && mob.method_5968().method_5805();
    }

    @Override
    public void method_6269() {
        mob.method_5980(found);
    }

    @Override
    public void method_6270() {
        mob.method_5980(null);
    }
}
