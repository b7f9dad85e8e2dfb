/*
 * End-to-end tests of the FFA plugin: each test drives a fresh server process with console lines
 * and checks the chat and console text it prints. run starts the process in the test's temporary
 * folder, feeds it every line, reads all output until it exits and fails on any printed exception.
 * Tests that call run twice reuse one folder, so the second process sees what the first one saved.
 */
package com.norvilio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test feeds lines to the console server, which loads the plugin from plugin.yml as a server does.
 */
class FFATest {

	/** Steve cuts arena a1 from (10 60 10) to (20 70 20), sets its spawn at (15 64 15) and goes back to the world spawn. */
	static final String SETUP = """
			Steve move 10 60 10
			Steve //pos1
			Steve move 20 70 20
			Steve //pos2
			Steve /ffa createarena a1
			Steve move 15 64 15
			Steve /ffa setspawn a1
			Steve move 0 64 0
			""";

	/**
	 * JUnit gives each test a new empty folder; as the server's working folder it keeps saved data
	 * only across the runs of one test.
	 */
	@TempDir
	Path dir;

	/** Runs the console server in its own folder, fed these lines, and gives what it printed. */
	String run(String... lines) throws Exception {
		// A second JVM with the same class path, so org.bukkit.Server and the plugin load just as
		// in the tests; stderr is merged into stdout.
		Process server = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), "org.bukkit.Server").directory(dir.toFile()).redirectErrorStream(true).start();
		// SETUP's trailing newline gives an empty line, which the server skips; closing the stream
		// ends the server's read loop, so the process exits.
		try (OutputStream in = server.getOutputStream()) {
			in.write(String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
		}
		// readAllBytes returns only at end of stream, once the server has exited.
		String out = new String(server.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// The server prints a stack trace for a failing line and goes on, so this check is what
		// fails the test.
		assertFalse(out.contains("Exception"), out);
		return out;
	}

	/**
	 * Limit -1 keeps trailing empty pieces, so n matches give n+1 pieces even at the end: 'x§ay§a'
	 * split on '§a' gives x, y and an empty string, a count of 2.
	 */
	static int count(String out, String text) {
		return out.split(java.util.regex.Pattern.quote(text), -1).length - 1;
	}

	@Test
	void createArena() throws Exception {
		// The first createarena comes before any //pos1 or //pos2; the alias ca then meets the a1
		// that SETUP made.
		String out = run("Steve /ffa createarena a1", SETUP, "Steve /ffa ca a1");
		assertTrue(out.contains("Steve: §7§l[§e§lFFA§7§l]§r §7You must make a selection."), out);
		assertTrue(out.contains("§7The arena §ea1 §7has been created! Now you must set up some spawns!"), out);
		assertTrue(out.contains("§7An arena with the name §ea1 §7already exists."), out);
	}

	@Test
	void setSpawn() throws Exception {
		// SETUP leaves Steve at 0 64 0, outside the box 10 to 20, so this second setspawn is
		// refused.
		String out = run(SETUP, "Steve /ffa setspawn a1");
		assertTrue(out.contains("§7The spawn has been set."), out);
		assertTrue(out.contains("§7The location is out of the arena bounds."), out);
	}

	@Test
	void setMaxPlayers() throws Exception {
		String out = run(SETUP, "Steve /ffa setmaxplayers a1 x", "Steve /ffa setmaxplayers a1 1", "Alex /ffa joinarena a1", "Bob /ffa joinarena a1");
		assertTrue(out.contains("§7You must enter a valid number."), out);
		assertTrue(out.contains("Bob: §7§l[§e§lFFA§7§l]§r §7The arena §ea1 §7is full."), out);
	}

	@Test
	void joinArena() throws Exception {
		// With no limit set the count reads 1 of 10; the alias ja then finds Alex already in.
		String out = run(SETUP, "Alex /ffa joinarena a1", "Alex /ffa ja a1", "Alex inv");
		assertTrue(out.contains("Alex teleported to world 15.0 64.0 15.0"), out);
		assertTrue(out.contains("§7The player §eAlex §7joined. §e1§7/§e10"), out);
		assertTrue(out.contains("Alex Inventory: [0 COMPASS x1 §aKit Selector]"), out);
		assertTrue(out.contains("Alex: §7§l[§e§lFFA§7§l]§r §7You're already in arena, you must leave."), out);
	}

	@Test
	void leaveArena() throws Exception {
		// Bob's first leave comes before any start; after the forced start Alex drops his bow and
		// leaves, so Bob is last and wins. The later inv lines show both inventories empty and
		// nothing left on the ground.
		String out = run(SETUP, "Alex /ffa joinarena a1", "Bob /ffa joinarena a1", "Bob /ffa leavearena", "Bob /ffa joinarena a1",
				"Steve /ffa forcestart a1", "Alex drop", "Alex /ffa leavearena", "Alex inv", "Bob inv", "Carl /ffa leavearena");
		assertTrue(out.contains("Alex teleported to world 0.0 64.0 0.0"), out);
		// No one wins an arena that was not started.
		assertFalse(out.contains("§eAlex §7has won"), out);
		assertTrue(out.contains("Steve: §7§l[§e§lFFA§7§l]§r §eBob §7has won the FFA arena §ea1§7."), out);
		assertTrue(out.contains("Bob teleported to world 0.0 64.0 0.0"), out);
		assertTrue(out.contains("Alex Inventory:\n") && out.contains("Bob Inventory:\n") && out.contains("world has 0 items on the ground"), out);
		assertTrue(out.contains("Carl: §7You're not in any arena right now."), out);
	}

	@Test
	void forceStart() throws Exception {
		// Alex chose no kit, so the start hands him the Archer kit.
		String out = run(SETUP, "Alex /ffa joinarena a1", "Steve /ffa forcestart a1", "Alex inv", "Steve /ffa fs a1", "Bob /ffa joinarena a1");
		assertTrue(out.contains("§7The arena §ea1 §7has been started successfully."), out);
		assertTrue(out.contains("SURVIVAL") && out.contains("Alex Inventory: [0 BOW x1 §aArcher Bow {ARROW_INFINITE=1}] [1 ARROW x32 §aArcher Arrows]"), out);
		assertTrue(out.contains("Steve: §7§l[§e§lFFA§7§l]§r §7The arena §e a1 §7already started."), out);
		assertTrue(out.contains("Bob: §7§l[§e§lFFA§7§l]§r §7The arena §ea1 §7already started."), out);
	}

	@Test
	void removeArenaOutlastsRestart() throws Exception {
		// The second run is a new process in the same folder, so the removal must have been saved.
		String out = run(SETUP, "Steve /ffa removearena a1", "Alex /ffa joinarena a1");
		assertTrue(out.contains("§7The arena §ea1 §7has been removed!"), out);
		assertTrue(out.contains("Alex: §7§l[§e§lFFA§7§l]§r §7An arena with the name §ea1 §7doesn't exist."), out);
		assertTrue(run("Alex /ffa joinarena a1").contains("§ea1 §7doesn't exist."));
	}

	@Test
	void addSignThenJoinByIt() throws Exception {
		// 1 63 1 is stone, so the first addsign fails; 'sign' puts a sign post at 1 64 1 and aims
		// at it.
		String out = run(SETUP, "Steve look 1 63 1", "Steve /ffa addsign a1", "Steve sign 1 64 1", "Steve /ffa addsign a1",
				"Alex look 1 64 1", "Alex use", "Steve /ffa removearena a1", "Bob look 1 64 1", "Bob use");
		assertTrue(out.contains("Steve: §7§l[§e§lFFA§7§l]§r §7You must look at a sign."), out);
		assertTrue(out.contains("Steve: §aThe sign has been added."), out);
		assertTrue(out.contains("Alex teleported to world 15.0 64.0 15.0"), out);
		assertTrue(out.contains("Bob: §7§l[§e§lFFA§7§l]§r §7An arena with the name §ea1 §7doesn't exist."), out);
	}

	@Test
	void playerMoveKeepsArenaPlayerInside() throws Exception {
		// 12 64 12 lies in the box and passes; 30 64 30 does not, so only Alex, who is in a1, is
		// held back.
		String out = run(SETUP, "Alex /ffa joinarena a1", "Alex move 12 64 12", "Alex move 30 64 30", "Bob move 30 64 30");
		assertTrue(out.contains("Alex move undone, at world 12.0 64.0 12.0"), out);
		assertFalse(out.contains("Bob move undone"), out);
	}

	@Test
	void blockBreakKeepsBlock() throws Exception {
		String out = run(SETUP, "Steve look 0 63 0", "Steve break", "Alex /ffa joinarena a1", "Alex look 15 63 15", "Alex break");
		assertTrue(out.contains("Steve broke STONE at world 0.0 63.0 0.0"), out);
		assertTrue(out.contains("Alex sees the block kept: STONE at world 15.0 63.0 15.0"), out);
	}

	@Test
	void arenaComesBackAfterRestart() throws Exception {
		// The second run, in the same folder, must load a1's limit of 1 and its sign, so Bob is
		// refused.
		run(SETUP, "Steve /ffa setmaxplayers a1 1", "Steve sign 1 64 1", "Steve /ffa addsign a1");
		// The stand-in's world keeps no blocks over a restart: the sign is put back.
		String out = run("Alex sign 1 64 1", "Alex use", "Bob /ffa joinarena a1");
		assertTrue(out.contains("Alex teleported to world 15.0 64.0 15.0"), out);
		assertTrue(out.contains("§7The arena §ea1 §7is full."), out);
	}

	@Test
	void helpConsoleUsageAndMissingArena() throws Exception {
		String[] commands = { "createarena", "removearena", "forcestart", "setspawn", "joinarena", "setmaxplayers", "addsign" };
		StringBuilder lines = new StringBuilder("Steve /ffa\nSteve /ffa nonsense\nconsole /ffa joinarena a1\n");
		for (String command : commands) {
			// Each of the seven commands runs bare, printing its usage, and with the unknown arena
			// nope; only six report nope missing, since createarena with a free name asks for a
			// selection first.
			lines.append("Steve /ffa ").append(command).append("\nSteve /ffa ").append(command).append(" nope 2\n");
		}
		String out = run(lines.toString());
		assertEquals(2, count(out, "Steve: §7==== §aFFA Help §7====="), out);
		assertTrue(out.contains("Steve: §e/ffa §7setmaxplayers/smp {NAME} {MAXPLAYERS}"), out);
		assertTrue(out.contains("console: §cYou must be a player to use this command."), out);
		assertEquals(7, count(out, "§7Current usage: §e/ffa "), out);
		assertEquals(6, count(out, "§7An arena with the name §enope §7doesn't exist."), out);
	}

	@Test
	void kitSelectorChoiceIsHandedOutAtStart() throws Exception {
		// Alex opens the kit menu with the compass and clicks slot 1, Knight; Bob picks nothing
		// and gets Archer. No ' took ' line means the click was cancelled.
		String out = run(SETUP, "Alex /ffa joinarena a1", "Bob /ffa joinarena a1", "Alex use", "Alex click 1", "Bob use", "Bob inv",
				"Steve /ffa forcestart a1", "Alex inv", "Bob inv");
		assertTrue(out.contains("Alex: §7§l[§e§lFFA§7§l]§r §7You have chosen the kit §eKnight§7."), out);
		assertTrue(out.contains("Bob has open §eKit Menu: [0 BOW x1 Archer] [1 GOLD_SWORD x1 Knight]"), out);
		assertTrue(out.contains("Alex Inventory: [0 GOLD_SWORD x1 §aKnight Sword {DURABILITY=1}] [1 GOLD_CHESTPLATE x1 §aKnight Chestplate]"), out);
		assertTrue(out.contains("Bob Inventory: [0 BOW x1 §aArcher Bow {ARROW_INFINITE=1}]"), out);
		assertFalse(out.contains(" took "), out);
	}

	@Test
	void countdownStartsFullArena() throws Exception {
		// Alex still holds the compass 30 seconds after Bob rejoins, but Carl is refused a second
		// later, so the start falls between; the bow Alex then drops stays on the ground.
		String out = run(SETUP, "Steve /ffa setmaxplayers a1 2", "Alex /ffa joinarena a1", "Bob /ffa joinarena a1", "wait 10", "Bob /ffa leavearena",
				"wait 30", "Bob /ffa joinarena a1", "wait 30", "Alex inv", "wait 1", "Carl /ffa joinarena a1", "Alex drop", "wait 10", "Alex inv");
		// The countdown stops when Bob leaves, and starts anew when he comes back.
		assertEquals(20, count(out, " §7seconds."), out);
		assertTrue(out.indexOf("Alex Inventory: [0 COMPASS") < out.indexOf("Carl: §7§l[§e§lFFA§7§l]§r §7The arena §ea1 §7already started."), out);
		assertTrue(out.contains("Alex dropped BOW") && out.endsWith("Alex Inventory: [1 ARROW x32 §aArcher Arrows]\nworld has 1 items on the ground\n"), out);
	}
}
