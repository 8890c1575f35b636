package net.minecraft.network.codec;

/** Stand-in for Minecraft's ByteBufCodecs: a plain value, since nothing here sends items. */
public final class ByteBufCodecs {

	public static final Object VAR_INT = new Object();

	private ByteBufCodecs() {
	}
}
