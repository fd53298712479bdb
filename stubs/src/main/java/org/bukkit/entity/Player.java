// Stand-in for the Bukkit 1.8.8 API
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;

public interface Player extends Entity {
	void playSound(Location location, Sound sound, float volume, float pitch);
}
