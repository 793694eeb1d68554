// Stand-in for Minecraft's MerchantEntity: offers built on first use, a customer, and the trade screen it opens.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class class_3988 extends class_1296 {
    public int headRollingTimeLeft;
    private class_1916 offers;
    private class_1657 customer;

    protected class_3988(class_1299<? extends class_3988> type, class_1937 world) {
        super(type, world);
    }

    protected abstract void method_7237();

    protected abstract void method_18008(class_1914 offer);

    public class_1916 method_8264() {
        if (offers == null) {
            offers = new class_1916();
            method_7237();
        }
        return offers;
    }

    protected void method_19170(class_1916 offers, class_3853.class_1652[] pool, int count) {
        List<class_3853.class_1652> left = new ArrayList<>(Arrays.asList(pool));
        for (int i = 0; i < count && !left.isEmpty(); i++) {
            class_1914 offer = left.remove(field_5974.method_43048(left.size())).method_7246(this, field_5974);
            if (offer != null) {
                offers.add(offer);
            }
        }
    }

    public void method_8259(class_1657 customer) {
        this.customer = customer;
    }

    public boolean method_18009() {
        return customer != null;
    }

    /**
     * Only records the title and offers on the player and ignores the level, where Minecraft opens
     * a merchant screen and sends the offers.
     */
    public void method_17449(class_1657 player, class_2561 title, int level) {
        player.screenTitle = title;
        player.screenOffers = method_8264();
    }

    public int method_20506() {
        return headRollingTimeLeft;
    }
}
