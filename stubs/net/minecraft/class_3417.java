// Stand-in for Minecraft's SoundEvents: the two the wizard plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14692 = new class_3414(), field_19195 = new class_3414();
}
