/*
 * Draws the mob with a humanoid model baked from the vanilla player layer, and one fixed texture
 * from the mod's namespace.
 */
package net.mcreator.gggg.client.renderer;

import net.mcreator.gggg.entity.RudeusGreyratkidsEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.Identifier;

/**
 * Drawn with the player model and the mob's own texture.
 */
public class RudeusGreyratkidsRenderer extends MobRenderer<RudeusGreyratkidsEntity, HumanoidRenderState, HumanoidModel<HumanoidRenderState>> {
	public RudeusGreyratkidsRenderer(EntityRendererProvider.Context context) {
		// 0.5 is the shadow radius under the mob.
		super(context, new HumanoidModel<>(context.bakeLayer(ModelLayers.PLAYER)), 0.5f);
	}

	@Override
	public HumanoidRenderState createRenderState() {
		// A fresh humanoid state that the renderer fills each frame before drawing.
		return new HumanoidRenderState();
	}

	@Override
	public Identifier getTextureLocation(HumanoidRenderState state) {
		// The same texture is returned for every state, whatever the mob's condition.
		return Identifier.parse("gggg:textures/entities/rudeus_greyratkids.png");
	}
}
