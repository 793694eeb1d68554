/*
 * Runs the shared mod setup on Fabric, then registers spawn placement for the wizard entity type.
 */
package dev.pelrivex.helpfulwizards.fabric;

import dev.pelrivex.helpfulwizards.HelpfulWizardsMod;
import dev.pelrivex.helpfulwizards.registries.HWEntityTypes;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1308;
import net.minecraft.class_1317;
import net.minecraft.class_2902;

public class HelpfulWizardsModFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        HelpfulWizardsMod.init();
        // Placed after init() so the shared setup has run before HWEntityTypes.WIZARD.get() is
        // called.
        class_1317.method_20637(HWEntityTypes.WIZARD.get(), class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, class_1308::method_20636);
    }
}
