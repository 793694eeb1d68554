// Stand-in for Minecraft's ParticleTypes: SOUL_FIRE_FLAME, ELECTRIC_SPARK, EXPLOSION.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_22246 = new class_2400(), field_29644 = new class_2400(), field_11236 = new class_2400();
}
