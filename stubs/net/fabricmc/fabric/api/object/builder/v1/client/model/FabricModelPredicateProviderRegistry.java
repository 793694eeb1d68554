// Stand-in for Fabric API's item model predicate registry: keeps each item's predicates for the host.
package net.fabricmc.fabric.api.object.builder.v1.client.model;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;

public final class FabricModelPredicateProviderRegistry {
    /**
     * Fabric API exposes no such table; the launcher reads this one to list providers.
     */
    public static final Table<class_1792, class_2960, Provider> PROVIDERS = HashBasedTable.create();

    public static void register(class_1792 item, class_2960 id, Provider provider) {
        PROVIDERS.put(item, id, provider);
    }

    @FunctionalInterface
    public interface Provider {
        float call(class_1799 stack, class_1937 clientWorld, class_1309 entity, int seed);
    }
}
