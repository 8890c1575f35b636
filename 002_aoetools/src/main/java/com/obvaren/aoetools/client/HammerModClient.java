/*
 * Client entry point that adds a gray tooltip line to any stack carrying the AOE size component,
 * skipping stacks that lack it.
 */
package com.obvaren.aoetools.client;

import com.obvaren.aoetools.component.ModComponents;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

public class HammerModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ItemTooltipCallback.EVENT.register((stack, context, flag, lines) -> {
			Integer size = stack.get(ModComponents.AOE_SIZE);
			if (size == null) {
				return;
			}
			// The size fills both placeholders, so a size of 5 passes 5 and 5.
			lines.add(Component.translatable("item.hammer-mod.hammer.aoe", size, size)
					.withStyle(ChatFormatting.GRAY));
		});
	}
}
