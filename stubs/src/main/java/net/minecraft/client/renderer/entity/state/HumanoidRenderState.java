// Stands in for the host: what a renderer draws a humanoid from.
package net.minecraft.client.renderer.entity.state;

public class HumanoidRenderState extends LivingEntityRenderState {
}
