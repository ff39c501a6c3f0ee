/*
 * Keeps the muted players as a list of UUID strings under players in muted.yml. Each call loads
 * the file anew; setMuted and setUnmuted rewrite it, while isMuted only reads it, so the file is
 * the only state they share.
 */
package com.obmebex.mm;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class api implements Listener {
	
	public static boolean setMuted(Player p) throws IOException{
		File file = new File("plugins/MuteMessage/muted.yml");
		YamlConfiguration pfile = YamlConfiguration.loadConfiguration(file);
		List<String> list = pfile.getStringList("players");
		// Skipping a UUID that is already listed keeps the list free of duplicates, so muting
		// twice is harmless.
		if (!list.contains(p.getUniqueId().toString())) {
			list.add(p.getUniqueId().toString());
		}
		pfile.set("players", list);
		pfile.save(file);
		return true;
	}
	
	public static boolean setUnmuted(Player p) throws IOException{
		File file = new File("plugins/MuteMessage/muted.yml");
		YamlConfiguration pfile = YamlConfiguration.loadConfiguration(file);
		List<String> list = pfile.getStringList("players");
		// remove drops the first matching entry, and an absent UUID leaves the list unchanged.
		list.remove(p.getUniqueId().toString());
		pfile.set("players", list);
		pfile.save(file);
		return true;
	}
	
	public static boolean isMuted(Player p) throws IOException{
		File file = new File("plugins/MuteMessage/muted.yml");
		YamlConfiguration pfile = YamlConfiguration.loadConfiguration(file);
		List<String> list = pfile.getStringList("players");
		if(list.contains(p.getUniqueId().toString())){
			return true;
		}
		return false;
	}
	

}
