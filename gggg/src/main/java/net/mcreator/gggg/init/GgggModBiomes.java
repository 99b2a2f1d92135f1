/*
 * Hooks for noise settings. The interface lets settings receive a dimension type, and
 * adaptSurfaceRule returns the rule source it is given, unchanged, whatever the dimension.
 */
package net.mcreator.gggg.init;

import net.minecraft.core.Holder;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.SurfaceRules;

public class GgggModBiomes {
	public interface GgggModNoiseGeneratorSettings {
		void setggggDimensionTypeReference(Holder<DimensionType> dimensionType);
	}

	// The mod's dimension adds no surface rules of its own.
	public static SurfaceRules.RuleSource adaptSurfaceRule(SurfaceRules.RuleSource currentRuleSource, Holder<DimensionType> dimensionType) {
		return currentRuleSource;
	}
}
