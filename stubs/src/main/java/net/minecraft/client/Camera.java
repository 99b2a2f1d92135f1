// Stands in for the host: the render camera, target of the mod's accessor mixin; the stand-in renders nothing.
package net.minecraft.client;

public class Camera {
	private boolean detached;
}
