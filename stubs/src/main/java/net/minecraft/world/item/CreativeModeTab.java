package net.minecraft.world.item;

/** Stand-in for Minecraft's CreativeModeTab: only the output that items are added to. */
public final class CreativeModeTab {

	public interface Output {
		void accept(Item item);
	}
}
