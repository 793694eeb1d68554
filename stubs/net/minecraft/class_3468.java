// Stand-in for Minecraft's Stats: TALKED_TO_VILLAGER.
package net.minecraft;

public class class_3468 {
    public static final class_2960 field_15384 = new class_2960("minecraft", "talked_to_villager");
}
