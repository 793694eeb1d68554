/*
 * Declares the mod's deferred item registry with three entries: a staff, a plain charge item, and
 * an item built from the wizard entity type and two colours. register() submits them, and each
 * supplier builds its item only at that point.
 */
package dev.pelrivex.helpfulwizards.registries;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;
import dev.pelrivex.helpfulwizards.HelpfulWizardsMod;
import dev.pelrivex.helpfulwizards.items.StaffItem;

import java.awt.Color;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;

public class HWItemTypes {
    public static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create(HelpfulWizardsMod.MOD_ID, class_2378.field_25108);

    /**
     * Only the staff passes 1 to method_7889, and it uses a different group constant from the
     * other two items.
     */
    public static final RegistrySupplier<class_1792> STAFF_ITEM = ITEMS.register("staff", () ->
            new StaffItem(new class_1792.class_1793().method_7892(class_1761.field_7930).method_7889(1)));

    public static final RegistrySupplier<class_1792> CHARGE_ITEM = ITEMS.register("charge", () ->
            new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7932)));

    /**
     * This supplier calls HWEntityTypes.WIZARD.get(), so the entity registry must be registered
     * before these items are built. The colours are packed ARGB ints: Color.BLUE.getRGB() is
     * 0xFF0000FF and Color.LIGHT_GRAY.getRGB() is 0xFFC0C0C0.
     */
    public static final RegistrySupplier<class_1792> WIZARD_EGG = ITEMS.register("wizard_egg", () ->
            new class_1826(HWEntityTypes.WIZARD.get(), Color.BLUE.getRGB(), Color.LIGHT_GRAY.getRGB(),
                    new class_1792.class_1793().method_7892(class_1761.field_7932)));

    public static void register() {
        ITEMS.register();
    }
}
