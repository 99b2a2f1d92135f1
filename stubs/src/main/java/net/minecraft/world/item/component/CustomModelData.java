// Stands in for the host: model values carried by a stack.
package net.minecraft.world.item.component;

import java.util.List;

public record CustomModelData(List<Float> floats, List<Boolean> flags, List<String> strings, List<Integer> colors) {
}
