// Stand-in for Minecraft's EntityRenderer.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    /**
     * Concrete in Minecraft, drawing name labels.
     */
    public abstract void method_4072(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light);

    public abstract class_2960 method_3931(T entity);
}
