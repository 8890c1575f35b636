package net.minecraft.world.level.block.entity;

/** Stand-in for Minecraft's BlockEntity: none of the blocks here has one. */
public class BlockEntity {
}
