/*
 * Wraps the surface rule lookup of noise generator settings. Once a dimension type holder has been
 * stored on the instance through the setter, the returned rule is passed through
 * GgggModBiomes.adaptSurfaceRule with that holder; until then the original rule is returned
 * unchanged.
 */
package net.mcreator.gggg.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.mcreator.gggg.init.GgggModBiomes;
import net.minecraft.core.Holder;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(NoiseGeneratorSettings.class)
public class NoiseGeneratorSettingsMixin implements GgggModBiomes.GgggModNoiseGeneratorSettings {
	@Unique
	private Holder<DimensionType> gggg_dimensionTypeReference;

	@WrapMethod(method = "surfaceRule")
	public SurfaceRules.RuleSource surfaceRule(Operation<SurfaceRules.RuleSource> original) {
		SurfaceRules.RuleSource retval = original.call();
		if (gggg_dimensionTypeReference != null)
			retval = GgggModBiomes.adaptSurfaceRule(retval, gggg_dimensionTypeReference);
		return retval;
	}

	@Override
	public void setggggDimensionTypeReference(Holder<DimensionType> dimensionType) {
		gggg_dimensionTypeReference = dimensionType;
	}
}
