// Stand-in for Bukkit and the server: loads the plug-in and runs console lines.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {

	private static final Map<String, Player> players = new HashMap<>();
	private static final PluginManager pluginManager = new PluginManager();

	/**
	 * Matches the exact name, ignoring case; Bukkit also accepts a unique prefix of an online
	 * player's name.
	 */
	public static Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = JavaPlugin.load();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			run(plugin, console.nextLine());
		}
		plugin.onDisable();
	}

	/**
	 * Bukkit has no such call: a line is "perm <name> <permission>" or "<name> /<command> ...",
	 * and an unknown name joins on first use.
	 */
	public static void run(JavaPlugin plugin, String line) throws Exception {
		String[] words = line.split(" ", 2);
		if (words[0].equals("perm")) {
			words = words[1].split(" ", 2);
			join(words[0]).addPermission(words[1]);
			return;
		}
		Player player = join(words[0]);
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, words[1]);
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			return;
		}
		String[] args = words[1].substring(1).split(" ");
		PluginCommand command = plugin.getCommand(args[0]);
		if (command == null) {
			System.out.println(words[0] + " issued server command: " + words[1]);
		} else {
			command.execute(player, args[0], Arrays.copyOfRange(args, 1, args.length));
		}
	}

	private static Player join(String name) {
		return players.computeIfAbsent(name.toLowerCase(), key -> new Player(name));
	}

}
