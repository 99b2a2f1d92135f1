// Stands in for the host: the six block faces.
package net.minecraft.core;

import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final int stepX, stepY, stepZ;

	Direction(int stepX, int stepY, int stepZ) {
		this.stepX = stepX;
		this.stepY = stepY;
		this.stepZ = stepZ;
	}

	public int getStepX() {
		return stepX;
	}

	public int getStepY() {
		return stepY;
	}

	public int getStepZ() {
		return stepZ;
	}

	public Direction getOpposite() {
		return switch (this) {
			case DOWN -> UP;
			case UP -> DOWN;
			case NORTH -> SOUTH;
			case SOUTH -> NORTH;
			case WEST -> EAST;
			case EAST -> WEST;
		};
	}

	/** South is 0 degrees, west 90, north 180, east 270, as the game's yaw. */
	public float toYRot() {
		return switch (this) {
			case SOUTH -> 0f;
			case WEST -> 90f;
			case NORTH -> 180f;
			case EAST -> 270f;
			// Up and down give 0 here; the game masks their horizontal index of -1 and gives 270.
			default -> 0f;
		};
	}

	public static Direction fromYRot(double yRot) {
		int index = (int) Math.floor(yRot / 90.0 + 0.5) & 3;
		return new Direction[] {SOUTH, WEST, NORTH, EAST}[index];
	}

	public String getName() {
		return name().toLowerCase();
	}

	@Override
	public String getSerializedName() {
		return getName();
	}
}
