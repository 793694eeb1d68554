/*
 * Exercises wizard behaviour on a server-side class_3218 by placing entities along the x axis and
 * calling tick, hit, right-click and cast methods directly. JUnit makes a new instance per test
 * method, so each test gets a fresh MinecraftServer and world with their own entity list, particle
 * counts and tick counter. server.ticks is set by hand to drive forgetting, and rolls() replaces
 * the wizard's random so spell choices are fixed.
 */
package dev.pelrivex.helpfulwizards.entities.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.pelrivex.helpfulwizards.items.StaffItem;
import dev.pelrivex.helpfulwizards.items.StaffItem.StaffType;
import dev.pelrivex.helpfulwizards.registries.HWEntityTypes;
import dev.pelrivex.helpfulwizards.registries.HWItemTypes;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1640;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1826;
import net.minecraft.class_1914;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5136;
import net.minecraft.class_5250;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WizardEntityTest {
    private final MinecraftServer server = new MinecraftServer();
    private final class_3218 world = new class_3218(server);

    @BeforeAll
    static void start() throws Exception {
        Launcher.launch(EnvType.SERVER);
    }

    /**
     * Places the entity at (x, 0, 0) and adds it to the world it was built with; with everything
     * on one line, distances here are differences in x.
     */
    private <T extends class_1297> T spawn(T entity, double x) {
        entity.method_5814(x, 0, 0);
        entity.field_6002.method_8649(entity);
        return entity;
    }

    private WizardEntity wizard(double x) {
        return spawn(HWEntityTypes.WIZARD.get().method_5883(world), x);
    }

    private class_1642 zombie(double x) {
        return spawn(new class_1642(null, world), x);
    }

    private static class_1269 rightClick(WizardEntity wizard, class_1657 player) {
        return wizard.method_5992(player, class_1268.field_5808);
    }

    /** A random whose rolls (nextFloat) are the given values, in order. */
    private static class_5819 rolls(float... values) {
        return new class_5819() {
            private int next;

            @Override
            public float method_43057() {
                return values[next++];
            }
        };
    }

    @Test
    void rightClickOpensTradesOfChargesAndStaffsButNotWithAVillagerEgg() {
        class_1657 player = spawn(new class_1657(world), 1);
        assertEquals(class_1269.CONSUME, rightClick(wizard(0), player));
        assertEquals("entity.helpfulwizards.wizard", ((class_5250) player.screenTitle).key());
        List<class_1914> offers = player.screenOffers;
        assertEquals(5, offers.size());
        class_1914 charges = offers.get(0);
        assertEquals(List.of(class_1802.field_27063, 1, class_1802.field_8759, 2, HWItemTypes.CHARGE_ITEM.get(), 3, 50),
                List.of(charges.method_8246().method_7909(), charges.method_8246().method_7947(), charges.method_8247().method_7909(),
                        charges.method_8247().method_7947(), charges.method_8250().method_7909(), charges.method_8250().method_7947(), charges.method_8248()));
        Set<String> tierOne = new HashSet<>();
        for (class_1914 offer : offers.subList(1, 5)) {
            StaffType type = StaffItem.getType(offer.method_8250());
            int level = StaffItem.getLevel(offer.method_8250());
            // Offers 1 to 3 are tier one, with level at most 2 and not AETHER, and no two share a
            // type and level; offer 4 is tier two.
            boolean tierTwo = offer == offers.get(4);
            assertEquals(tierTwo, level > 2 || type == StaffType.AETHER);
            assertTrue(tierTwo || tierOne.add(type + " " + level));
            // Price base is 3 for tier two, else 1 at level 1, else 3 for NETHER or AQUATIC and 2
            // otherwise; the count must be base + 1 or base + 2, so a level 2 NETHER staff costs 4
            // or 5 and a level 2 COMBAT staff 3 or 4.
            int base = tierTwo ? 3 : level == 1 ? 1 : type == StaffType.NETHER || type == StaffType.AQUATIC ? 3 : 2;
            assertEquals(class_1802.field_38746, offer.method_8246().method_7909());
            assertTrue(List.of(base + 1, base + 2).contains(offer.method_8246().method_7947()));
            assertEquals(10, offer.method_8248());
        }

        // Holding a field_8086 stack in hands[0] makes a calm wizard return field_5811 and open no
        // screen.
        class_1657 holdingEgg = spawn(new class_1657(world), 1);
        holdingEgg.hands[0] = new class_1799(class_1802.field_8086);
        assertEquals(class_1269.field_5811, rightClick(wizard(0), holdingEgg));
        assertNull(holdingEgg.screenTitle);
    }

    @Test
    void aHitAngersWizardsWithin15BlocksAtOnceAndStopsTheirTrade() {
        // The player stands at x = 2; beyond at 16 is only 14 from the player yet stays calm, so
        // the 15-block radius, inclusive at edge, is measured from hit, and anger is set with no
        // tick in between.
        WizardEntity hit = wizard(0), near = wizard(10), edge = wizard(15), beyond = wizard(16), far = wizard(30);
        class_1657 player = spawn(new class_1657(world), 2);
        hit.method_5643(class_1282.method_5511(player), 1);
        for (WizardEntity angry : List.of(hit, near, edge)) {
            assertSame(player, angry.method_5968());
            assertEquals(class_1269.field_5811, rightClick(angry, player));
        }
        assertNull(player.screenTitle);
        assertNull(beyond.method_5968());
        assertNull(far.method_5968());
    }

    @Test
    void zombiesWitchesAndZoglinsAreTargetedWithoutAHit() {
        List<class_1309> monsters = List.of(new class_1642(null, world), new class_1640(null, world), new class_5136(null, world));
        for (int i = 0; i < monsters.size(); i++) {
            // Each pair sits 100 blocks from the others so no wizard sees another iteration's
            // monster; the player 1 block away must not become a target, the monster 3 away must
            // after one tick.
            WizardEntity wizard = wizard(100 * i);
            spawn(new class_1657(world), 100 * i + 1);
            wizard.method_5773();
            assertNull(wizard.method_5968());
            spawn(monsters.get(i), 100 * i + 3);
            wizard.method_5773();
            assertSame(monsters.get(i), wizard.method_5968());
        }
    }

    @Test
    void attackersAreForgottenAtTheFirstThousandthTickMoreThan1000TicksOn() {
        WizardEntity wizard = wizard(0), other = wizard(100);
        class_1657 player = spawn(new class_1657(world), 2), otherPlayer = spawn(new class_1657(world), 102);
        // other is hit at tick 1000 and wizard at 1500. At 2000 other has waited exactly 1000, not
        // more; at 2500 other has waited 1500 but the tick is not a multiple of 1000, and wizard
        // only 1000; at 3000 both have waited more than 1000 on a multiple of 1000, so both trade
        // again.
        server.ticks = 1000;
        other.method_5643(class_1282.method_5511(otherPlayer), 1);
        server.ticks = 1500;
        wizard.method_5643(class_1282.method_5511(player), 1);
        for (int tick : new int[] {2000, 2500}) {
            server.ticks = tick;
            wizard.method_5773();
            other.method_5773();
            assertEquals(class_1269.field_5811, rightClick(wizard, player));
            assertEquals(class_1269.field_5811, rightClick(other, otherPlayer));
        }
        server.ticks = 3000;
        wizard.method_5773();
        other.method_5773();
        assertEquals(class_1269.CONSUME, rightClick(wizard, player));
        assertEquals(class_1269.CONSUME, rightClick(other, otherPlayer));
    }

    @Test
    void wizardCastsOnTheTargetItsGoalsPick() {
        WizardEntity wizard = wizard(0);
        // A single roll of 0.5; one tick picks the zombie as target and casts on it, taking it
        // from 20 to 18 health.
        wizard.field_5974 = rolls(0.5F);
        class_1642 zombie = zombie(5);
        wizard.method_5773();
        assertSame(zombie, wizard.method_5968());
        assertEquals(18, zombie.method_6032());
        assertEquals(List.of(new class_1293(class_1294.field_5909, 200, 4), new class_1293(class_1294.field_5911, 200, 1),
                new class_1293(class_1294.field_5920, 100, 1)), List.copyOf(zombie.method_6026()));
        assertEquals(15, world.particles.count(class_2398.field_29644));
    }

    @Test
    void spellDependsOnDistanceRollAndLevitation() {
        WizardEntity wizard = wizard(0);
        // near and far are mirrored by levitating and farMissed at the same distances, so only the
        // levitation effect and the rolls drawn differ between each pair.
        class_1642 near = zombie(4), levitating = zombie(-4), far = zombie(12), farMissed = zombie(-12);
        levitating.method_6092(new class_1293(class_1294.field_5902, 200, 1));
        // Rolls are consumed in cast order across the four casts; the array must hold at least as
        // many as they draw.
        wizard.field_5974 = rolls(0.1F, 0.1F, 0.1F, 0.5F, 0.5F);
        for (class_1642 target : List.of(near, levitating, far, farMissed)) {
            wizard.method_7105(target, 1.0F);
        }
        assertEquals(List.of(19F, 18F, 10F, 18F), List.of(near.method_6032(), levitating.method_6032(), far.method_6032(), farMissed.method_6032()));
        assertEquals(List.of(new class_1293(class_1294.field_5902, 200, 1), new class_1293(class_1294.field_38092, 100, 1)), List.copyOf(near.method_6026()));
        assertTrue(levitating.method_6059(class_1294.field_5909) && farMissed.method_6059(class_1294.field_5909));
        assertEquals(List.of(12, 12 + 36, 48), List.of(world.particles.count(class_2398.field_11236),
                world.particles.count(class_2398.field_29644), world.particles.count(class_2398.field_22246)));
        class_1538 bolt = (class_1538) world.entities.get(world.entities.size() - 1);
        // The last entity added is a class_1538 marked cosmetic at far's x of 12, and far gets 100
        // fire ticks as well as dropping from 20 to 10 health.
        assertEquals(List.of(true, 12.0, 100), List.of(bolt.cosmetic, bolt.method_23317(), far.fireTicks));
    }

    @Test
    void wizardMissingMoreThanFiveHealthHealsItselfAndClientWizardsDoNothing() {
        WizardEntity hurt = wizard(0), scratched = wizard(50);
        // Missing 6 health triggers the two 70-tick effects when the wizard casts, missing 5 does
        // not, so the threshold is strictly more than five.
        hurt.method_5643(new class_1282(null), 6);
        scratched.method_5643(new class_1282(null), 5);
        hurt.method_7105(zombie(3), 1.0F);
        scratched.method_7105(zombie(53), 1.0F);
        assertEquals(List.of(new class_1293(class_1294.field_5907, 70, 1), new class_1293(class_1294.field_5924, 70, 1)), List.copyOf(hurt.method_6026()));
        assertTrue(scratched.method_6026().isEmpty());

        // Built with true as first argument like ClientStartTest's world; a wizard here must leave
        // its target at 20 health with no effects.
        class_1937 client = new class_1937(true, null);
        class_1642 target = new class_1642(null, client);
        HWEntityTypes.WIZARD.get().method_5883(client).method_7105(target, 1.0F);
        assertEquals(20, target.method_6032());
        assertTrue(target.method_6026().isEmpty());
    }

    @Test
    void killedWizardDropsTwoCharges() {
        WizardEntity wizard = wizard(0);
        wizard.method_5643(new class_1282(null), 26);
        List<class_1542> drops = world.method_18467(class_1542.class, wizard.method_5829());
        assertEquals(1, drops.size());
        assertEquals(List.of(HWItemTypes.CHARGE_ITEM.get(), 2), List.of(drops.get(0).stack.method_7909(), drops.get(0).stack.method_7947()));
    }

    @Test
    void wizardEggIsABlueAndLightGraySpawnEggForTheWizard() {
        class_1826 egg = (class_1826) class_2378.field_25108.method_10223(new class_2960("helpfulwizards", "wizard_egg"));
        assertSame(HWEntityTypes.WIZARD.get(), egg.type);
        assertEquals(List.of(0xFF0000FF, 0xFFC0C0C0), List.of(egg.primaryColor, egg.secondaryColor));
    }
}
