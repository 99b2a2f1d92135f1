/*
 * Builds a small static model layer: a head part holds one group with three subgroups made of thin
 * boxes and flat planes, several of them tilted by ±0.3927 radians (22.5°) about the Z axis.
 * createBodyLayer describes the mesh on a 32×32 texture, and the constructor takes the baked root
 * made from that mesh and looks up the parts by the same names. setupAnim reads the walk, age and
 * rotation values from the render state.
 */
package net.mcreator.gggg.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class Modelglassesfitts extends EntityModel<LivingEntityRenderState> {
	/**
	 * This key pairs createBodyLayer with the baked root that is later passed to the constructor.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Identifier.fromNamespaceAndPath("gggg", "modelglassesfitts"), "main");
	public final ModelPart head;
	public final ModelPart group;
	public final ModelPart group2;
	public final ModelPart group3;
	public final ModelPart group4;

	/**
	 * The child names must match those added in createBodyLayer, or getChild fails. The rotated
	 * cube_r parts are not kept as fields but still render as children of their groups.
	 */
	public Modelglassesfitts(ModelPart root) {
		super(root);
	    this.head = root.getChild("head");
		this.group = this.head.getChild("group");
		this.group2 = this.group.getChild("group2");
		this.group3 = this.group.getChild("group3");
		this.group4 = this.group.getChild("group4");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The head holds no cubes of its own and only sets a pivot. Each child's offset is
		// relative to its parent.
		PartDefinition head = partdefinition.addOrReplaceChild("head", CubeListBuilder.create(), PartPose.offset(8.0F, -22.0F, -12.0F));

		// Offsets add up down the tree, so this group's origin sits at (8 + 6.4, −22 + 1, −12 −
		// 12.2) = (14.4, −21, −24.2) in model units.
		PartDefinition group = head.addOrReplaceChild("group", CubeListBuilder.create(), PartPose.offset(6.4F, 1.0F, -12.2F));

		// addBox takes a corner and then a size. This bar is 11 wide, 0.3 tall and 0.2 deep,
		// spanning x from −19.9 to −8.9 around a centre of −14.4.
		PartDefinition group2 = group.addOrReplaceChild("group2", CubeListBuilder.create().texOffs(1, 23).addBox(-19.9F, 16.1F, 19.0F, 11.0F, 0.3F, 0.2F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));

		// The two short posts mirror each other about the bar's centre, with pivots at −14.4 ∓
		// 6.5163 and opposite 22.5° tilts.
		PartDefinition cube_r1 = group2.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(0, 0).addBox(1.1F, 0.0F, 2.9F, 0.3F, 1.6F, 0.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-20.9163F, 16.8209F, 16.1F, 0.0F, 0.0F, -0.3927F));

		PartDefinition cube_r2 = group2.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(0, 0).addBox(-1.4F, 0.0F, 2.9F, 0.3F, 1.6F, 0.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.8837F, 16.8209F, 16.1F, 0.0F, 0.0F, 0.3927F));

		// The x offset of −6.4 cancels group's +6.4, so this subgroup lines up with head in x.
		PartDefinition group3 = group.addOrReplaceChild("group3", CubeListBuilder.create(), PartPose.offset(-6.4F, -5.0F, 7.2F));

		// Three 0.2-unit cubes are spaced 0.4 apart in x and share one tilt. cube_r4 repeats the
		// pattern on the other side with the opposite rotation.
		PartDefinition cube_r3 = group3.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(0, 0).addBox(11.7F, -0.6F, -0.1F, 0.2F, 0.2F, 0.2F, new CubeDeformation(0.0F))
				.texOffs(0, 0).addBox(11.3F, -0.6F, -0.1F, 0.2F, 0.2F, 0.2F, new CubeDeformation(0.0F))
				.texOffs(0, 0).addBox(10.9F, -0.6F, -0.1F, 0.2F, 0.2F, 0.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-14.6F, 27.8F, 11.9F, 0.0F, 0.0F, -0.3927F));

		PartDefinition cube_r4 = group3.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(0, 0).addBox(-11.1F, -0.6F, -0.1F, 0.2F, 0.2F, 0.2F, new CubeDeformation(0.0F))
				.texOffs(0, 0).addBox(-11.5F, -0.6F, -0.1F, 0.2F, 0.2F, 0.2F, new CubeDeformation(0.0F))
				.texOffs(0, 0).addBox(-11.9F, -0.6F, -0.1F, 0.2F, 0.2F, 0.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.4F, 27.8F, 11.9F, 0.0F, 0.0F, 0.3927F));

		// Three zero-depth planes are stacked 0.5 apart in y. Each is 0.4 narrower than the one
		// above and starts 0.2 further right, so all three stay centred at x ≈ −14.4028 and form a
		// stepped outline.
		PartDefinition group4 = group.addOrReplaceChild("group4", CubeListBuilder.create().texOffs(6, 0).addBox(-19.6528F, 15.9029F, 19.1F, 10.5F, 0.5F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(10, 1).addBox(-19.4528F, 16.4029F, 19.1F, 10.1F, 0.5F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(12, 0).addBox(-19.2528F, 16.9029F, 19.1F, 9.7F, 0.4F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.5F, 0.0F));

		// The four flat panels cube_r5 to cube_r8 share a y of 17.5029 and a z of 19.1. They
		// alternate between +22.5° and −22.5° tilts, and their pivots are spread along x under the
		// stepped planes.
		PartDefinition cube_r5 = group4.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(0, 6).addBox(-0.75F, -1.3F, 0.0F, 2.7F, 1.6F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-13.9707F, 17.5029F, 19.1F, 0.0F, 0.0F, 0.3927F));

		PartDefinition cube_r6 = group4.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(0, 4).addBox(-1.95F, -1.3F, 0.0F, 3.0F, 1.6F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.5972F, 17.5029F, 19.1F, 0.0F, 0.0F, -0.3927F));

		PartDefinition cube_r7 = group4.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(6, 2).addBox(-1.95F, -1.3F, 0.0F, 2.7F, 1.6F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-14.8293F, 17.5029F, 19.1F, 0.0F, 0.0F, -0.3927F));

		PartDefinition cube_r8 = group4.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(26, 3).addBox(-1.05F, -1.3F, 0.0F, 3.0F, 1.6F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-18.2028F, 17.5029F, 19.1F, 0.0F, 0.0F, 0.3927F));

		// The 32×32 size sets the texture grid that every texOffs value refers to, so texOffs(26,
		// 3) falls near the texture's right edge.
		return LayerDefinition.create(meshdefinition, 32, 32);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}
}
