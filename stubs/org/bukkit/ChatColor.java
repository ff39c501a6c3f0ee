// Stand-in for Bukkit's chat colours, printing as the server's colour codes.
package org.bukkit;

public enum ChatColor {
	DARK_RED("\u00a74"), GOLD("\u00a76");

	private final String code;

	ChatColor(String code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return code;
	}
}
