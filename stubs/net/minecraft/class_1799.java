// Stand-in for Minecraft's ItemStack: item, count and NBT.
package net.minecraft;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class class_1799 {
    /**
     * The empty stack has a null item here; Minecraft's holds air.
     */
    public static final class_1799 field_8037 = new class_1799(null, 0);
    public static final DecimalFormat field_8029 = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));

    private final class_1792 item;
    private int count;
    private class_2487 nbt;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public class_2487 method_7948() {
        if (nbt == null) {
            nbt = new class_2487();
        }
        return nbt;
    }

    public class_2487 method_7969() {
        return nbt;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }
}
