/*
 * Adds one redstone item to the drops of every entity that dies, but only while the config's
 * Enable flag is true. The flag is read again on each death.
 */
package Blood;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

import Sangre.Main;

public class Drop implements Listener {
	private final Main plugin;

	public Drop(Main plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onDeath(EntityDeathEvent event) {
		if (plugin.getConfig().getBoolean("Enable")) {
			event.getDrops().add(new ItemStack(Material.REDSTONE));
		}
	}
}
