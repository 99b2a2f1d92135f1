// Stands in for the host: a structure start placed by the host, with the box its pieces fill.
package net.minecraft.world.level.levelgen.structure;

public class StructureStart {
	private final BoundingBox boundingBox;

	public StructureStart(BoundingBox boundingBox) {
		this.boundingBox = boundingBox;
	}

	public BoundingBox getBoundingBox() {
		return boundingBox;
	}
}
