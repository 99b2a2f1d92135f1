/*
 * Entity model with one named part, head, which has no cubes. It is built on a 32 by 32 texture
 * and has no animation.
 */
package net.mcreator.gggg.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

/**
 * Roxy's hat; its geometry is art, so the head part is blank.
 */
public class Modelroxyhat extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key that the model's layer definition is registered and baked under.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Identifier.fromNamespaceAndPath("gggg", "modelroxyhat"), "main");
	public final ModelPart head;

	public Modelroxyhat(ModelPart root) {
		super(root);
		// The name must match the child added in createBodyLayer, or getChild fails.
		this.head = root.getChild("head");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// An empty cube list adds the part with no geometry, so nothing is drawn for it.
		partdefinition.addOrReplaceChild("head", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));
		// Texture width and height in pixels, used for UV mapping.
		return LayerDefinition.create(meshdefinition, 32, 32);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
	}
}
