package net.mcreator.gggg.procedures;

import net.mcreator.gggg.init.ManaHandler;
import net.mcreator.gggg.item.RudeusstaffItem;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Fires the custom stone projectile, only in mode 5 and only once 15 mana is paid.
 */
public class RudeusstaffShootStoneBallProcedure {
	public static void execute(Level world, Player player, ItemStack itemstack) {
		if (world == null || player == null || itemstack.isEmpty())
			return;
		if (!(world instanceof ServerLevel serverLevel))
			return;
		int mode = RudeusstaffItem.getCurrentMode(player);
		if (mode != 5 || !RudeusstaffItem.isUnlocked(player, 5))
			return;
		int manaCost = 15;
		if (!ManaHandler.tryConsumeMana(player, manaCost))
			return;
		
		// Создаём каменный снаряд используя кастомную сущность
		var stoneProjectile = new net.mcreator.gggg.entity.StoneBallProjectileEntity(
			net.mcreator.gggg.init.GgggModExtraRegistries.STONE_PROJECTILE, player, serverLevel, null);
		// Power 3.0 with zero inaccuracy gives a straight shot along the look vector. Damage is
		// set after aiming and before the entity is added.
		stoneProjectile.shoot(
			player.getViewVector(1.0f).x,
			player.getViewVector(1.0f).y,
			player.getViewVector(1.0f).z,
			3.0f,
			0.0f
		);
		stoneProjectile.setBaseDamage(6);
		serverLevel.addFreshEntity(stoneProjectile);
		
		serverLevel.sendParticles(ParticleTypes.POOF, player.getX(), player.getEyeY(), player.getZ(), 15, 0.3, 0.3, 0.3, 0.05);
		serverLevel.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.STONE_PLACE, SoundSource.PLAYERS, 1.0f, 1.2f);
		
		// Снимаем прочность, сохраняя текущий режим
		int currentMode = RudeusstaffItem.getCurrentMode(itemstack);
		// The mode is read from the stack before the damage and set again through the player after
		// it.
		itemstack.hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
		RudeusstaffItem.setMode(player, currentMode);
	}
}
