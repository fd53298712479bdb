// Stand-in for the Bukkit 1.8.8 API
package org.bukkit;

public interface World {
	void playEffect(Location location, Effect effect, int data);
}
