package net.mcreator.gggg.procedures;

/**
 * Процедура переключения магии для Rudeusstaff. Ничего не делает.
 */
public class RudeusstaffSwitchMagicProcedureProcedure {
    /**
     * The body is empty, so calling this has no effect.
     */
    public static void execute() {
    }
}
