/*
 * Declares a parameterless execute entry point whose body does nothing.
 */
package net.mcreator.gggg.procedures;

public class RudeusstaffShootWaterProcedure {
	public static void execute() {
	}
}
