// Stand-in for Minecraft's StatusEffects: the effects the mod uses.
package net.minecraft;

import static net.minecraft.class_4081.BENEFICIAL;
import static net.minecraft.class_4081.HARMFUL;

/**
 * Only category, translation key and modifiers are kept; Minecraft's effects also carry a color.
 */
public class class_1294 {
    public static final class_1291 field_5917 = new class_1291(BENEFICIAL, "haste").addAttributeModifier(class_5134.field_23723,
            new class_1322("effect.haste", 0.1, class_1322.class_1323.field_6331));
    public static final class_1291 field_5925 = new class_1291(BENEFICIAL, "night_vision");
    public static final class_1291 field_5907 = new class_1291(BENEFICIAL, "resistance");
    public static final class_1291 field_5924 = new class_1291(BENEFICIAL, "regeneration");
    public static final class_1291 field_5910 = new class_1291(BENEFICIAL, "strength").addAttributeModifier(class_5134.field_23721,
            new class_1322("effect.strength", 3.0, class_1322.class_1323.ADDITION));
    public static final class_1291 field_5898 = new class_1291(BENEFICIAL, "absorption");
    public static final class_1291 field_5923 = new class_1291(BENEFICIAL, "water_breathing");
    public static final class_1291 field_5927 = new class_1291(BENEFICIAL, "conduit_power");
    public static final class_1291 field_5918 = new class_1291(BENEFICIAL, "fire_resistance");
    public static final class_1291 field_5902 = new class_1291(HARMFUL, "levitation");
    public static final class_1291 field_5909 = new class_1291(HARMFUL, "slowness");
    public static final class_1291 field_5911 = new class_1291(HARMFUL, "weakness");
    public static final class_1291 field_5920 = new class_1291(HARMFUL, "wither");
    public static final class_1291 field_38092 = new class_1291(HARMFUL, "darkness");
}
