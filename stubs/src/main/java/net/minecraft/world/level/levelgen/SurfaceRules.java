// Stands in for the host: surface rules of world generation, which the stand-in does not run.
package net.minecraft.world.level.levelgen;

public final class SurfaceRules {
	public interface RuleSource {
	}
}
