// Stands in for the host: the type of a value a stack can carry.
package net.minecraft.core.component;

public record DataComponentType<T>(String name) {
}
