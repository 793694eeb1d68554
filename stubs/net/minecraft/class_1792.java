// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
    public class_1792(class_1793 settings) { }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return new class_1271<>(class_1269.field_5811, user.method_5998(hand));
    }

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) { }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public static class class_1793 {
        /**
         * Ignored here, as is the max count below; Minecraft's settings keep both.
         */
        public class_1793 method_7892(class_1761 group) {
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            return this;
        }
    }
}
