// Stand-in for the Bukkit 1.8.8 API
package org.bukkit;

public enum ChatColor {
	/**
	 * Only five of Bukkit's colour and format codes exist here.
	 */
	GREEN('a'), GOLD('6'), GRAY('7'), RED('c'), STRIKETHROUGH('m');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
