// Stand-in for Minecraft's MobEntityRenderer: poses the model from the entity, lets the subclass scale, and has it render (nothing is drawn).
package net.minecraft;

public abstract class class_927<T extends class_1308, M extends class_583<T>> extends class_897<T> {
    public final M model;

    public class_927(class_5617.class_5618 context, M model, float shadowRadius) {
        this.model = model;
    }

    @Override
    public void method_4072(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_4042(entity, matrices, tickDelta);
        model.method_2819(entity, entity.limbAngle, entity.limbDistance, entity.age + tickDelta, entity.headYaw - entity.bodyYaw, entity.pitch);
        model.method_2828(matrices, null, light, 0, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    protected void method_4042(T entity, class_4587 matrices, float tickDelta) { }
}
