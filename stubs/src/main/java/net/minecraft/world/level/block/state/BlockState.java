// Stands in for the host: a block with values for its properties.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;

public final class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;

	BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public Block getBlock() {
		return block;
	}

	public boolean is(Block other) {
		return block == other;
	}

	public boolean is(TagKey<Block> tag) {
		return BuiltInRegistries.BLOCK.isInTag(tag, block);
	}

	public boolean isAir() {
		return block == Blocks.AIR;
	}

	/** Only full blocks with collision have a sturdy face. */
	public boolean isFaceSturdy(Level level, BlockPos pos, Direction direction) {
		// Level, pos and direction are ignored here, whereas the game checks the block's shape on
		// that face.
		return !isAir() && block.properties().hasCollision() && !block.properties().isNoOcclusion();
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T getValue(Property<T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + block);
		return (T) values.get(property);
	}

	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property.getName() + " as it does not exist in " + block);
		Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
		// Any value is stored here, whereas the game throws for a value that is not among the
		// property's possible values.
		copy.put(property, value);
		// Each call builds a new state, so states must be compared with equals; the game shares
		// one instance per value combination.
		return new BlockState(block, copy);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof BlockState s && s.block == block && s.values.equals(values);
	}

	@Override
	public int hashCode() {
		return block.hashCode() * 31 + values.hashCode();
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public String toString() {
		String id = String.valueOf(BuiltInRegistries.BLOCK.getKey(block));
		if (values.isEmpty())
			return id;
		return id + values.entrySet().stream().map(e -> e.getKey().getName() + "=" + ((Property) e.getKey()).getName((Comparable) e.getValue()))
				.collect(Collectors.joining(",", "[", "]"));
	}
}
