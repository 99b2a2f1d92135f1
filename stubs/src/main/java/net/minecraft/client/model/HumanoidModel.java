// Stands in for the host: the player-shaped model.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

public class HumanoidModel<S extends HumanoidRenderState> extends EntityModel<S> {
	public HumanoidModel(ModelPart root) {
		super(root);
	}
}
