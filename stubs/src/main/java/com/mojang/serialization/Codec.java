package com.mojang.serialization;

/** Stand-in for Mojang's Codec: a plain value, since nothing here saves items. */
public interface Codec<A> {

	Codec<Integer> INT = new Codec<>() {
	};
}
