/*
 * Runs the plug-in through the stub server: the class-wide setup loads it once from plugin.yml,
 * and each test sends console-style lines to Bukkit.run while capturing standard output. The
 * loaded plug-in, the stub's player map and the files under plugins/MuteMessage outlive each test,
 * so every test uses its own player names. That keeps earlier mutes and permissions from leaking
 * between tests. Assertions check only the printed text.
 */
package com.obmebex.mm;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.BeforeClass;
import org.junit.Test;

public class MuteMessageTest {

	private static JavaPlugin plugin;

	@BeforeClass
	public static void start() throws Exception {
		plugin = JavaPlugin.load();
	}

	private static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Each call gets a fresh buffer, so the returned text holds only this call's output;
		// System.out stays redirected afterwards.
		System.setOut(new PrintStream(out));
		for (String line : lines) {
			Bukkit.run(plugin, line);
		}
		return out.toString();
	}

	@Test
	public void startWritesFilesAndSetsPlugin() {
		assertTrue(new File("plugins/MuteMessage/config.yml").exists());
		assertTrue(new File("plugins/MuteMessage/muted.yml").exists());
		assertSame(plugin, DisMsg.getPlugin());
	}

	@Test
	public void toggleMutesThenUnmutes() throws Exception {
		assertTrue(run("perm a mutemessage.use", "a /mtoggle").contains("You muted"));
		assertTrue(run("a /mtoggle").contains("You unmuted"));
		// Expects silence without permission, and also, once mutemessage.* is granted, when an
		// argument follows the command.
		assertEquals("", run("b /mtoggle", "perm b mutemessage.*", "b /mtoggle x"));
		assertTrue(run("b /MToggle").contains("You muted"));
	}

	@Test
	public void blocksListedCommandToMutedPlayer() throws Exception {
		// The sender writes the command and the muted player's name in other letter cases, and the
		// command is still blocked.
		assertTrue(run("perm c mutemessage.use", "c /mtoggle", "d /MSG C hi").endsWith("disabled!\n"));
		assertFalse(run("d /me c", "d /msg", "d /msg x", "perm d mutemessage.bypass", "d /tell c", "perm e mutemessage.*",
				"e /w c").contains("disabled"));
		// Appends "me" to the file's last YAML list; the test expects this to block /me without
		// any reload.
		FileWriter config = new FileWriter("plugins/MuteMessage/config.yml", true);
		config.write("- me\n");
		config.close();
		assertTrue(run("f /me c").endsWith("disabled!\n"));
	}

	@Test
	public void mutedOnceWhateverTheCalls() throws Exception {
		Player p = new Player("g");
		api.setMuted(p);
		api.setMuted(p);
		api.setUnmuted(p);
		assertFalse(api.isMuted(p));
	}
}
