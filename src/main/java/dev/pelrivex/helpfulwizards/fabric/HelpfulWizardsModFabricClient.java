/*
 * Runs the shared client setup, then registers on the client a model predicate named stafftype for
 * the staff item. The predicate's value is the stack's StaffType ordinal plus one, so MINING
 * yields 1 and AETHER yields 5, and an untagged stack yields 1 because getType falls back to
 * MINING.
 */
package dev.pelrivex.helpfulwizards.fabric;

import dev.pelrivex.helpfulwizards.HelpfulWizardsMod;
import dev.pelrivex.helpfulwizards.items.StaffItem;
import dev.pelrivex.helpfulwizards.registries.HWItemTypes;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.client.model.FabricModelPredicateProviderRegistry;
import net.minecraft.class_2960;

public class HelpfulWizardsModFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        HelpfulWizardsMod.initClient();
        // We need to register the predicate clientside
        FabricModelPredicateProviderRegistry.register(
                HWItemTypes.STAFF_ITEM.get(),
                new class_2960(HelpfulWizardsMod.MOD_ID, "stafftype"),
                (itemStack, clientWorld, livingEntity, seed) -> StaffItem.getType(itemStack).ordinal() + 1);

    }
}
