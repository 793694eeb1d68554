// Stand-in for Minecraft's Formatting: RED, DARK_PURPLE, BLUE, GRAY.
package net.minecraft;

public enum class_124 { field_1061, field_1064, field_1078, field_1080 }
