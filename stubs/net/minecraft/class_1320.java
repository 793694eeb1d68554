// Stand-in for Minecraft's EntityAttribute; method_26830 is its translation key.
package net.minecraft;

public record class_1320(String method_26830) { }
