// Stand-in for Minecraft's Random, on java.util.Random.
package net.minecraft;

import java.util.Random;

public class class_5819 extends Random {
    public class_5819() { }

    public class_5819(long seed) {
        super(seed);
    }

    public int method_43048(int bound) {
        return nextInt(bound);
    }

    public int method_43051(int min, int max) {
        return min + nextInt(max - min);
    }

    public float method_43057() {
        return nextFloat();
    }
}
