// Stand-in for Bukkit's chat colours.
package org.bukkit;

public enum ChatColor {
	DARK_RED, GOLD;

	@Override
	public String toString() {
		return this == GOLD ? "\u00a76" : "\u00a74";
	}
}
