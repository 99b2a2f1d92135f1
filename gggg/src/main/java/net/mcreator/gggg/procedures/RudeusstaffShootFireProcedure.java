/*
 * Fires a vanilla fireball from the player's eyes along the player's view when the staff is in
 * mode 4 or mode 9. Mode 9 gives a small fireball for 10 mana at speed 2.0, and mode 4 gives a
 * large one for 15 mana at speed 1.5. After the shot the stack loses one durability, and the mode
 * read from the stack is written back to the player.
 */
package net.mcreator.gggg.procedures;

import net.mcreator.gggg.init.ManaHandler;
import net.mcreator.gggg.item.RudeusstaffItem;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RudeusstaffShootFireProcedure {
	public static void execute() {
	}

	/**
	 * Works only on the server and only when the player's current mode is 4 or 9 and unlocked.
	 * Mana is taken before the entity is looked up.
	 */
	public static void execute(Level world, Player player, ItemStack itemstack) {
		if (world == null || player == null || itemstack.isEmpty())
			return;
		if (!(world instanceof ServerLevel serverLevel))
			return;
		int mode = RudeusstaffItem.getCurrentMode(player);
		// Режимы с огнём: 4 = Огненный шар, 9 = Маленький огненный шар
		if ((mode != 4 && mode != 9) || !RudeusstaffItem.isUnlocked(player, mode))
			return;
		boolean smallFireball = (mode == 9);
		// Example: mode 9 costs 10 mana and gives speed 2.0, 15 particles and pitch 1.3. Mode 4
		// gives 15, 1.5, 30 and 1.0.
		int manaCost = smallFireball ? 10 : 15;
		if (!ManaHandler.tryConsumeMana(player, manaCost))
			return;
		// Создаём огненный шар
		var fireballType = BuiltInRegistries.ENTITY_TYPE.get(Identifier.parse(smallFireball ? "minecraft:small_fireball" : "minecraft:fireball"));
		fireballType.ifPresent(ref -> {
			Entity fireballEntity = ref.value().create(serverLevel, EntitySpawnReason.EVENT);
			if (fireballEntity != null) {
				// Spawns 0.1 below eye height, at the player's horizontal position.
				fireballEntity.setPos(player.getX(), player.getEyeY() - 0.1, player.getZ());
				double dx = player.getViewVector(1.0f).x;
				double dy = player.getViewVector(1.0f).y;
				double dz = player.getViewVector(1.0f).z;
				double speed = smallFireball ? 2.0 : 1.5;
				// The view vector has length 1, so the speed is the motion's length. Looking level
				// along +x in mode 4 gives (1.5, 0, 0).
				fireballEntity.setDeltaMovement(dx * speed, dy * speed, dz * speed);
				if (fireballEntity instanceof net.minecraft.world.entity.projectile.Projectile projectile) {
					// Makes the player the projectile's owner.
					projectile.setOwner(player);
				}
				serverLevel.addFreshEntity(fireballEntity);
			}
		});
		serverLevel.sendParticles(ParticleTypes.FLAME, player.getX(), player.getEyeY(), player.getZ(), smallFireball ? 15 : 30, 0.3, 0.3, 0.3, 0.1);
		serverLevel.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.FIRECHARGE_USE, SoundSource.PLAYERS, 1.0f, smallFireball ? 1.3f : 1.0f);
		// Снимаем прочность, сохраняя текущий режим
		int currentMode = RudeusstaffItem.getCurrentMode(itemstack);
		itemstack.hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
		// The mode was read from the stack before hurtAndBreak and is written back through the
		// player form of setMode.
		RudeusstaffItem.setMode(player, currentMode);
	}
}
