/*
 * Drives the plug-in's enable, join and quit paths through the console server. Enable creates the
 * tables on a first start and loads the ranks in position order. A first join creates the player's
 * rows and shows the sidebar, which reads Loading... until the player is loaded. Quit saves the
 * stats with the session added and drops the player.
 */
package talrotor.barberiansrankup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static talrotor.barberiansrankup.Console.rows;
import static talrotor.barberiansrankup.Console.run;
import static talrotor.barberiansrankup.Console.uuid;

import java.io.PrintStream;
import java.util.List;

import talrotor.barberiansrankup.Others.Scoreboard;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.scoreboard.DisplaySlot;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EnableJoinQuitTest {

	@BeforeEach
	void reset() throws Exception {
		Console.reset();
	}

	@Test
	void enableMakesTheTablesOnceAndLoadsTheRanksInOrder() throws Exception {
		// Drops the tables that reset made, so the first run must create all four itself.
		for (String table : List.of("Rankup", "Players", "Ranks", "Stats")) {
			Console.update("DROP TABLE " + table);
		}
		String first = run();
		assertTrue(first.contains("Base de dados connectada com sucesso!"), first);
		assertEquals(List.of("Players", "Ranks", "Rankup", "Stats"), rows("SHOW TABLES"));

		// Soldado is inserted before Novato, so the menu slots show that ranks are ordered by
		// position, not by row order.
		Console.rank(2, "Soldado", 200, 10, 5, 3600000, 50);
		Console.rank(1, "Novato", 0, 0, 0, 0, 0);
		// The bare /rankup and /rankadmin lines come from the console, which both commands ignore.
		// They only show that neither name is unknown.
		String second = run("op alice", "join alice", "alice /rankadmin ranks", "alice look", "/rankup", "/rankadmin");
		assertEquals(2, rows("SELECT * FROM Ranks").size(), "the rows are kept");
		// The map count equals the rank's position: x1 for Novato, x2 for Soldado.
		assertTrue(second.contains("slot 10: MAP x1 \"§aNovato\""), second);
		assertTrue(second.contains("slot 11: MAP x2 \"§aSoldado\""), second);
		// Soldado's requirement of 200 money, and its 3600000 ms online requirement formatted by
		// duration as 01:00:00.
		assertTrue(second.contains("§fDinheiro:§7 200,") && second.contains("§fTempo Online:§7 01:00:00"), second);
		assertFalse(second.contains("Unknown command"), "both commands are registered: " + second);
	}

	@Test
	void aFirstJoinCreatesThePlayersRowsAtRankOneAndTheSidebarShowsHisRank() throws Exception {
		String out = run("join alice", "alice look");
		// A first join stores rank 1 with the player's name and zeroed stats.
		assertEquals(List.of("1,alice"), rows("SELECT Rank, Name FROM Players WHERE UUID = ?", uuid("alice")));
		assertEquals(List.of("0,0,0"), rows("SELECT Money, Cash, Kills FROM Stats WHERE Stats_ID = ?", uuid("alice")));
		// A new player's broadcast shows zero for every part of the play time.
		assertTrue(out.contains("[Broadcast]  0 Dias 0 Horas 0 Minutos 0 Segundos 0"), out);
		// §0 and §1 are blank-looking lines kept apart by different colour codes, since a
		// scoreboard holds each entry only once.
		assertTrue(out.contains("| §0\n  |  §eOnline: §f1\n  | §1\n  |  §eRank: §fNovato\n"), out);
		assertTrue(out.contains("|  §eDinheiro: §70\n"), out);

		// Cash is changed in the database between runs, so the next join must read the stored
		// value.
		Console.update("UPDATE Stats SET Cash = 3 WHERE Stats_ID = ?", uuid("alice"));
		assertTrue(run("join alice", "alice look").contains("|  §eCash: §73\n"), "the sidebar shows his cash");
		// A second join finds the existing rows and inserts none.
		assertEquals(1, rows("SELECT * FROM Players").size(), "a second join creates no row");
		assertEquals(1, rows("SELECT * FROM Stats WHERE Stats_Type = 'P'").size());
	}

	@Test
	void theSidebarShowsLoadingUntilThePlayerIsLoaded() {
		// Built in the test JVM with no plug-in enabled and no rows loaded, so the sidebar can
		// only show its placeholders. The constructor also makes this server Bukkit's server.
		CraftPlayer bob = new CraftPlayer(new CraftServer(new PrintStream(System.out)), "bob");
		Scoreboard.showScoreboard(bob);
		List<String> lines = bob.getScoreboard().getObjective(DisplaySlot.SIDEBAR).getEntries();
		assertTrue(lines.contains(" §eRank: §fLoading...") && lines.contains(" §eDinheiro: §7Loading..."), lines.toString());
	}

	@Test
	void quitSavesTheStatsWithTheSessionAddedAndDropsThePlayer() throws Exception {
		// Alice starts at rank 2 with 45 money, 3 cash, 1 kill, 1000 ms online and 7 mining.
		Console.player("alice", 2, 45, 3, 1, 1000, 7);
		String out = run("join alice", "wait 20", "quit alice", "join bob", "bob look");
		String[] saved = rows("SELECT Money, Cash, Kills, Online, Mining FROM Stats WHERE Stats_ID = ?", uuid("alice")).get(0).split(",");
		// Online, saved[3], is left out here because the session adds to it.
		assertEquals(List.of("45", "3", "1", "7"), List.of(saved[0], saved[1], saved[2], saved[4]));
		assertTrue(Long.parseLong(saved[3]) > 1000, "Online grows by the session: " + saved[3]);
		List<String> player = rows("SELECT Rank, Updated FROM Players WHERE UUID = ?", uuid("alice"));
		// Updated no longer holds the seeded 'before', so quit rewrote the Players row.
		assertTrue(player.get(0).startsWith("2,") && !player.get(0).endsWith("before"), player.toString());
		// Bob's sidebar counts 1 online after alice left, so quit removed her from the loaded
		// players.
		assertTrue(out.contains("|  §eOnline: §f1\n"), "only bob is still loaded: " + out);
	}
}
