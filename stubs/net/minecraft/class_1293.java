// Stand-in for Minecraft's StatusEffectInstance: effect type (method_5579), duration (method_5584), amplifier (method_5578).
package net.minecraft;

public record class_1293(class_1291 method_5579, int method_5584, int method_5578) {
    public String method_5586() {
        return method_5579.method_5567();
    }
}
