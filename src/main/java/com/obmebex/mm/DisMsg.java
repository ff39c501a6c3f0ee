/*
 * Acts as the plugin entry point: on enable it stores itself for getPlugin, registers the command
 * listener and the mtoggle executor, writes the default config.yml if none exists, and creates
 * muted.yml with an empty players key so api has a file to read.
 */
package com.obmebex.mm;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class DisMsg extends JavaPlugin implements Listener {

	private static Plugin plugin;

	public void onEnable() {
		plugin = this;
		Bukkit.getPluginManager().registerEvents(new CmdListener(), this);
		Bukkit.getPluginManager().registerEvents(this, this);
		this.getCommand("mtoggle").setExecutor(new Commands());

		
		if(!new File(this.getDataFolder(), "config.yml").exists()){
			saveDefaultConfig();
		}
		reloadConfig();
		
		
		File dirs = new File("plugins/MuteMessage");
		File file = new File("plugins/MuteMessage/muted.yml");
		if(!(dirs.exists())){
			dirs.mkdirs();
		}
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			YamlConfiguration pfile = YamlConfiguration.loadConfiguration(file);
			pfile.set("players", null);
			try {
				pfile.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void onDisable() {
		// The field is cleared on disable, so getPlugin returns null while the plugin is off.
		plugin = null;
	}

	public static Plugin getPlugin() {
		return plugin;
	}

}
