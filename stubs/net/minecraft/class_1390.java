// Stand-in for Minecraft's StopFollowingCustomerGoal; it does nothing.
package net.minecraft;

public class class_1390 extends class_1352 {
    public class_1390(class_3988 merchant) { }
}
