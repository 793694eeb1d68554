// Stand-in for Minecraft's Items: AMETHYST_SHARD, LAPIS_LAZULI, VILLAGER_SPAWN_EGG, ECHO_SHARD.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_27063 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8759 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8086 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_38746 = new class_1792(new class_1792.class_1793());
}
