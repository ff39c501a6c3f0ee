/*
 * Cancels a player's command when it is one of the configured mutedcmds and its first argument
 * names an online player whom api lists as muted, unless the sender has a bypass permission.
 */
package com.obmebex.mm;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CmdListener implements Listener {

	@EventHandler()
	public void preProc(PlayerCommandPreprocessEvent e) throws IOException {
		// The config is loaded fresh on each command, so edits to mutedcmds take effect without a
		// reload.
		File file = new File("plugins/MuteMessage/config.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
		
		String[] args = e.getMessage().split(" ");
		List<String> cmds = config.getStringList("mutedcmds");

		// the first argument of a muted command is the target player
		for (int i = 0; i < cmds.size(); i++) {
			// The match is case-insensitive with the slash prepended, so an entry msg matches /MSG
			// Bob.
			if (args[0].equalsIgnoreCase("/" + cmds.get(i))
					&& args.length > 1
					&& Bukkit.getPlayer(args[1]) != null
					&& api.isMuted(Bukkit
							.getPlayer(args[1]))) {
				// Returning here also ends the loop, so the command goes through untouched.
				if (e.getPlayer().hasPermission("mutemessage.bypass") || e.getPlayer().hasPermission("mutemessage.*")) {
					return;
				}
				e.getPlayer().sendMessage(
						ChatColor.DARK_RED
								+ "That player has messaging disabled!");
				e.setCancelled(true);
			}
		}
	}

	
}
