package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's Player: a level, look angles in degrees, sneaking and a main-hand stack. */
public class Player {

	public float yRot;
	public float xRot;
	public boolean shiftKeyDown;
	public ItemStack mainHand;
	private final Level level;

	public Player(Level level) {
		this.level = level;
	}

	public Level level() {
		return level;
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public ItemStack getMainHandItem() {
		return mainHand;
	}
}
