// Stands in for the host: a value with a lower-case name, as block state properties print it.
package net.minecraft.util;

public interface StringRepresentable {
	String getSerializedName();
}
