// Stand-in for Minecraft's SpawnRestriction: keeps each type's spawn rule.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1317 {
    public static final Map<class_1299<?>, Rule> RULES = new HashMap<>();

    public static <T extends class_1308> void method_20637(class_1299<T> type, class_1319 location, class_2902.class_2903 heightmap, class_4306<T> predicate) {
        // A second call replaces the rule; Minecraft throws on a duplicate type.
        RULES.put(type, new Rule(location, heightmap, predicate));
    }

    public record Rule(class_1319 location, class_2902.class_2903 heightmap, class_4306<?> predicate) { }

    /** Location: ON_GROUND. */
    public enum class_1319 { field_6317 }

    public interface class_4306<T extends class_1297> {
        boolean test(class_1299<T> type, class_1937 world, class_5819 random);
    }
}
