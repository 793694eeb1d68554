/*
 * Defines a usable staff item whose kind and level live in the stack's tag, and the timed effects
 * each kind grants. StaffType builds tagged stacks through getStaff and computes effect lists;
 * getType and getLevel read the tag back, with defaults for untagged stacks. Using the staff
 * spends one charge item from the inventory and applies that list, and the tooltip renders the
 * same list in potion style through getPotionTooltip.
 */
package dev.pelrivex.helpfulwizards.items;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.mojang.datafixers.util.Pair;

import dev.pelrivex.helpfulwizards.registries.HWItemTypes;

import java.awt.Color;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1291;
import net.minecraft.class_1292;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_5244;
import net.minecraft.class_5250;
import net.minecraft.class_5251;

public class StaffItem extends class_1792 {

    /**
     * Caps the amplifier that effects() gives each effect. Every effect passed through getEffect
     * needs an entry here, because a missing key returns null and unboxing it in Math.min throws
     * NullPointerException; the AETHER effects bypass this map.
     */
    private static final Map<class_1291, Integer> MAX_LEVEL = ImmutableMap.of(
            class_1294.field_5917, 3,
            class_1294.field_5907, 3,
            class_1294.field_5910, 2,
            class_1294.field_5924, 2,
            class_1294.field_5898, 1,
            class_1294.field_5918, 1,
            class_1294.field_5927, 1,
            class_1294.field_5925, 1,
            class_1294.field_5923, 1
    );

    final static String TYPE_NBT = "type";
    final static String LEVEL_NBT = "level";

    /**
     * Stacks store the constant's ordinal and the client predicate uses it too, so reordering or
     * inserting constants changes which type existing stacks decode to.
     */
    public enum StaffType {
        MINING("mining", Color.ORANGE),
        COMBAT("combat", Color.PINK),
        AQUATIC("aquatic", Color.CYAN),
        NETHER("nether", Color.RED),
        AETHER("aether", Color.WHITE);

        public final String translationKey;
        public final Color color;

        StaffType(String translationKey, Color color) {
            // The short key becomes a full translation key, e.g. MINING's becomes
            // item.helpfulwizards.staff.type.mining.
            this.translationKey = "item.helpfulwizards.staff.type." + translationKey;
            this.color = color;
        }

        public ImmutableList<class_1293> effects(int level) {
            // Duration is 1900 times the level and the amplifier is level - 1 capped by MAX_LEVEL;
            // e.g. level 4 with a cap of 2 gives duration 7600 and amplifier min(2, 3) = 2, while
            // level 1 gives amplifier 0.
            Function<class_1291, class_1293> getEffect = (effect) -> new class_1293(effect, 1900 * level, Math.min(MAX_LEVEL.get(effect), level - 1));

            return switch (this) {
                case MINING -> ImmutableList.of(
                        getEffect.apply(class_1294.field_5917),
                        getEffect.apply(class_1294.field_5925));
                case COMBAT -> ImmutableList.of(
                        getEffect.apply(class_1294.field_5907),
                        getEffect.apply(class_1294.field_5924),
                        getEffect.apply(class_1294.field_5910),
                        getEffect.apply(class_1294.field_5898));
                case AQUATIC -> ImmutableList.of(
                        getEffect.apply(class_1294.field_5923),
                        getEffect.apply(class_1294.field_5925),
                        getEffect.apply(class_1294.field_5927));
                case NETHER -> ImmutableList.of(
                        getEffect.apply(class_1294.field_5918),
                        getEffect.apply(class_1294.field_5907),
                        getEffect.apply(class_1294.field_5898));

                // AETHER ignores MAX_LEVEL: amplifiers stay 1 and 3 at every level, and durations
                // grow with level - 1, so level 3 gives 400 and 800.
                case AETHER -> ImmutableList.of(
                        new class_1293(class_1294.field_5902, 200 * (level - 1), 1),
                        new class_1293(class_1294.field_5907, 400 * (level - 1), 3));
            };
        }

        /**
         * Writes the ordinal and the given level into the new stack's tag without checking them;
         * getType and getLevel read these same keys back.
         */
        public class_1799 getStaff(int level) {
            class_1799 staffItem = new class_1799(HWItemTypes.STAFF_ITEM.get());
            class_2487 tag = staffItem.method_7948();
            tag.method_10569(TYPE_NBT, this.ordinal());
            tag.method_10569(LEVEL_NBT, level);
            return staffItem;
        }
    }

    public StaffItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 interactionHand) {
        class_1799 staffItem = player.method_5998(interactionHand);
        // Inventory changes and effects happen only when field_9236 is false; otherwise the method
        // just returns the result below.
        if (!level.field_9236) {
            class_1661 inv = player.method_31548();

            // Scans field_7547 in order and stops at the first CHARGE_ITEM stack, so one use
            // spends one charge; with no charge found, nothing is applied but the same result is
            // still returned.
            for (class_1799 itemStack : inv.field_7547) {
                if (itemStack.method_7909() == HWItemTypes.CHARGE_ITEM.get()) {
                    itemStack.method_7934(1);
                    StaffType staffType = getType(staffItem);
                    for(class_1293 mobEffectInstance : staffType.effects(getLevel(staffItem))){
                        player.method_6092(mobEffectInstance);
                    }
                    break;
                }
            }
        }

        return class_1271.method_29237(staffItem, level.method_8608());
    }

    public static StaffType getType(class_1799 stack) {
        class_2487 tag = stack.method_7969();
        if (tag == null) {
            return StaffType.MINING;
        }
        // The stored int indexes values() directly; a value outside 0 to 4 throws
        // ArrayIndexOutOfBoundsException.
        return StaffType.values()[tag.method_10550(TYPE_NBT)];
    }

    public static int getLevel(class_1799 stack) {
        class_2487 tag = stack.method_7969();
        if (tag == null) {
            return 1;
        }
        return tag.method_10550(LEVEL_NBT);
    }

    /**
     * Gives Roman numerals for 1 to 10 and the plain decimal string otherwise, e.g. 11 gives "11"
     * and 0 gives "0".
     */
    public static String getRomanLevel(int level) {
        return switch (level) {
            case 1 -> "I";
            case 2 -> "II";
            case 3 -> "III";
            case 4 -> "IV";
            case 5 -> "V";
            case 6 -> "VI";
            case 7 -> "VII";
            case 8 -> "VIII";
            case 9 -> "IX";
            case 10 -> "X";
            default -> level + "";
        };
    }

    /**
     * Builds three parts in order: a light gray description line, the type's name with its Roman
     * level coloured by the type's Color, then the effect lines for that type and level at a
     * duration factor of 1.
     */
    @Override
    public void method_7851(class_1799 stack, class_1937 worldIn, List<class_2561> tooltip, class_1836 flagIn) {
        StaffType type = getType(stack);
        tooltip.add(
                class_2561.method_43471("item.helpfulwizards.staff.description")
                        .method_27696(class_2583.field_24360.method_27703(class_5251.method_27717(Color.LIGHT_GRAY.getRGB())))
        );
        tooltip.add(
                class_2561.method_43469(type.translationKey, getRomanLevel(getLevel(stack)))
                        .method_27696(class_2583.field_24360.method_27703(class_5251.method_27717(type.color.getRGB())))
        );

        tooltip.addAll(getPotionTooltip(type.effects(getLevel(stack)), 1));
    }

    /**
     * Renders effects the way a potion tooltip does: one line per effect, then a section for the
     * attribute modifiers those effects carry. The empty branch only guards an empty list, which
     * effects() never returns.
     */
    private static List<class_2561> getPotionTooltip(List<class_1293> effects, float durationFactor) {
        List<class_2561> list = Lists.newArrayList();
        List<Pair<class_1320, class_1322>> modifiers = Lists.newArrayList();
        if (effects.isEmpty()) {
            list.add(class_2561.method_43471("effect.none").method_27692(class_124.field_1080));
        } else {
            for(class_1293 mobeffectinstance : effects) {
                class_5250 mutablecomponent = class_2561.method_43471(mobeffectinstance.method_5586());
                class_1291 mobeffect = mobeffectinstance.method_5579();
                Map<class_1320, class_1322> map = mobeffect.method_5565();
                if (!map.isEmpty()) {
                    for(Map.Entry<class_1320, class_1322> entry : map.entrySet()) {
                        class_1322 attributemodifier = entry.getValue();
                        // Each modifier is rebuilt with its amount rescaled by the effect for this
                        // instance's amplifier, keeping the original's other two values.
                        class_1322 scaledModifier = new class_1322(attributemodifier.method_6185(), mobeffect.method_5563(mobeffectinstance.method_5578(), attributemodifier), attributemodifier.method_6182());
                        modifiers.add(new Pair<>(entry.getKey(), scaledModifier));
                    }
                }

                // An amplifier of 0 adds no suffix; otherwise the key potion.potency.N is built
                // from it, e.g. amplifier 2 gives potion.potency.2.
                if (mobeffectinstance.method_5578() > 0) {
                    mutablecomponent = class_2561.method_43469("potion.withAmplifier", mutablecomponent, class_2561.method_43471("potion.potency." + mobeffectinstance.method_5578()));
                }

                // Durations of 20 or less get no duration text, so AETHER effects at level 1,
                // whose duration is 0, show only their names.
                if (mobeffectinstance.method_5584() > 20) {
                    mutablecomponent = class_2561.method_43469("potion.withDuration", mutablecomponent, class_1292.method_5577(mobeffectinstance, durationFactor));
                }

                list.add(mutablecomponent.method_27692(mobeffect.method_18792().method_18793()));
            }
        }

        // A blank line and a header open the modifier section, which appears only when at least
        // one effect carries modifiers.
        if (!modifiers.isEmpty()) {
            list.add(class_5244.field_39003);
            list.add(class_2561.method_43471("potion.whenDrank").method_27692(class_124.field_1064));

            for(Pair<class_1320, class_1322> pair : modifiers) {
                class_1322 modifier = pair.getSecond();
                double amount = modifier.method_6186();
                double shownAmount;
                // Modifiers with operation field_6330 or field_6331 are shown multiplied by 100,
                // e.g. 0.15 shows as 15; all others show their raw amount.
                if (modifier.method_6182() != class_1322.class_1323.field_6330 && modifier.method_6182() != class_1322.class_1323.field_6331) {
                    shownAmount = modifier.method_6186();
                } else {
                    shownAmount = modifier.method_6186() * 100.0D;
                }

                // The sign test uses the raw amount, which the scaling by 100 never flips;
                // negative amounts are shown positive under the take key, e.g. -0.5 on a raw
                // operation shows as 0.5, and a zero amount adds no line.
                if (amount > 0.0D) {
                    list.add(class_2561.method_43469("attribute.modifier.plus." + modifier.method_6182().method_6191(), class_1799.field_8029.format(shownAmount), class_2561.method_43471(pair.getFirst().method_26830())).method_27692(class_124.field_1078));
                } else if (amount < 0.0D) {
                    shownAmount *= -1.0D;
                    list.add(class_2561.method_43469("attribute.modifier.take." + modifier.method_6182().method_6191(), class_1799.field_8029.format(shownAmount), class_2561.method_43471(pair.getFirst().method_26830())).method_27692(class_124.field_1061));
                }
            }
        }

        return list;
    }
}
