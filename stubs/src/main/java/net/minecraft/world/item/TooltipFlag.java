// Stands in for the host: tooltip detail level.
package net.minecraft.world.item;

public enum TooltipFlag {
	NORMAL, ADVANCED
}
