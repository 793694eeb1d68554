// Stand-in for Minecraft's PlayerEntity: an inventory, and the trade screen last opened for it.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    public class_2561 screenTitle;
    public class_1916 screenOffers;

    public class_1657(class_1937 world) {
        super(null, world);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public void method_7281(class_2960 stat) { }
}
