// Stands in for the host: how a value is saved; the stand-in saves no worlds, so a codec only names its type.
package com.mojang.serialization;

public interface Codec<A> {
	Codec<Integer> INT = () -> Integer.class;

	Class<A> type();
}
