/*
 * Supplies the client renderer for seat entities: it only provides a render state factory and adds
 * no drawing of its own, leaving everything else to the inherited EntityRenderer behaviour.
 */
package net.mcreator.gggg.entity.client;

import net.mcreator.gggg.entity.SeatEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

/**
 * Простейший рендерер пустого «невидимого» сиденья.
 * Никаких моделей/текстур не рисует — просто наследует EntityRenderer.
 */
public class SeatRenderer extends EntityRenderer<SeatEntity, EntityRenderState> {

    public SeatRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public EntityRenderState createRenderState() {
        // A bare EntityRenderState is enough because the renderer reads no seat-specific data.
        return new EntityRenderState();
    }
}
