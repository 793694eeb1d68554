/*
 * Declares the mod's deferred entity registry with one wizard entry, then submits it and attaches
 * the wizard's attributes in register(). The builder chain for WIZARD sits in a supplier, so it
 * runs only once the registry is registered.
 */
package dev.pelrivex.helpfulwizards.registries;

import dev.architectury.registry.level.entity.EntityAttributeRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;
import dev.pelrivex.helpfulwizards.HelpfulWizardsMod;
import dev.pelrivex.helpfulwizards.entities.entities.WizardEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class HWEntityTypes {
    public static final DeferredRegister<class_1299<?>> ENTITIES =
            DeferredRegister.create(HelpfulWizardsMod.MOD_ID, class_2378.field_25107);

    /**
     * The entry is named "wizard", and the mod id plus "wizard" is passed again as a string to the
     * last builder step.
     */
    public static final RegistrySupplier<class_1299<WizardEntity>> WIZARD = ENTITIES.register("wizard", () ->
            class_1299.class_1300.method_5903(WizardEntity::new, class_1311.field_6302)
                    .method_17687(0.6f, 1.95f)
                    .method_27299(8)
                    .method_20815()
                    .method_5905(new class_2960(HelpfulWizardsMod.MOD_ID, "wizard").toString()));

    public static void register() {
        ENTITIES.register();
        // The attribute registry is handed the WIZARD supplier and a factory method, so the
        // attributes bind to the type registered on the line above.
        EntityAttributeRegistry.register(HWEntityTypes.WIZARD, WizardEntity::createAttributes);
    }
}
