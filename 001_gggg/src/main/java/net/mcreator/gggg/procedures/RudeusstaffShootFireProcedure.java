package net.mcreator.gggg.procedures;

/**
 * Takes no arguments and does nothing, so calling it never changes the world.
 */
public class RudeusstaffShootFireProcedure {
	public static void execute() {
	}
}
