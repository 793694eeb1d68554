// Stand-in for Minecraft's SpawnGroup: MONSTER.
package net.minecraft;

public enum class_1311 { field_6302 }
