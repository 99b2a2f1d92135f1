// Stands in for the host: a structure; the host places its starts, nothing generates them.
package net.minecraft.world.level.levelgen.structure;

public class Structure {
}
