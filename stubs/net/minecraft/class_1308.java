// Stand-in for Minecraft's MobEntity: goal and target selectors, ticked target selector first, and a target.
package net.minecraft;

public class class_1308 extends class_1309 {
    public final class_1355 field_6201 = new class_1355();
    public final class_1355 field_6185 = new class_1355();
    private class_1309 target;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        // Goals are set up even on a client world; Minecraft skips this there.
        method_5959();
    }

    protected void method_5959() { }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133();
    }

    /**
     * Always true here; Minecraft also checks the block below.
     */
    public static boolean method_20636(class_1299<? extends class_1308> type, class_1937 world, class_5819 random) {
        return true;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public class_1309 method_5968() {
        return target;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        field_6185.method_6275();
        field_6201.method_6275();
    }
}
