/*
 * Handles /mtoggle with no arguments for a player who has the use or wildcard permission, flipping
 * their entry in muted.yml through api and reporting the new state.
 */
package com.obmebex.mm;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (label.equalsIgnoreCase("mtoggle") && args.length == 0
				&& (sender.hasPermission("mutemessage.use") || sender.hasPermission("mutemessage.*"))
				&& sender instanceof Player) {
			Player p = (Player) sender;
			try {
				if (api.isMuted(p)) {
					api.setUnmuted(p);
					p.sendMessage(ChatColor.GOLD + "You unmuted your messages!");
				} else {
					api.setMuted(p);
					p.sendMessage(ChatColor.DARK_RED + "You muted your messages!");
				}
			} catch (IOException e) {
				// A failed read or write of muted.yml is only logged, so the player then gets no
				// message.
				e.printStackTrace();
			}
		}
		return true;
	}

}
