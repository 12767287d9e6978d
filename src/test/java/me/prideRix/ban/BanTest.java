/*
 * Drives the ban plugin through the stub Bukkit console and checks its printed output: a ban kicks
 * an online player and refuses later joins, missing or self-targeted arguments give usage text,
 * /pardon lifts a ban, and /banrefresh reloads bans written straight into ban.yml. Each test
 * starts with ban.yml deleted and the plugin freshly enabled.
 */
package me.prideRix.ban;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class BanTest {

	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Path file = Paths.get("plugins/Ban/ban.yml");

	@Before
	public void enable() throws Exception {
		Files.deleteIfExists(file);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.enable();
	}

	/**
	 * The capture is reset first, so the assertion sees only the output of these lines, and a
	 * match anywhere in that output passes.
	 */
	void prints(String text, String... lines) throws Exception {
		out.reset();
		for(String line : lines) Bukkit.run(line);
		assertTrue(out.toString("UTF-8").contains(text));
	}

	@Test
	public void ban() throws Exception {
		prints("Bob was kicked: §7You are banned from this server! \nReason: §cspam and grief \n§7By: §cAlice\n§cBob §7has been banned", "join Alice", "join Bob", "Alice /ban Bob spam and grief");
		prints("Bob may not join: §7You are banned", "join Bob");
	}

	@Test
	public void banHelpSelfAndSkill() throws Exception {
		prints("[Alice] §cPlease use: /ban", "join Alice", "Alice /ban");
		prints("yourself?\n[Alice] /ban\n", "Alice /ban Alice");
		prints("Reason: §cSkill", "Alice /ban Carol", "join Carol");
	}

	@Test
	public void pardon() throws Exception {
		prints("use /pardon", "join Alice", "Alice /ban Bob", "Alice /pardon");
		prints("isn't banned", "Alice /pardon Carol");
		prints("Bob §7!\nBob joined", "Alice /pardon Bob", "join Bob");
	}

	@Test
	public void refresh() throws Exception {
		Files.createDirectories(file.getParent());
		Files.writeString(file, "bans: {Bob: {reason: cheat, by: Eve}}");
		prints("Bob joined", "join Alice", "join Bob");
		prints("refresh!\nBob may not join", "Alice /banrefresh", "join Bob");
	}
}
