/*
 * Builds and poses the wizard entity model. createBodyLayer defines a tree of named parts on a
 * 128×128 texture, and the constructor looks up five root parts of that tree by name. method_2819
 * sets their rotations from the entity's movement and look, and method_2828 draws the five roots.
 * The nose, beard and hat chain are children of the head, so they follow its rotation. Rotation
 * fields stay on the parts between calls, so every animated value is written on every call rather
 * than only in the branch that changes it.
 */
package dev.pelrivex.helpfulwizards.entities.models;

import dev.pelrivex.helpfulwizards.HelpfulWizardsMod;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_3988;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class WizardModel<T extends class_1297> extends class_583<T> {
	/**
	 * Layer key made of the mod's namespaced id wizard_model and the layer name main.
	 */
	public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960(HelpfulWizardsMod.MOD_ID, "wizard_model"), "main");
	private final class_630 head;
	private final class_630 body;
	private final class_630 arms;
	private final class_630 leg0;
	private final class_630 leg1;

	/**
	 * Each name passed to method_32086 must match a root part name registered in createBodyLayer,
	 * or the lookup fails when the model is built.
	 */
	public WizardModel(class_630 root) {
		this.head = root.method_32086("head");
		this.body = root.method_32086("body");
		this.arms = root.method_32086("arms");
		this.leg0 = root.method_32086("leg0");
		this.leg1 = root.method_32086("leg1");
	}

	/**
	 * Each part's builder sets a texture offset with method_32101 before each box, and
	 * method_32098 adds a box as origin x, y, z, then size width, height, depth, plus a
	 * deformation. The transform passed with it places the part's pivot relative to its parent.
	 */
	public static class_5607 createBodyLayer() {
		class_5609 meshdefinition = new class_5609();
		class_5610 partdefinition = meshdefinition.method_32111();

		// The box spans y from -10 to 0, so the 8×10×8 head rises upward from its pivot at the
		// model origin.
		class_5610 head = partdefinition.method_32117("head", class_5606.method_32108().method_32101(28, 16).method_32098(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		class_5610 nose = head.method_32117("nose", class_5606.method_32108().method_32101(0, 16).method_32098(-1.0F, -0.3F, -5.7F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -2.0F, 0.0F));

		// method_32096 mirrors the texture of the third box only; method_32106(false) turns
		// mirroring back off so later boxes on this builder map normally.
		class_5610 beard = nose.method_32117("beard", class_5606.method_32108().method_32101(44, 69).method_32098(-4.6F, 5.9F, -3.004F, 3.0F, 10.0F, 1.0F, new class_5605(0.0F)).method_32101(45, 73).method_32098(-6.9F, 5.55F, -3.065F, 8.0F, 1.0F, 1.0F, new class_5605(0.0F)).method_32101(45, 70).method_32096().method_32098(-7.0F, -0.7F, -0.575F, 8.0F, 4.0F, 1.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32090(3.0F, 1.7F, -4.425F));

		// 0.1745 radians is about 10 degrees about z; cube_r3 and cube_r4 use -0.1745 so the two
		// sides tilt toward each other.
		beard.method_32117("cube_r1", class_5606.method_32108().method_32101(44, 76).method_32098(-2.5F, -1.0F, -0.625F, 4.0F, 2.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.1745F));

		beard.method_32117("cube_r2", class_5606.method_32108().method_32101(0, 12).method_32098(-2.5F, -0.4F, -0.625F, 4.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -4.7F, 0.0F, 0.0F, 0.0F, 0.1745F));

		beard.method_32117("cube_r3", class_5606.method_32108().method_32101(22, 20).method_32098(-2.0F, -0.4F, -0.675F, 4.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-5.4924F, -4.7868F, 0.05F, 0.0F, 0.0F, -0.1745F));

		beard.method_32117("cube_r4", class_5606.method_32108().method_32101(1, 9).method_32098(-2.0F, -1.0F, -0.675F, 4.0F, 2.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-5.4924F, -0.0868F, 0.05F, 0.0F, 0.0F, -0.1745F));

		beard.method_32117("cube_r5", class_5606.method_32108().method_32101(47, 70).method_32098(-2.0F, -2.5F, -0.775F, 3.0F, 9.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-0.6F, 8.65F, -2.229F, 0.0F, 0.0F, 0.2618F));

		beard.method_32117("cube_r6", class_5606.method_32108().method_32101(12, 62).method_32096().method_32098(-4.0F, -15.4F, -14.0F, 8.0F, 4.0F, 1.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(-3.0F, 23.5F, -0.275F, -0.7418F, 0.0F, 0.0F));

		beard.method_32117("cube_r7", class_5606.method_32108().method_32101(45, 67).method_32098(-1.0F, -3.5F, -0.775F, 3.0F, 9.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-5.0588F, 9.6159F, -2.229F, 0.0F, 0.0F, -0.2618F));

		// The hat and hat2 through hat8 are empty pivot groups. Each holds one rotated _r1 child
		// with the actual box, so each piece can be rotated without moving the next group in the
		// chain.
		class_5610 hat = head.method_32117("hat", class_5606.method_32108(), class_5603.method_32090(0.305F, -11.1251F, 3.725F));

		// -1.5708 is a quarter turn about y, which turns the flat 15×1×15 brim by 90 degrees.
		hat.method_32117("hat_r1", class_5606.method_32108().method_32101(0, 0).method_32098(-11.255F, 2.6251F, -7.075F, 15.0F, 1.0F, 15.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, -1.5708F, 0.0F));

		class_5610 hat2 = hat.method_32117("hat2", class_5606.method_32108(), class_5603.method_32090(-0.2F, -1.0F, 0.0F));

		hat2.method_32117("hat2_r1", class_5606.method_32108().method_32101(19, 34).method_32098(-8.855F, 1.3251F, -4.575F, 10.0F, 2.0F, 9.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, -1.5708F, 0.0F));

		class_5610 hat3 = hat2.method_32117("hat3", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		hat3.method_32117("hat3_r1", class_5606.method_32108().method_32101(45, 0).method_32098(-6.9882F, 0.4143F, -3.875F, 8.0F, 4.0F, 7.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, -1.5708F, -1.1781F, 1.5708F));

		class_5610 hat4 = hat3.method_32117("hat4", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		// hat4_r1 through hat8_r1 share the same offset (0, -4.8045, 2.0624) and differ in
		// rotation, so the narrowing pieces fan out from one shared point.
		hat4.method_32117("hat4_r1", class_5606.method_32108().method_32101(28, 45).method_32098(-5.9041F, 3.5685F, -3.275F, 6.0F, 3.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -4.8045F, 2.0624F, -1.5708F, -1.0908F, 1.5708F));

		class_5610 hat5 = hat4.method_32117("hat5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		hat5.method_32117("hat5_r1", class_5606.method_32108().method_32101(60, 24).method_32098(-5.8583F, -4.5661F, -2.425F, 5.0F, 5.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -4.8045F, 2.0624F, 1.5708F, -0.6981F, -1.5708F));

		class_5610 hat6 = hat5.method_32117("hat6", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		hat6.method_32117("hat6_r1", class_5606.method_32108().method_32101(0, 0).method_32098(-3.4644F, -3.3483F, -1.7F, 4.0F, 3.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -4.8045F, 2.0624F, 1.5708F, -1.3526F, -1.5708F));

		class_5610 hat7 = hat6.method_32117("hat7", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		hat7.method_32117("hat7_r1", class_5606.method_32108().method_32101(22, 16).method_32098(-0.8265F, -3.4368F, -1.15F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -4.8045F, 2.0624F, -1.5708F, -1.3526F, 1.5708F));

		class_5610 hat8 = hat7.method_32117("hat8", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		hat8.method_32117("hat8_r1", class_5606.method_32108().method_32101(11, 0).method_32098(1.9629F, -0.0088F, -0.85F, 1.0F, 2.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -4.8045F, 2.0624F, 1.4396F, -0.6051F, -1.525F));

		// Two boxes share one origin: the 8×20×6 box is inflated by 0.25 so it sits just outside
		// the 8×12×6 box beneath it.
		partdefinition.method_32117("body", class_5606.method_32108().method_32101(0, 16).method_32098(-4.0F, 0.0F, -3.0F, 8.0F, 20.0F, 6.0F, new class_5605(0.25F)).method_32101(0, 45).method_32098(-4.0F, 0.0F, -3.0F, 8.0F, 12.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		// The arms are one part made of a crossbar and two side boxes, tilted -0.7505 radians
		// about x. method_2819 never rotates them, so they keep this fixed pose.
		partdefinition.method_32117("arms", class_5606.method_32108().method_32101(48, 34).method_32098(-4.0F, 2.0F, -2.0F, 8.0F, 4.0F, 4.0F, new class_5605(0.0F)).method_32101(60, 42).method_32098(-8.0F, -2.0F, -2.0F, 4.0F, 8.0F, 4.0F, new class_5605(0.0F)).method_32101(56, 12).method_32098(4.0F, -2.0F, -2.0F, 4.0F, 8.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 2.95F, -1.05F, -0.7505F, 0.0F, 0.0F));

		// leg0 pivots at x = 2 and leg1 at x = -2, both at y = 12. The body box spans y from 0
		// down to 12 below the origin, so the legs hang from its lower edge.
		partdefinition.method_32117("leg0", class_5606.method_32108().method_32101(28, 54).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)).method_32101(0, 63).method_32098(-2.25F, 8.0F, -2.25F, 4.0F, 1.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(2.0F, 12.0F, 0.0F));

		partdefinition.method_32117("leg1", class_5606.method_32108().method_32101(48, 50).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)).method_32101(60, 62).method_32098(-2.25F, 8.0F, -2.25F, 4.0F, 1.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(-2.0F, 12.0F, 0.0F));

		// The 128×128 size is what the texture offsets above are measured against, so it must
		// match the texture image.
		return class_5607.method_32110(meshdefinition, 128, 128);
	}

	@Override
	public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Only class_3988 entities can take the raised pose; for any other entity type it stays
		// false.
		boolean isRaised = false;
		if (entity instanceof class_3988 merchant)
			isRaised = merchant.method_20506() > 0;

		// Converts degrees to radians: a netHeadYaw of 90 gives about 1.5708.
		this.head.field_3675 = netHeadYaw * ((float)Math.PI / 180F);
		this.head.field_3654 = headPitch * ((float)Math.PI / 180F);
		if (isRaised) {
			// Rolls the head back and forth with amplitude 0.3 radians at 0.45 radians of phase
			// per tick, driven by ageInTicks so it keeps moving while the entity stands still.
			this.head.field_3674 = 0.3F * class_3532.method_15374(0.45F * ageInTicks);
			// Raised pose overrides the headPitch value set just above, so this must stay after
			// that line.
			this.head.field_3654 = 0.4F;
		} else {
			// Clears any roll left on the part from a previous raised call.
			this.head.field_3674 = 0.0F;
		}
		// Adding π to leg1's phase puts it half a cycle behind leg0, so the legs swing opposite
		// each other. The peak angle is 1.4 × 0.5 = 0.7 times limbSwingAmount, so a
		// limbSwingAmount of 1 gives ±0.7 radians and 0 holds both legs still.
		this.leg0.field_3654 = class_3532.method_15362(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
		this.leg1.field_3654 = class_3532.method_15362(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount * 0.5F;
		// Leg yaw is written as zero on every call so no stale value can remain on the parts.
		this.leg0.field_3675 = 0.0F;
		this.leg1.field_3675 = 0.0F;
	}

	@Override
	public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the five roots are drawn; the nose, beard and hat parts are drawn as children of
		// the head.
		head.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		body.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		arms.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leg0.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leg1.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
