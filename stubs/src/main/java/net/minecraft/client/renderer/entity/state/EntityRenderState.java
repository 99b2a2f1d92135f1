// Stands in for the host: what a renderer draws an entity from.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
	public float ageInTicks;
}
