/*
 * Launches the host as a server and checks that setup registers the wizard entity type with its
 * size, group, attribute values and spawn rule, plus its three items, while every client-only
 * registry stays empty. A second test checks the config directory and platform target reported on
 * fabric.
 */
package dev.pelrivex.helpfulwizards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import architectury_inject_helpfulwizards_common_610b6083ea9f4bd890b06b7cf7733d1c_eb21950a4e9baf2f202b97e01b1578f583d607910d464366a38d64e9d00ce63chelpfulwizards100devjar.PlatformMethods;
import dev.architectury.registry.client.level.entity.EntityModelLayerRegistry;
import dev.architectury.registry.client.level.entity.EntityRendererRegistry;
import dev.pelrivex.helpfulwizards.registries.HWEntityTypes;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.object.builder.v1.client.model.FabricModelPredicateProviderRegistry;
import net.fabricmc.loader.impl.Launcher;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ServerStartTest {
    @BeforeAll
    static void start() throws Exception {
        // Runs once before all tests in the class; with SERVER the client-side registrations must
        // not happen, which the first test asserts.
        Launcher.launch(EnvType.SERVER);
    }

    @Test
    void serverStartRegistersTheWizardAndItsItemsButNoRenderer() {
        class_1299<?> wizard = class_2378.field_25107.method_10223(new class_2960("helpfulwizards", "wizard"));
        assertSame(HWEntityTypes.WIZARD.get(), wizard);
        assertEquals(List.of(0.6F, 1.95F, class_1311.field_6302), List.of(wizard.width, wizard.height, wizard.group));
        for (String item : List.of("staff", "charge", "wizard_egg")) {
            assertNotNull(class_2378.field_25108.method_10223(new class_2960("helpfulwizards", item)), item);
        }
        // Map equality demands exactly these three attributes with these values, so adding any
        // attribute to the wizard breaks this check.
        assertEquals(Map.of(class_5134.field_23716, 26.0, class_5134.field_23719, 0.25, class_5134.field_23721, 5.0), wizard.attributes.values);
        class_1317.Rule rule = class_1317.RULES.get(wizard);
        assertEquals(List.of(class_1317.class_1319.field_6317, class_2902.class_2903.field_13203), List.of(rule.location(), rule.heightmap()));
        assertTrue(EntityRendererRegistry.RENDERERS.isEmpty() && EntityModelLayerRegistry.LAYERS.isEmpty());
        assertTrue(FabricModelPredicateProviderRegistry.PROVIDERS.isEmpty());
    }

    @Test
    void configDirectoryIsTheLoadersOnTheFabricTarget() {
        // Expects the absolute form of config under the working directory; Path equality would
        // fail if a relative path came back.
        assertEquals(Path.of("config").toAbsolutePath(), HWExpectPlatform.getConfigDirectory());
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
    }
}
