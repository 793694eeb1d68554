/*
 * Launches the host as a client, then checks what the mod registers there: one model layer, one
 * renderer factory for the wizard type and the staff-type predicate, plus the lang and staff model
 * files that must agree with them. The rendering test captures the root part the renderer bakes,
 * sets head, pitch, limb and age fields on a wizard, and reads back the rotations each render call
 * writes into those shared parts. CLIENT_WORLD is built once and shared by all tests.
 */
package dev.pelrivex.helpfulwizards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Iterables;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.architectury.registry.client.level.entity.EntityModelLayerRegistry;
import dev.architectury.registry.client.level.entity.EntityRendererRegistry;
import dev.pelrivex.helpfulwizards.entities.entities.WizardEntity;
import dev.pelrivex.helpfulwizards.entities.models.WizardModel;
import dev.pelrivex.helpfulwizards.entities.renderers.WizardRenderer;
import dev.pelrivex.helpfulwizards.items.StaffItem.StaffType;
import dev.pelrivex.helpfulwizards.registries.HWEntityTypes;
import dev.pelrivex.helpfulwizards.registries.HWItemTypes;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import javax.imageio.ImageIO;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.object.builder.v1.client.model.FabricModelPredicateProviderRegistry;
import net.fabricmc.loader.impl.Launcher;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5250;
import net.minecraft.class_5601;
import net.minecraft.class_5607;
import net.minecraft.class_5617;
import net.minecraft.class_630;
import net.minecraft.class_897;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientStartTest {
    private static final class_1937 CLIENT_WORLD = new class_1937(true, null);

    @BeforeAll
    static void start() throws Exception {
        // Runs once before any test; launching with CLIENT is what makes the layer, renderer and
        // predicate registrations happen, which ServerStartTest asserts stay empty on SERVER.
        Launcher.launch(EnvType.CLIENT);
    }

    private static JsonObject json(String path) throws Exception {
        try (var in = new InputStreamReader(ClientStartTest.class.getResourceAsStream(path), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    @Test
    void clientStartAddsTheModelLayerRendererAndStaffTypePredicate() {
        assertEquals("[helpfulwizards:wizard_model#main]", EntityModelLayerRegistry.LAYERS.keySet().toString());
        assertSame(HWEntityTypes.WIZARD, Iterables.getOnlyElement(EntityRendererRegistry.RENDERERS.keySet()));
        FabricModelPredicateProviderRegistry.Provider predicate = FabricModelPredicateProviderRegistry.PROVIDERS
                .get(HWItemTypes.STAFF_ITEM.get(), new class_2960("helpfulwizards", "stafftype"));
        // The i-th constant of StaffType.values() must give i + 1 for a level 1 staff, so the
        // first yields 1F and the fifth 5F; adding or reordering a type shifts these numbers and
        // the staff.json overrides together.
        assertEquals(List.of(1F, 2F, 3F, 4F, 5F),
                Arrays.stream(StaffType.values()).map(type -> predicate.call(type.getStaff(1), null, null, 0)).toList());
    }

    @Test
    void hostMakesTheRegisteredRendererWithTheBakedLayerAndTexture() throws Exception {
        WizardRenderer renderer = (WizardRenderer) Launcher.renderer(HWEntityTypes.WIZARD.get());
        assertEquals("helpfulwizards:textures/entity/wizard.png", renderer.method_3931(null).toString());
        var texture = ImageIO.read(getClass().getResource("/assets/helpfulwizards/textures/entity/wizard.png"));
        class_5607 layer = EntityModelLayerRegistry.LAYERS.get(WizardModel.LAYER_LOCATION).get();
        assertEquals(List.of(layer.textureWidth, layer.textureHeight), List.of(texture.getWidth(), texture.getHeight()));

        // Baking through a fresh context resolves the registered layer supplier; method_32086
        // throws NoSuchElementException for an absent child, so each lookup below is itself an
        // existence check.
        class_630 root = new class_5617.class_5618(EntityModelLayerRegistry.LAYERS).method_32167(WizardModel.LAYER_LOCATION);
        class_630 part = root.method_32086("head");
        part.method_32086("nose").method_32086("beard");
        // Walks a nested chain: i = 1 asks for hat, then hat2 through hat8, each looked up on the
        // part found in the step before, so every hat must be a child of the previous one.
        for (int i = 1; i <= 8; i++) {
            part = part.method_32086(i == 1 ? "hat" : "hat" + i);
        }
        assertThrows(NoSuchElementException.class, () -> root.method_32086("nose"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void renderingScalesTheWizardTurnsTheHeadRaisesItWhileRollingAndSwingsTheLegsOpposite() {
        // One-element array so the anonymous context can store the root it bakes; the renderer
        // keeps that same object, so reading its parts shows what rendering wrote into them.
        class_630[] root = new class_630[1];
        class_5617.class_5618 context = new class_5617.class_5618(EntityModelLayerRegistry.LAYERS) {
            @Override
            public class_630 method_32167(class_5601 layer) {
                return root[0] = super.method_32167(layer);
            }
        };
        class_897<WizardEntity> renderer = ((class_5617<WizardEntity>) EntityRendererRegistry.RENDERERS.get(HWEntityTypes.WIZARD)).create(context);
        class_630 head = root[0].method_32086("head");
        WizardEntity wizard = HWEntityTypes.WIZARD.get().method_5883(CLIENT_WORLD);
        wizard.headYaw = 90;
        wizard.pitch = 45;
        wizard.limbAngle = 1;
        wizard.limbDistance = 1;
        wizard.age = 10;

        class_4587 pose = new class_4587();
        renderer.method_4072(wizard, 0, 0, pose, null, 0);
        assertEquals(List.of(0.9375F, 0.9375F, 0.9375F), List.of(pose.scaleX, pose.scaleY, pose.scaleZ));
        // headYaw 90 and pitch 45 arrive in radians, 1.5708 in field_3675 and 0.7854 in
        // field_3654, while field_3674 stays exactly 0 with no rolling time left.
        assertEquals(List.of(1.5708F, 0.7854F, 0F), List.of(round(head.field_3675), round(head.field_3654), head.field_3674));
        float leg0 = root[0].method_32086("leg0").field_3654;
        // With limbAngle and limbDistance both 1, leg0 must move off zero and leg1 by the same
        // amount the other way, compared after rounding.
        assertTrue(leg0 != 0 && round(leg0) == -round(root[0].method_32086("leg1").field_3654));

        // While rolling time remains, field_3654 is 0.4 regardless of pitch 45 and field_3674 is
        // 0.3 * sin(4.5), about -0.2933 since sin(4.5) is about -0.9775, with age 10 and the
        // second render argument 0.
        wizard.headRollingTimeLeft = 5;
        renderer.method_4072(wizard, 0, 0, new class_4587(), null, 0);
        assertEquals(List.of(0.4F, round(0.3F * (float) Math.sin(4.5F))), List.of(head.field_3654, round(head.field_3674)));

        // Back at zero, pitch drives field_3654 again and field_3674 returns to 0, so rolled
        // values must not linger on the shared parts.
        wizard.headRollingTimeLeft = 0;
        renderer.method_4072(wizard, 0, 0, new class_4587(), null, 0);
        assertEquals(List.of(0.7854F, 0F), List.of(round(head.field_3654), head.field_3674));
    }

    /**
     * Rounds to four decimals so trigonometric results compare exactly, e.g. 1.5707964 becomes
     * 1.5708.
     */
    private static float round(float value) {
        return Math.round(value * 10000) / 10000F;
    }

    @Test
    void langNamesEveryKeyAndStaffModelOverridesUseTheClientPredicate() throws Exception {
        JsonObject lang = json("/assets/helpfulwizards/lang/en_us.json");
        List<String> keys = new ArrayList<>(List.of("item.helpfulwizards.staff.description",
                ((class_5250) HWEntityTypes.WIZARD.get().method_5883(CLIENT_WORLD).method_5476()).key()));
        class_2378.field_25108.entries.keySet().forEach(id -> keys.add("item." + id.namespace() + "." + id.path()));
        for (StaffType type : StaffType.values()) {
            // Each staff type's name must contain %s; the tooltip fills it with the level numeral,
            // e.g. III for COMBAT level 3 in StaffItemTest.
            assertTrue(lang.get(type.translationKey).getAsString().contains("%s"), type.translationKey);
        }
        keys.forEach(key -> assertTrue(lang.has(key), key));

        String predicate = Iterables.getOnlyElement(FabricModelPredicateProviderRegistry.PROVIDERS.columnKeySet()).toString();
        JsonArray overrides = json("/assets/helpfulwizards/models/item/staff.json").getAsJsonArray("overrides");
        for (int i = 0; i < StaffType.values().length; i++) {
            JsonObject override = overrides.get(i).getAsJsonObject();
            // The override at index i must use predicate value i + 1, the same number the first
            // test gets for the i-th staff type.
            assertEquals(i + 1, override.getAsJsonObject("predicate").get(predicate).getAsInt());
            // split(":")[1] drops the namespace, so a model id ns:item/x is read from
            // /assets/helpfulwizards/models/item/x.json, which must exist and define textures.
            assertTrue(json("/assets/helpfulwizards/models/" + override.get("model").getAsString().split(":")[1] + ".json").has("textures"));
        }
    }
}
