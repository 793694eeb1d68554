// Stand-in for Minecraft's Entity: type, world, random, position, age and fire ticks.
package net.minecraft;

public class class_1297 {
    public final class_1299<?> type;
    public class_1937 field_6002;
    public class_5819 field_5974 = new class_5819();
    public double x, y, z;
    public int age, fireTicks;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public void method_5773() {
        age++;
    }

    /**
     * Unlike Minecraft, an empty stack or a client world still spawns an item here and returns it.
     */
    public class_1542 method_5775(class_1799 stack) {
        class_1542 item = new class_1542(field_6002, x, y, z, stack);
        field_6002.method_8649(item);
        return item;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) { }

    /**
     * Always true here; Minecraft's returns false once the entity is removed.
     */
    public boolean method_5805() {
        return true;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_238 method_5829() {
        float w = type == null ? 0.6F : type.width, h = type == null ? 1.8F : type.height;
        return new class_238(x - w / 2, y, z - w / 2, x + w / 2, y + h, z + w / 2);
    }

    public class_2561 method_5476() {
        class_2960 id = class_2378.field_25107.method_10221(type);
        return class_2561.method_43471("entity." + id.namespace() + "." + id.path());
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public void method_20803(int ticks) {
        fireTicks = ticks;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }
}
