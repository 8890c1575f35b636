package net.minecraft.core;

import java.util.Arrays;
import java.util.Comparator;

import net.minecraft.world.entity.player.Player;

/** Stand-in for Minecraft's Direction: the six faces, and their order from a player's look. */
public enum Direction {
	DOWN(0, -1, 0, Axis.Y),
	UP(0, 1, 0, Axis.Y),
	NORTH(0, 0, -1, Axis.Z),
	SOUTH(0, 0, 1, Axis.Z),
	WEST(-1, 0, 0, Axis.X),
	EAST(1, 0, 0, Axis.X);

	private final int stepX;
	private final int stepY;
	private final int stepZ;
	private final Axis axis;

	Direction(int stepX, int stepY, int stepZ, Axis axis) {
		this.stepX = stepX;
		this.stepY = stepY;
		this.stepZ = stepZ;
		this.axis = axis;
	}

	/** Nearest first to the look vector: yaw 0 faces south, yaw 180 north; pitch 90 looks down. */
	public static Direction[] orderedByNearest(Player player) {
		double yaw = Math.toRadians(player.yRot);
		double pitch = Math.toRadians(player.xRot);
		double x = -Math.sin(yaw) * Math.cos(pitch);
		double y = -Math.sin(pitch);
		double z = Math.cos(yaw) * Math.cos(pitch);
		return Arrays.stream(values())
			.sorted(Comparator.comparingDouble(d -> -(d.stepX * x + d.stepY * y + d.stepZ * z)))
			.toArray(Direction[]::new);
	}

	public Axis getAxis() {
		return axis;
	}

	public int getStepX() {
		return stepX;
	}

	public int getStepY() {
		return stepY;
	}

	public int getStepZ() {
		return stepZ;
	}

	public enum Axis {
		X, Y, Z
	}
}
