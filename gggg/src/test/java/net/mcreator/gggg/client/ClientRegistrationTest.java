/*
 * Builds a Host, then inspects what the client registration events collected: key mappings with
 * their bound keys, the entity types given renderers, and the model layers. The two armor models
 * are then built from their baked layers, so a part missing from a layer definition surfaces as an
 * exception.
 */
package net.mcreator.gggg.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.mcreator.gggg.client.model.Modelglassesfitts;
import net.mcreator.gggg.client.model.Modelroxyhat;
import net.mcreator.gggg.init.GgggModEntities;
import net.mcreator.gggg.init.GgggModExtraRegistries;
import net.minecraft.client.KeyMapping;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import standin.Host;

/** Client registration: key mappings, entity renderers and model layers. */
class ClientRegistrationTest {
	@Test
	void keysRenderersAndModelLayersAreRegistered() {
		new Host();
		// Maps each mapping's name to its key code, so the comparison checks names and keys
		// together and fails on any extra mapping.
		Map<String, Integer> keys = new java.util.HashMap<>();
		for (KeyMapping mapping : RegisterKeyMappingsEvent.MAPPINGS)
			keys.put(mapping.getName(), mapping.getKey().getValue());
		assertEquals(Map.of("key.gggg.lift_up", GLFW.GLFW_KEY_G, "key.gggg.lift_down", GLFW.GLFW_KEY_K, "key.gggg.switch_mode", GLFW.GLFW_KEY_R), keys);

		// containsAll allows further renderers and only requires these five types, some resolved
		// from deferred entries with get() and some held directly.
		assertTrue(EntityRenderersEvent.RENDERERS.keySet().containsAll(List.of(GgggModEntities.WATER_PROJECTILE.get(), GgggModExtraRegistries.STONE_PROJECTILE,
				GgggModExtraRegistries.BIG_WATER_PROJECTILE, GgggModEntities.SEAT.get(), GgggModEntities.RUDEUS_GREYRATKIDS.get())));
		// The models bake from their registered layers: each part the constructors look up exists.
		new Modelglassesfitts(EntityRenderersEvent.LAYERS.get(Modelglassesfitts.LAYER_LOCATION).get().bakeRoot());
		new Modelroxyhat(EntityRenderersEvent.LAYERS.get(Modelroxyhat.LAYER_LOCATION).get().bakeRoot());
	}
}
