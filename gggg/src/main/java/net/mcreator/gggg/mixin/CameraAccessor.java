package net.mcreator.gggg.mixin;

import net.minecraft.client.Camera;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Accessor for the private 'detached' field in Camera.
 */
@Mixin(Camera.class)
public interface CameraAccessor {
    /**
     * Mixin generates this setter; the name maps it to Camera's private 'detached' field.
     */
    @Accessor
    void setDetached(boolean detached);
}
