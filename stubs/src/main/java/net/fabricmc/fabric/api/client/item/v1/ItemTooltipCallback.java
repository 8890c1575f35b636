package net.fabricmc.fabric.api.client.item.v1;

import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/** Stand-in for Fabric API's tooltip event; the context and flag are not used here. */
public interface ItemTooltipCallback {

	Event<ItemTooltipCallback> EVENT = new Event<>(listeners -> (stack, context, flag, lines) -> {
		for (ItemTooltipCallback listener : listeners) {
			listener.getTooltip(stack, context, flag, lines);
		}
	});

	void getTooltip(ItemStack stack, Object context, Object flag, List<Component> lines);
}
