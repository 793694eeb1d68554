// Stand-in for Minecraft's DamageSource; method_5529 is the attacker.
package net.minecraft;

public record class_1282(class_1297 method_5529) {
    public static class_1282 method_5511(class_1309 attacker) {
        return new class_1282(attacker);
    }
}
