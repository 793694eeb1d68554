/*
 * Draws the wizard entity with a WizardModel built from the layer under
 * WizardModel.LAYER_LOCATION, gives every wizard one fixed texture, and shrinks the pose stack it
 * is handed in method_4042. The method_4072 override only forwards to the superclass.
 */
package dev.pelrivex.helpfulwizards.entities.renderers;

import dev.pelrivex.helpfulwizards.HelpfulWizardsMod;
import dev.pelrivex.helpfulwizards.entities.entities.WizardEntity;
import dev.pelrivex.helpfulwizards.entities.models.WizardModel;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class WizardRenderer extends class_927<WizardEntity, WizardModel<WizardEntity>>
{
    /**
     * Resolved under the mod's namespace and shared by every wizard, since method_3931 ignores its
     * argument.
     */
    private static final class_2960 WIZARD_LOCATION = new class_2960(HelpfulWizardsMod.MOD_ID, "textures/entity/wizard.png");

    public WizardRenderer(final class_5617.class_5618 context) {
        super(context, new WizardModel<>(context.method_32167(WizardModel.LAYER_LOCATION)), 0.5f);
    }

    public void method_4072(final WizardEntity wizard, final float entityYaw, final float partialTicks, final class_4587 poseStack, final class_4597 multiBufferSource, final int packedLight) {
        super.method_4072(wizard, entityYaw, partialTicks, poseStack, multiBufferSource, packedLight);
    }

    public class_2960 method_3931(final WizardEntity wizard) {
        return WizardRenderer.WIZARD_LOCATION;
    }

    /**
     * The wizard and partialTicks arguments are ignored. The pose is shrunk uniformly on all
     * three axes.
     */
    protected void method_4042(final WizardEntity wizard, final class_4587 poseStack, final float partialTicks) {
        // 0.9375 is 15/16, so a span of 16 units in the model comes out as 15.
        final float scaleFactor = 0.9375f;
        poseStack.method_22905(scaleFactor, scaleFactor, scaleFactor);
    }
}
