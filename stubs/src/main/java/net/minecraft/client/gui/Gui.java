// Stands in for the host: the in-game gui and whether its HUD is hidden (F1).
package net.minecraft.client.gui;

public class Gui {
	public final Hud hud = new Hud();

	public static class Hud {
		private boolean hidden;

		public boolean isHidden() {
			return hidden;
		}

		public void setHidden(boolean hidden) {
			this.hidden = hidden;
		}
	}
}
