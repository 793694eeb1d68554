// Stand-in for Minecraft's TradeOffer: first buy (method_8246), second buy (method_8247), sell (method_8250), max uses (method_8248).
package net.minecraft;

public record class_1914(class_1799 method_8246, class_1799 method_8247, class_1799 method_8250, int method_8248, int xp, float priceMultiplier) {
    public class_1914(class_1799 buy, class_1799 sell, int maxUses, int xp, float priceMultiplier) {
        this(buy, class_1799.field_8037, sell, maxUses, xp, priceMultiplier);
    }
}
