// Stand-in for Minecraft's ActiveTargetGoal: targets the nearest live T within 16 blocks that the predicate accepts.
package net.minecraft;

import java.util.Comparator;
import java.util.function.Predicate;

public class class_1400<T extends class_1309> extends class_1352 {
    private final class_1308 mob;
    private final Class<T> targetClass;
    private final Predicate<class_1309> predicate;

    /**
     * The chance, visibility and navigation arguments are ignored here.
     */
    public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, Predicate<class_1309> predicate) {
        this.mob = mob;
        this.targetClass = targetClass;
        this.predicate = predicate;
    }

    @Override
    public void method_6268() {
        class_243 pos = mob.method_19538();
        // Range is fixed at 16 here; Minecraft uses the mob's follow range.
        mob.field_6002.method_18467(targetClass, mob.method_5829().method_1014(16)).stream()
                .filter(e -> e != mob && e.method_5805() && e.method_19538().method_1022(pos) <= 16 && predicate.test(e))
                .min(Comparator.comparingDouble(e -> e.method_19538().method_1022(pos)))
                .ifPresent(mob::method_5980);
    }
}
