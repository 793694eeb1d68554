// Stand-in for Minecraft's Goal: ticked by its selector.
package net.minecraft;

public class class_1352 {
    public void method_6268() { }
}
