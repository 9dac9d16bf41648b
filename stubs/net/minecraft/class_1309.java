// Stand-in for Minecraft's LivingEntity (class_1309): health from its type's attributes, hands, effects, attacker, sleep.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class class_1309 extends class_1297 {
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    private final List<class_1293> effects = new ArrayList<>();
    private final class_5819 random = new class_5819();
    private float health;
    private class_1309 attacker;
    protected boolean sleeping;

    protected class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        health = (float) method_26825(class_5134.field_23716);
    }

    public double method_26825(class_1320 attribute) {
        class_5132.class_5133 attributes = FabricDefaultAttributeRegistry.ATTRIBUTES.get(type);
        return attributes == null ? attribute.defaultValue : attributes.values.getOrDefault(attribute, attribute.defaultValue);
    }

    public float method_6032() {
        return health;
    }

    @Override
    public boolean method_5805() {
        return health > 0;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (!method_5805()) return false;
        // Damage comes off in full, unlike Minecraft, which applies armor, invulnerability time
        // and death handling.
        health = Math.max(0, health - amount);
        if (source.method_5529() instanceof class_1309 living) attacker = living;
        return true;
    }

    public boolean method_6121(class_1297 target) {
        return target.method_5643(new class_1282(this), (float) method_26825(class_5134.field_23721));
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands[hand.ordinal()];
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands[hand.ordinal()] = stack;
    }

    public class_1799 method_6079() {
        return method_5998(class_1268.field_5810);
    }

    public boolean method_6092(class_1293 effect) {
        return effects.add(effect);
    }

    public Collection<class_1293> method_6026() {
        return effects;
    }

    public boolean method_6113() {
        return sleeping;
    }

    /**
     * The position is ignored, unlike Minecraft, which records where the entity sleeps.
     */
    public void method_18403(class_2338 pos) {
        sleeping = true;
    }

    public void method_6015(class_1309 attacker) {
        this.attacker = attacker;
    }

    public class_1309 method_6065() {
        return attacker;
    }

    public class_5819 method_6051() {
        return random;
    }
}
