/*
 * Checks the staff item on a server-launched host: using it spends a charge and applies effects,
 * its tooltip lists type, effects and attribute modifiers, and type and level round-trip through
 * the stack. Expected tooltip lines are built from keys, arguments and styles, so equality checks
 * all three. use() fills a player's inventory and hand, returns the charge stacks and hands the
 * use result back through a one-element array.
 */
package dev.pelrivex.helpfulwizards.items;

import static dev.pelrivex.helpfulwizards.items.StaffItem.StaffType.AETHER;
import static dev.pelrivex.helpfulwizards.items.StaffItem.StaffType.COMBAT;
import static dev.pelrivex.helpfulwizards.items.StaffItem.StaffType.MINING;
import static dev.pelrivex.helpfulwizards.items.StaffItem.StaffType.NETHER;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.pelrivex.helpfulwizards.items.StaffItem.StaffType;
import dev.pelrivex.helpfulwizards.registries.HWItemTypes;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.Launcher;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_3218;
import net.minecraft.class_5244;
import net.minecraft.class_5250;
import net.minecraft.class_5251;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StaffItemTest {
    @BeforeAll
    static void start() throws Exception {
        Launcher.launch(EnvType.SERVER);
    }

    private static class_5250 text(String key, Object... args) {
        return class_2561.method_43469(key, args);
    }

    private static class_5250 colored(String key, int rgb, Object... args) {
        return text(key, args).method_27696(class_2583.field_24360.method_27703(class_5251.method_27717(rgb)));
    }

    /**
     * World and context are passed as null, so tooltip building must not need them.
     */
    private static List<class_2561> tooltip(class_1799 staff) {
        List<class_2561> lines = new ArrayList<>();
        staff.method_7909().method_7851(staff, null, lines, null);
        return lines;
    }

    /** Uses a NETHER level 2 staff with charge stacks of 5 in the given slots; returns the stacks. */
    private static List<class_1799> use(class_1657 player, class_1271<?>[] result, int... slots) {
        List<class_1799> charges = new ArrayList<>();
        for (int slot : slots) {
            charges.add(new class_1799(HWItemTypes.CHARGE_ITEM.get(), 5));
            player.method_31548().field_7547.set(slot, charges.get(charges.size() - 1));
        }
        // Always a NETHER level 2 staff in hands[0]; the assertion below requires the use result
        // to carry that same stack.
        class_1799 staff = player.hands[0] = NETHER.getStaff(2);
        result[0] = staff.method_7909().method_7836(player.field_6002, player, class_1268.field_5808);
        assertSame(staff, result[0].value());
        return charges;
    }

    @Test
    void useSpendsOneChargeFromTheFirstStackOnTheServerOnly() {
        class_1271<?>[] result = new class_1271<?>[1];
        class_1657 player = new class_1657(new class_3218(new MinecraftServer()));
        // Charges sit in slots 3 and 7; only slot 3 drops from 5 to 4, so the lowest-numbered
        // stack pays, one charge per use.
        List<class_1799> charges = use(player, result, 3, 7);
        assertEquals(List.of(4, 5), charges.stream().map(class_1799::method_7947).toList());
        // 3800 ticks for NETHER level 2 matches the other durations here at 1900 ticks per level,
        // read as mm:ss at 20 ticks a second: 1:35 for MINING 1 and 4:45 (5700) for COMBAT 3.
        assertEquals(List.of(new class_1293(class_1294.field_5918, 3800, 1), new class_1293(class_1294.field_5907, 3800, 1),
                new class_1293(class_1294.field_5898, 3800, 1)), List.copyOf(player.method_6026()));
        assertEquals(class_1269.CONSUME, result[0].result());

        class_1657 noCharge = new class_1657(new class_3218(new MinecraftServer()));
        use(noCharge, result);
        assertTrue(noCharge.method_6026().isEmpty());

        // Built with true as first argument: the charge stays at 5, no effect is applied and the
        // result is SUCCESS instead of CONSUME.
        class_1657 client = new class_1657(new class_1937(true, null));
        assertEquals(5, use(client, result, 0).get(0).method_7947());
        assertTrue(client.method_6026().isEmpty());
        assertEquals(class_1269.SUCCESS, result[0].result());

        // A staff stack with no type or level set acts as MINING level 1, and its level still
        // reads 1 after use.
        class_1657 untagged = new class_1657(new class_3218(new MinecraftServer()));
        untagged.method_31548().field_7547.set(0, new class_1799(HWItemTypes.CHARGE_ITEM.get(), 5));
        class_1799 staff = untagged.hands[0] = new class_1799(HWItemTypes.STAFF_ITEM.get());
        staff.method_7909().method_7836(untagged.field_6002, untagged, class_1268.field_5808);
        assertEquals(List.of(MINING.effects(1), 1), List.of(List.copyOf(untagged.method_6026()), StaffItem.getLevel(staff)));
    }

    @Test
    void tooltipShowsTypeEffectsAndTheirAttributeModifiers() {
        class_5250 resistance = text("potion.withDuration", text("potion.withAmplifier", text("effect.minecraft.resistance"),
                text("potion.potency.2")), "4:45").method_27692(class_124.field_1078);
        List<class_2561> combat = tooltip(COMBAT.getStaff(3));
        assertEquals(List.of(colored("item.helpfulwizards.staff.description", Color.LIGHT_GRAY.getRGB()),
                colored("item.helpfulwizards.staff.type.combat", Color.PINK.getRGB(), "III"), resistance), combat.subList(0, 3));
        // COMBAT has four effects, as the amplifier test shows, filling indexes 2 to 5, so index 6
        // is the blank line before the when-drank header and the +9 attack damage modifier.
        assertEquals(List.of(class_5244.field_39003, text("potion.whenDrank").method_27692(class_124.field_1064),
                text("attribute.modifier.plus.0", "9", text("attribute.name.generic.attack_damage")).method_27692(class_124.field_1078)),
                combat.subList(6, 9));

        assertEquals(text("attribute.modifier.plus.2", "20", text("attribute.name.generic.attack_speed")).method_27692(class_124.field_1078),
                tooltip(MINING.getStaff(2)).get(6));

        // AETHER level 1 already shows levitation at potency 1 and resistance at potency 3, the
        // same amplifiers AETHER gets at level 3.
        assertEquals(List.of(text("potion.withAmplifier", text("effect.minecraft.levitation"), text("potion.potency.1")).method_27692(class_124.field_1061),
                text("potion.withAmplifier", text("effect.minecraft.resistance"), text("potion.potency.3")).method_27692(class_124.field_1078)),
                tooltip(AETHER.getStaff(1)).subList(2, 4));
    }

    @Test
    void typedStaffsReadBackTheirTypeAndLevel() {
        for (StaffType type : StaffType.values()) {
            assertEquals(List.of(type, 4), List.of(StaffItem.getType(type.getStaff(4)), StaffItem.getLevel(type.getStaff(4))));
        }
        class_1799 untagged = new class_1799(HWItemTypes.STAFF_ITEM.get());
        assertEquals(List.of(MINING, 1), List.of(StaffItem.getType(untagged), StaffItem.getLevel(untagged)));
        // Levels 1 to 10 become Roman numerals; 0 and 11, outside that range, fall back to
        // decimal.
        assertEquals(List.of("0", "I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X", "11"),
                IntStream.rangeClosed(0, 11).mapToObj(StaffItem::getRomanLevel).toList());
    }

    @Test
    void amplifierIsCappedPerEffectAndAmplifierZeroShowsNoPotency() {
        assertEquals(List.of(3, 2, 2, 1), COMBAT.effects(4).stream().map(class_1293::method_5578).toList());
        assertEquals(List.of(new class_1293(class_1294.field_5902, 400, 1), new class_1293(class_1294.field_5907, 800, 3)), AETHER.effects(3));
        // Haste at MINING level 1 has amplifier 0, so the line carries only the 1:35 duration with
        // no potency wrapper.
        assertEquals(text("potion.withDuration", text("effect.minecraft.haste"), "1:35").method_27692(class_124.field_1078),
                tooltip(MINING.getStaff(1)).get(2));
    }
}
