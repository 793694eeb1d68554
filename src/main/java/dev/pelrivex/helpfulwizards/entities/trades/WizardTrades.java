/*
 * Lists the staff trades a wizard can offer, grouped under integer keys 1 and 2, with each offer
 * paid for in one fixed item. Every array entry is a StaffsForShards factory holding a prebuilt
 * staff stack and a base cost; when asked for an offer it adds a random amount to that cost.
 * Building the map calls getStaff for each entry, so HWItemTypes.STAFF_ITEM is read when this
 * class is first loaded.
 */
package dev.pelrivex.helpfulwizards.entities.trades;

import com.google.common.collect.ImmutableMap;

import dev.pelrivex.helpfulwizards.items.StaffItem.StaffType;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_3853;
import net.minecraft.class_5819;

public class WizardTrades {

    /**
     * Key 1 holds eight offers and key 2 holds nine; the key 1 array ends with a trailing comma,
     * which Java allows and which adds no element.
     */
    public static final Int2ObjectMap<class_3853.class_1652[]> WIZARD_TRADES =
        new Int2ObjectOpenHashMap<>(
            ImmutableMap.of(
                1,
                new class_3853.class_1652[]{
                    new StaffsForShards(StaffType.MINING.getStaff(1), 1),
                    new StaffsForShards(StaffType.NETHER.getStaff(1), 1),
                    new StaffsForShards(StaffType.COMBAT.getStaff(1), 1),
                    new StaffsForShards(StaffType.AQUATIC.getStaff(1), 1),
                    new StaffsForShards(StaffType.COMBAT.getStaff(2), 2),
                    new StaffsForShards(StaffType.MINING.getStaff(2), 2),
                    new StaffsForShards(StaffType.NETHER.getStaff(2), 3),
                    new StaffsForShards(StaffType.AQUATIC.getStaff(2), 3),

                    },
                2,
                new class_3853.class_1652[]{
                    new StaffsForShards(StaffType.AETHER.getStaff(1), 3),
                    new StaffsForShards(StaffType.COMBAT.getStaff(3), 3),
                    new StaffsForShards(StaffType.COMBAT.getStaff(4), 3),
                    new StaffsForShards(StaffType.MINING.getStaff(3), 3),
                    new StaffsForShards(StaffType.MINING.getStaff(4), 3),
                    new StaffsForShards(StaffType.NETHER.getStaff(3), 3),
                    new StaffsForShards(StaffType.NETHER.getStaff(4), 3),
                    new StaffsForShards(StaffType.AQUATIC.getStaff(3), 3),
                    new StaffsForShards(StaffType.AQUATIC.getStaff(4), 3)
                }
            )
        );

     static class StaffsForShards implements class_3853.class_1652 {
        private final class_1799 itemStack;
        private final int baseShardCost;

        public StaffsForShards(class_1799 stack, int shardCost) {
            this.itemStack = stack;
            this.baseShardCost = shardCost;
        }

        /**
         * The price stack is built afresh on each call and the surcharge is drawn from
         * randomSource each time, so one factory can price the same staff differently across
         * offers.
         */
        public class_1914 method_7246(class_1297 entity, class_5819 randomSource) {
            int cost = this.baseShardCost + randomSource.method_43051(1, 3);

            class_1799 price = new class_1799(class_1802.field_38746, cost);
            return new class_1914(price, itemStack, 10, 1, 1);
        }
    }
}
