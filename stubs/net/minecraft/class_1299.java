// Stand-in for Minecraft's EntityType: its factory, group, size, and the default attributes bound to it.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1538> field_6112 = new class_1299<>(class_1538::new, null, 0.0F, 0.0F);

    private final class_4049<T> factory;
    public final class_1311 group;
    public final float width, height;
    public class_5132.class_5133 attributes;

    private class_1299(class_4049<T> factory, class_1311 group, float width, float height) {
        this.factory = factory;
        this.group = group;
        this.width = width;
        this.height = height;
    }

    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 group;
        private float width, height;

        private class_1300(class_4049<T> factory, class_1311 group) {
            this.factory = factory;
            this.group = group;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) {
            return new class_1300<>(factory, group);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Ignored here; Minecraft keeps it as the tracking range.
         */
        public class_1300<T> method_27299(int range) {
            return this;
        }

        /**
         * Ignored here; Minecraft makes the type fire immune.
         */
        public class_1300<T> method_20815() {
            return this;
        }

        /**
         * The id is ignored here.
         */
        public class_1299<T> method_5905(String id) {
            return new class_1299<>(factory, group, width, height);
        }
    }
}
