/*
 * Drives /rankup through the console. The menu shows the current rank in slot 11, the next rank in
 * slot 15, and a head in slot 13 with one bar per requirement of the next rank. Clicking slot 15
 * twice ranks the player up only when every requirement is met, and it then writes a Rankup row.
 * Clicking slot 11 after the first click on slot 15 cancels.
 */
package talrotor.barberiansrankup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static talrotor.barberiansrankup.Console.player;
import static talrotor.barberiansrankup.Console.rows;
import static talrotor.barberiansrankup.Console.run;
import static talrotor.barberiansrankup.Console.uuid;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RankupTest {

	/**
	 * For 45 of 200 money: 50 steps at 22.5% give 11.25, so 11 steps are lit before §f and 39 are
	 * not.
	 */
	private static final String BARS = "|".repeat(11) + "§f" + "|".repeat(39);

	@BeforeEach
	void reset() throws Exception {
		Console.reset();
	}

	@Test
	void theMenuShowsBothRanksAndABarPerRequirementOfTheNext() throws Exception {
		player("alice", 1, 45, 0, 0, 0, 0);
		player("bob", 3, 0, 0, 0, 0, 0);
		// Bob is at Rei, the last rank, so he gets the last-rank message instead. The bare /rankup
		// comes from the console.
		String out = run("join alice", "join bob", "alice /rankup", "alice look", "bob /rankup", "/rankup");
		assertTrue(out.contains("slot 11: MAP x1 \"§aNovato\" []"), out);
		assertTrue(out.contains("slot 15: MAP x2 \"§aSoldado\" []"), out);
		String head = out.lines().filter(l -> l.contains("slot 13: SKULL_ITEM x1 \"§8Soldado\"")).findFirst().orElseThrow();
		assertTrue(head.contains("  §7Dinheiro §a" + BARS + " §722%  §8(45/200), "), head);
		// Soldado's five non-zero values each get one bar; a zero value gets none.
		assertEquals(5, head.split("%  §8\\(").length - 1, "one bar for each non-zero requirement: " + head);
		assertTrue(out.contains("[bob] §cJá chegaste no ultimo rank!"), out);
		// The console's /rankup must throw nothing.
		assertFalse(out.contains("Exception"), "the console is ignored: " + out);
	}

	@Test
	void confirmingWithEveryRequirementMetRanksUp() throws Exception {
		// Alice holds exactly Soldado's requirements, so a value equal to its requirement passes.
		player("alice", 1, 200, 10, 5, 3600000, 50);
		// The second /rankup comes after the rank-up, so it shows Soldado as the current rank and
		// Rei as the next.
		String out = run("join alice", "alice /rankup", "alice click 15", "alice click 15", "alice /rankup", "alice look", "quit alice");
		assertTrue(out.contains("[Broadcast] alice do rank Novato para Soldado ultimo? false"), out);
		assertTrue(out.contains("[alice] §aParabens subiste para o rank §eSoldado §a, continua no bom caminho!"), out);
		assertTrue(out.contains("slot 11: MAP x2 \"§aSoldado\"") && out.contains("slot 15: MAP x3 \"§aRei\""), out);
		// One Rankup row records the move from rank 1 to rank 2.
		assertEquals(List.of(uuid("alice") + ",1,2"), rows("SELECT UUID, Rankup_OldRank, Rankup_NewRank FROM Rankup"));
		assertEquals(List.of("2"), rows("SELECT Rank FROM Players WHERE UUID = ?", uuid("alice")));
	}

	@Test
	void anUnmetRequirementOrCancellingChangesNothing() throws Exception {
		// 3599999 is one millisecond under Soldado's 3600000 online requirement, so only Online is
		// short.
		player("alice", 1, 200, 10, 5, 3599999, 50);
		// Bob meets every requirement but clicks slot 11 instead of confirming.
		player("bob", 1, 200, 10, 5, 3600000, 50);
		String out = run("join alice", "join bob", "alice /rankup", "alice click 15", "alice click 15",
				"bob /rankup", "bob click 15", "bob click 11", "alice /rankup", "alice look", "quit alice", "quit bob");
		assertFalse(out.contains("para Soldado") || out.contains("Parabens"), out);
		assertTrue(out.contains("slot 11: MAP x1 \"§aNovato\""), out);
		assertEquals(List.of(), rows("SELECT * FROM Rankup"));
		// Both players stay at rank 1.
		assertEquals(List.of("1", "1"), rows("SELECT Rank FROM Players"));
	}
}
