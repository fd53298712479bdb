// Stand-in for the Bukkit 1.8.8 API
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();

	ConsoleCommandSender getConsoleSender();
}
