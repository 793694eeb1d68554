// Stand-in for Minecraft's StatusEffect.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1291 {
    private final class_4081 category;
    private final String translationKey;
    private final Map<class_1320, class_1322> modifiers = new HashMap<>();

    public class_1291(class_4081 category, String name) {
        this.category = category;
        // Minecraft derives the translation key from the registry id; here it is built from the
        // name passed in.
        this.translationKey = "effect.minecraft." + name;
    }

    public class_1291 addAttributeModifier(class_1320 attribute, class_1322 modifier) {
        modifiers.put(attribute, modifier);
        return this;
    }

    public Map<class_1320, class_1322> method_5565() {
        return modifiers;
    }

    public double method_5563(int amplifier, class_1322 modifier) {
        return modifier.method_6186() * (amplifier + 1);
    }

    public class_4081 method_18792() {
        return category;
    }

    public String method_5567() {
        return translationKey;
    }
}
