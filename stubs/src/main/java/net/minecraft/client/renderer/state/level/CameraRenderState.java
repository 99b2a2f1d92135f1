// Stands in for the host: camera state of a frame; the stand-in renders nothing.
package net.minecraft.client.renderer.state.level;

public class CameraRenderState {
}
