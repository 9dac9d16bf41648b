// Stand-in for Minecraft's MobEntityRenderer (class_927), with LivingEntityRenderer folded in: render applies the mob's scale.
package net.minecraft;

public abstract class class_927<T extends class_1308, M extends class_572<T>> extends class_897<T> {
    public class_927(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
    }

    protected void method_4042(T entity, class_4587 matrices, float amount) {
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices) {
        method_4042(entity, matrices, tickDelta);
    }
}
