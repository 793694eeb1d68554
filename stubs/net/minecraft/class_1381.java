// Stand-in for Minecraft's ProjectileAttackGoal: attacks the mob's live target within range, then waits an interval.
package net.minecraft;

public class class_1381 extends class_1352 {
    private final class_1308 mob;
    private final int minInterval, maxInterval;
    private final float maxRange;
    private int cooldown;

    /**
     * Speed is ignored; Minecraft walks the mob toward the target.
     */
    public class_1381(class_1603 mob, double speed, int minInterval, int maxInterval, float maxRange) {
        this.mob = (class_1308) mob;
        this.minInterval = minInterval;
        this.maxInterval = maxInterval;
        this.maxRange = maxRange;
    }

    @Override
    public void method_6268() {
        class_1309 target = mob.method_5968();
        if (target == null || !target.method_5805()) {
            return;
        }
        double distance = target.method_19538().method_1022(mob.method_19538());
        // No sight check; pull is always 1.
        if (distance <= maxRange && --cooldown <= 0) {
            ((class_1603) mob).method_7105(target, 1.0F);
            cooldown = minInterval + (int) (distance / maxRange * (maxInterval - minInterval));
        }
    }
}
