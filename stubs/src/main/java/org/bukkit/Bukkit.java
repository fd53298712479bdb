// Stand-in for the Bukkit 1.8.8 API
package org.bukkit;

public final class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * Overwrites; Bukkit throws on a second set.
	 */
	public static void setServer(Server server) {
		Bukkit.server = server;
	}
}
