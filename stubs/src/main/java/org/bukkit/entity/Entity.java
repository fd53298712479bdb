// Stand-in for the Bukkit 1.8.8 API
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public interface Entity extends CommandSender {
	Location getLocation();

	World getWorld();
}
