// Stand-in for Minecraft's EntityAttributeModifier: name (method_6185), value (method_6186), operation (method_6182).
package net.minecraft;

public record class_1322(String method_6185, double method_6186, class_1323 method_6182) {
    /** Operation: ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL. */
    public enum class_1323 {
        ADDITION, field_6330, field_6331;

        public int method_6191() {
            return ordinal();
        }
    }
}
