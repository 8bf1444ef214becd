// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	DARK_GREEN('2');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00A7" + code;
	}
}
