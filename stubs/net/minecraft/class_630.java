// Stand-in for Minecraft's ModelPart: a baked tree of named parts with a pivot and a rotation; it draws nothing.
package net.minecraft;

import java.util.Map;
import java.util.NoSuchElementException;

public class class_630 {
    public final class_5603 transform;
    public float field_3654, field_3675, field_3674;
    private final Map<String, class_630> children;

    public class_630(class_5603 transform, Map<String, class_630> children) {
        this.transform = transform;
        this.children = children;
        field_3654 = transform.pitch();
        field_3675 = transform.yaw();
        field_3674 = transform.roll();
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) { }
}
