/*
 * Registers four integer player attachments under the gggg namespace through one DeferredRegister.
 * Each is built by register from a fixed default supplier and serialized with Codec.INT, so saved
 * values load back as integers. The entries exist only once REGISTRY is attached to the mod event
 * bus.
 */
package net.mcreator.gggg.init;

import com.mojang.serialization.Codec;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * The player's mana values, saved with the player. A new player starts at 100 of 100 mana,
 * level 0 with no training.
 */
public class GgggModAttachments {
	public static final DeferredRegister<AttachmentType<?>> REGISTRY = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "gggg");
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<Integer>> MANA = register("mana", 100);
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<Integer>> MAX_MANA = register("max_mana", 100);
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<Integer>> MANA_TRAINING = register("mana_training", 0);
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<Integer>> MANA_LEVEL = register("mana_level", 0);

	private static DeferredHolder<AttachmentType<?>, AttachmentType<Integer>> register(String name, int defaultValue) {
		// The supplier returns the captured default each time a holder needs a fresh value.
		return REGISTRY.register(name, () -> AttachmentType.builder(() -> defaultValue).serialize(Codec.INT).build());
	}
}
