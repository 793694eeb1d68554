// Stand-in for Minecraft's LivingEntity: health from the type's attributes, hands, status effects and pose.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private float health;
    public float limbAngle, limbDistance, headYaw, bodyYaw, pitch;

    protected class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        health = method_6063();
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (field_6002.field_9236 || health <= 0) {
            return false;
        }
        health = Math.max(0, health - amount);
        if (health == 0) {
            method_6078(source);
        }
        return true;
    }

    @Override
    public boolean method_5805() {
        return health > 0;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands[hand.ordinal()];
    }

    public float method_6032() {
        return health;
    }

    public float method_6063() {
        return type == null || type.attributes == null ? 20.0F
                : type.attributes.values.getOrDefault(class_5134.field_23716, 20.0).floatValue();
    }

    public boolean method_6059(class_1291 effect) {
        return effects.containsKey(effect);
    }

    public boolean method_6092(class_1293 effect) {
        // Replaces any effect of the same type; Minecraft merges with the one already present.
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public class_1293 method_6112(class_1291 effect) {
        return effects.get(effect);
    }

    public Collection<class_1293> method_6026() {
        return effects.values();
    }

    /**
     * Empty here; Minecraft's handles drops and the death state.
     */
    public void method_6078(class_1282 source) { }

    public boolean method_6109() {
        return false;
    }
}
