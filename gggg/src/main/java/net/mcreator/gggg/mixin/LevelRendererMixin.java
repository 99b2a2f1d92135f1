/*
 * Injects two handlers into the level renderer's render method, one at its start and one at its
 * end, so any work placed in them runs around each render call.
 */
package net.mcreator.gggg.mixin;

import com.mojang.blaze3d.buffers.GpuBufferSlice;
import com.mojang.blaze3d.resource.GraphicsResourceAllocator;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;

import org.joml.Matrix4fc;
import org.joml.Vector4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LevelRenderer.class)

public abstract class LevelRendererMixin {
	/**
	 * HEAD runs before any of render's own code, and the parameter list must match the target's
	 * followed by CallbackInfo, or the injection fails.
	 */
	@Inject(method = "render", at = @At("HEAD"))
	private void fakeThirdPersonMode(GraphicsResourceAllocator graphicsResourceAllocator, DeltaTracker deltaTracker, boolean renderOutline, CameraRenderState cameraRenderState,
			org.joml.Matrix4fc modelViewMatrix, GpuBufferSlice terrainFog, org.joml.Vector4f fogColor, boolean shouldRenderSky, CallbackInfo ci) {
	}

	/**
	 * TAIL runs just before the last return, so it is skipped if render returns early or throws.
	 */
	@Inject(method = "render", at = @At("TAIL"))
	private void resetThirdPerson(GraphicsResourceAllocator graphicsResourceAllocator, DeltaTracker deltaTracker, boolean renderOutline, CameraRenderState cameraRenderState,
			org.joml.Matrix4fc modelViewMatrix, GpuBufferSlice terrainFog, org.joml.Vector4f fogColor, boolean shouldRenderSky, CallbackInfo ci) {
	}
}
