/*
 * Models a merchant entity that also fights, remembering the entities it is angry at together with
 * the server tick of their last offence. Damage from a living source records the attacker in this
 * wizard and in other WizardEntity instances found around it. The two field_6185 goals read that
 * map through isAngryAt, and method_5773 prunes old entries on the server. Remembered players
 * cannot trade, and the attack method picks one of three effects at random and draws particles
 * towards the victim.
 */
package dev.pelrivex.helpfulwizards.entities.entities;

import dev.pelrivex.helpfulwizards.entities.trades.WizardTrades;
import dev.pelrivex.helpfulwizards.registries.HWItemTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1358;
import net.minecraft.class_1361;
import net.minecraft.class_1364;
import net.minecraft.class_1370;
import net.minecraft.class_1374;
import net.minecraft.class_1381;
import net.minecraft.class_1390;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1538;
import net.minecraft.class_1603;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_3763;
import net.minecraft.class_3853;
import net.minecraft.class_3988;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5136;

import org.jetbrains.annotations.Nullable;

public class WizardEntity extends class_3988 implements class_1603 {
    /**
     * The value is the server tick when the key was last recorded; a repeat offender only
     * overwrites its tick, so each entity appears at most once.
     */
    private HashMap<class_1309, Integer> targets = new HashMap<>();

    public WizardEntity(class_1299<? extends class_3988> entityType, class_1937 level) {
        super(entityType, level);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 26.0D)
                .method_26868(class_5134.field_23719, 0.25D)
                .method_26868(class_5134.field_23721, 5.0D);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1390(this));
        this.field_6201.method_6277(1, new class_1374(this, 0.5D));
        this.field_6201.method_6277(1, new class_1364(this));
        this.field_6201.method_6277(4, new class_1370(this, 0.35D));
        this.field_6201.method_6277(8, new class_1394(this, 0.35D));
        this.field_6201.method_6277(9, new class_1358(this, class_1657.class, 3.0F, 1.0F));
        this.field_6201.method_6277(10, new class_1361(this, class_1308.class, 8.0F));
        field_6201.method_6277(1, new class_1381(this, 2, 60,90, 80));
        this.field_6185.method_6277(2, new class_1400<class_1657>(this, class_1657.class, 10, false, false, this::isAngryAt));
        this.field_6185.method_6277(2, new class_1400<class_1309>(this, class_1309.class, 10, false, false, this::isAngryAt));
    }

    // Some mob kinds are always targeted; anything else only while it is remembered as an attacker
    private boolean isAngryAt(class_1309 entity) {
        if (entity instanceof class_1642 || entity instanceof class_3763 || entity instanceof class_5136) {
            return true;
        }
        // Only presence in the map matters here; the stored tick is never compared, so an entry
        // keeps counting until method_5773 removes it.
        return targets.containsKey(entity);
    }

    @Override
    public boolean method_5643(class_1282 damageSource, float amount) {
        // Both conditions are required; otherwise nobody is marked and the hit only goes to super.
        if(damageSource.method_5529() instanceof class_1309 && this.field_6002 instanceof class_3218) {
            // Nearby wizards turn on the attacker as well
            this.field_6002.method_18467(WizardEntity.class, method_5829().method_1014(15))
                    .forEach(wizardEntity -> wizardEntity.setAngryAt((class_1309) damageSource.method_5529()));
            targets.put((class_1309) damageSource.method_5529(), field_6002.method_8503().method_3780());
            field_6185.method_6275();
        }
        return super.method_5643(damageSource, amount);
    }

    /**
     * Called for each wizard that method_5643 finds; it stamps the current server tick and then
     * calls method_6275, in the same order as the direct-hit path.
     */
    public void setAngryAt(class_1309 entity) {
        targets.put(entity, field_6002.method_8503().method_3780());
        field_6185.method_6275();
    }

    @Override
    protected void method_18008(class_1914 merchantOffer) {

    }

    @Override
    protected void method_7237() {
        class_3853.class_1652[] tier1Trades = WizardTrades.WIZARD_TRADES
                .get(1);
        class_3853.class_1652[] tier2Trades = WizardTrades.WIZARD_TRADES
                .get(2);
        // This fixed offer is added on every call, before the tier lookups, so even without tiers
        // the list holds one offer.
        this.method_8264()
                .add(new class_1914(new class_1799(class_1802.field_27063, 1), new class_1799(class_1802.field_8759, 2),new class_1799(HWItemTypes.CHARGE_ITEM.get(),3),50, 500, 0.05f));
        // If either lookup returns null, both tiers are skipped rather than only the missing one.
        if (tier1Trades != null && tier2Trades != null) {
            class_1916 offers = method_8264();
            method_19170(offers, tier1Trades, 3);
            // One index is drawn with tier2Trades.length as bound, so at most one tier-2 offer is
            // added per call, and none when its factory returns null.
            int toAdd = this.field_5974.method_43048(tier2Trades.length);
            class_3853.class_1652 trade = tier2Trades[toAdd];
            class_1914 offer = trade.method_7246(this, this.field_5974);
            if (offer != null) {
                offers.add(offer);
            }
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if(field_6002 instanceof class_3218 )  {
            // Keys are collected first and removed after the loop, because removing from a HashMap
            // while iterating its keySet throws ConcurrentModificationException.
            Set<class_1309> toRemove = new HashSet<>();
            int tick = field_6002.method_8503().method_3780();
            // Pruning runs only when this entity ticks on a multiple of 1000 and drops entries
            // more than 1000 ticks old, so an entry lasts 1001 to 2000 ticks: one stored at 1001
            // survives the check at 2000 (999) and goes at 3000, and one stored at 999 goes at
            // 2000 (1001).
            if(tick % 1000 == 0) {
                for(class_1309 entity : targets.keySet()) {
                    if(tick - targets.get(entity) > 1000) {
                        toRemove.add(entity);
                    }
                }
                for(class_1309 entity : toRemove) {
                    targets.remove(entity);
                }
            }
        }
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 interactionHand) {
        // Checked first, so a remembered player gets field_5811 without reaching the item test or
        // super.
        if(targets.containsKey(player) ) {
            return class_1269.field_5811;
        }
        class_1799 itemStack = player.method_5998(interactionHand);
        // All four conditions must hold for the wizard's own path; otherwise, for example while
        // holding field_8086, the call falls through to super.
        if (!itemStack.method_31574(class_1802.field_8086) && method_5805() && !method_18009() && !method_6109()) {
            if (interactionHand == class_1268.field_5808) {
                player.method_7281(class_3468.field_15384);
            }
            if (method_8264().isEmpty()) {
                return class_1269.method_29236(this.field_6002.field_9236);
            } else {
                // Only the side where field_9236 is false sets the trading player and calls
                // method_17449; both sides return the same result.
                if (!this.field_6002.field_9236) {
                    this.method_8259(player);
                    this.method_17449(player, this.method_5476(), 1);
                }

                return class_1269.method_29236(this.field_6002.field_9236);
            }
        } else {
            return super.method_5992(player, interactionHand);
        }
    }

    @Override
    public void method_6078(class_1282 source) {
        super.method_6078(source);
        if (!field_6002.field_9236) {
            // The drop happens after super and only where field_9236 is false, so it is spawned
            // once.
            method_5775(new class_1799(HWItemTypes.CHARGE_ITEM.get(), 2));
        }
    }

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 serverLevel, class_1296 ageableMob) {
        // The result is null whatever the arguments are, so callers never get a class_1296 from
        // this wizard.
        return null;
    }

    @Override
    public void method_7105(class_1309 livingEntity, float f) {
        if(!field_6002.field_9236) {
            // For example, with method_6032 at 20 and method_6063 at 26 the difference is -6,
            // below -5, so both entries are applied to the wizard itself before it attacks.
            if(method_6032() - method_6063() < -5.0f) {
                this.method_6092(new class_1293(class_1294.field_5907, 70, 1));
                this.method_6092(new class_1293(class_1294.field_5924, 70, 1));
            }
            // A target more than 10 blocks away gets the first branch when a draw is below .3.
            // Otherwise a fresh, independent draw above .2, or field_5902 already on the target,
            // selects the middle branch. Because the last branch applies field_5902, later attacks
            // that miss the first branch take the middle one while that effect lasts.
            if(livingEntity.method_19538().method_1022(method_19538()) > 10 && field_5974.method_43057() < .3) {
                class_1538 bolt = new class_1538(class_1299.field_6112, field_6002);
                bolt.method_5814(livingEntity.method_23317(), livingEntity.method_23318(), livingEntity.method_23321());
                bolt.method_29498(true);
                field_6002.method_8649(bolt);
                livingEntity.method_20803(100);
                livingEntity.method_5643(class_1282.method_5511(this), 10);
                particles(livingEntity, 4, class_2398.field_22246);
            } else if(field_5974.method_43057() > .2 || livingEntity.method_6059(class_1294.field_5902) ) {
                livingEntity.method_5643(class_1282.method_5511(this), 2);
                livingEntity.method_6092(new class_1293(class_1294.field_5909, 200, 4));
                livingEntity.method_6092(new class_1293(class_1294.field_5911, 200, 1));

                livingEntity.method_6092(new class_1293(class_1294.field_5920, 100, 1));
                particles(livingEntity, 3, class_2398.field_29644);
                method_5783(class_3417.field_14692, 1.0f, 1.0f);
            } else {
                livingEntity.method_5643(class_1282.method_5511(this), 1);
                livingEntity.method_6092(new class_1293(class_1294.field_5902, 200, 1));
                livingEntity.method_6092(new class_1293(class_1294.field_38092, 100, 1));
                particles(livingEntity, 3, class_2398.field_11236);
                method_5783(class_3417.field_19195, 1.0f, 1.0f);
            }

        }
    }
    private void particles(class_1309 livingEntity, int count, class_2400 particleType) {
        // The point count is count times the distance cast to int before multiplying: for example,
        // count 3 at 7.8 blocks gives 21 points, and under one block no particles appear. The
        // class_3218 cast relies on callers being inside method_7105's !field_9236 check.
        for(class_243 pos : getLineBetweenPos(method_19538(), livingEntity.method_19538(), count * ((int) method_19538().method_1022(livingEntity.method_19538())))) {
            ((class_3218)field_6002).method_14199(particleType,
                    pos.field_1352, pos.field_1351, pos.field_1350, 0, 0, 0 ,.1, .1);

        }
    }

    // Evenly spaced points from start towards end, both raised by one block
    private static List<class_243> getLineBetweenPos(class_243 start, class_243 end, final int steps) {
        // Points start at start and advance by one steps-th of the offset, stopping before end:
        // from x 0 to 8 with 4 steps they are 0, 2, 4 and 6. With steps 0 the increments are not
        // finite, but the loop never runs and the list stays empty.
        final List<class_243> points = new ArrayList<>();
        double x1 = start.field_1352;
        double y1 = start.field_1351 + 1;
        double z1 = start.field_1350;
        double x2 = end.field_1352;
        double y2 = end.field_1351 + 1;
        double z2 = end.field_1350;
        final double dx = x2-x1;
        final double dy = y2-y1;
        final double dz = z2-z1;
        final double xInc = dx / steps;
        final double yInc = dy / steps;
        final double zInc = dz / steps;
        for (int i = 0; i < steps; i++) {
            points.add(new class_243(x1, y1, z1));
            x1 += xInc;
            y1 += yInc;
            z1 += zInc;
        }
        return points;
    }


}
