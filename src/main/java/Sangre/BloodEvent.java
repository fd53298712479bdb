/*
 * On every damage event while Enable is set, plays a STEP_SOUND effect at the hurt entity. The
 * effect data is the config integer keyed by the entity's name, or by "Player" for any player.
 */
package Sangre;

import org.bukkit.Effect;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class BloodEvent implements Listener {
	private final Main plugin;

	public BloodEvent(Main plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onDamage(EntityDamageEvent event) {
		if (plugin.getConfig().getBoolean("Enable")) {
			Entity entity = event.getEntity();
			String key = entity instanceof Player ? "Player" : entity.getName();
			entity.getWorld().playEffect(entity.getLocation(), Effect.STEP_SOUND, plugin.getConfig().getInt(key));
		}
	}
}
