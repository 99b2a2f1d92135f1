// Stands in for the host: makes the damage sources the mod and the host use.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

public class DamageSources {
	public DamageSource generic() {
		return new DamageSource(DamageTypes.GENERIC, null);
	}

	public DamageSource genericKill() {
		return new DamageSource(DamageTypes.GENERIC_KILL, null);
	}

	public DamageSource drown() {
		return new DamageSource(DamageTypes.DROWN, null);
	}

	public DamageSource lightningBolt() {
		return new DamageSource(DamageTypes.LIGHTNING_BOLT, null);
	}

	public DamageSource playerAttack(Player player) {
		return new DamageSource(DamageTypes.PLAYER_ATTACK, player);
	}
}
