// Stand-in for Minecraft's MutableText: a translatable text with its arguments, style and formatting.
package net.minecraft;

import java.util.List;

public record class_5250(String key, List<Object> args, class_2583 style, class_124 formatting) implements class_2561 {
    public class_5250 method_27696(class_2583 style) {
        return new class_5250(key, args, style, formatting);
    }

    public class_5250 method_27692(class_124 formatting) {
        return new class_5250(key, args, style, formatting);
    }
}
