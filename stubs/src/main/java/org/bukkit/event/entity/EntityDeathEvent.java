// Stand-in for the Bukkit 1.8.8 API
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/**
 * Holds only the drop list; Bukkit's event also carries the dying entity and dropped experience.
 */
public class EntityDeathEvent extends Event {
	private final List<ItemStack> drops;

	public EntityDeathEvent(List<ItemStack> drops) {
		this.drops = drops;
	}

	public List<ItemStack> getDrops() {
		return drops;
	}
}
