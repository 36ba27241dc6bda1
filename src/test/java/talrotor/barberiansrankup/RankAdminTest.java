/*
 * Drives /rankadmin through the console. create (or criar) adds a rank at a position. The rank
 * list places each rank in its own slot, and clicking the arrow closes it. set (or setar) renames,
 * moves or retags a named rank. Each refused input must answer with its own message, and a player
 * who is not an op gets no answer at all.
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

class RankAdminTest {

	@BeforeEach
	void reset() throws Exception {
		Console.reset();
	}

	@Test
	void createMakesAFreeRankTheNextOneAndRefusesTheRest() throws Exception {
		// Alice is at rank 3, the last, so the new rank 4 becomes her next rank.
		player("alice", 3, 0, 0, 0, 0, 0);
		// criar and create are both accepted. The two clicks on slot 15 confirm a rank-up to
		// Mestre.
		String out = run("op alice", "join alice", "join bob", "alice /rankadmin criar 4 Mestre [M]", "alice /rankup", "alice look",
				"alice click 15", "alice click 15",
				"alice /rankadmin create 5 novato [X]", "alice /rankadmin create x A B", "alice /rankadmin create 4",
				"bob /rankadmin create 6 Bob [B]", "alice /rankadmin create 6 Bob [B]");
		assertTrue(out.contains("[alice] §aRank Mestre criado com sucesso!"), out);
		// After create, alice at Rei sees Rei in slot 11 and the new Mestre in slot 15 of the
		// rankup menu.
		assertTrue(out.contains("slot 11: MAP x3 \"§aRei\"") && out.contains("slot 15: MAP x4 \"§aMestre\""), out);
		// Mestre has no Stats row, yet alice ranks up to it.
		assertTrue(out.contains("[alice] §aParabens subiste para o rank §eMestre"), "a rank made here asks nothing: " + out);
		// create 5 novato is refused while only Novato exists with that name, so names are
		// compared without regard to case.
		assertTrue(out.contains("[alice] §cJá existe com essas caracteristicas!"), out);
		// x is not a number, so the position is refused.
		assertTrue(out.contains("[alice] §cIntroduza um valor válido!"), out);
		// create 4 has no name or tag, so the usage line is sent.
		assertTrue(out.contains("[alice] §cUsa rankadmin criar <posicao> <nome> <tag>"), out);
		// Bob was never made an op, and no line at all is sent to him.
		assertFalse(out.contains("[bob]"), "bob is no admin: " + out);
		// Position 6 is accepted although 5 is empty, so positions may leave gaps.
		assertTrue(out.contains("[alice] §aRank Bob criado com sucesso!"), out);
	}

	@Test
	void theListGivesEachRankItsOwnSlotAndTheArrowClosesIt() throws Exception {
		// Ranks 4 to 9 are added to reset's three, nine in all; R9 requires only 9 money.
		for (int position = 4; position <= 9; position++) {
			Console.rank(position, "R" + position, position, 0, 0, 0, 0);
		}
		String out = run("op alice", "join alice", "alice /rankadmin rank", "alice look", "alice click 0", "alice look",
				"alice click 49", "alice look");
		assertTrue(out.contains("[alice] §aMenu aberto com sucesso!"), out);
		// Nine ranks fill slots 10 to 16, then 19 and 20, skipping slots 17 and 18 at the ends of
		// a nine-wide row.
		int[] slots = {10, 11, 12, 13, 14, 15, 16, 19, 20};
		for (int i = 0; i < slots.length; i++) {
			assertTrue(out.contains("slot " + slots[i] + ": MAP x" + (i + 1) + " "), "rank " + (i + 1) + " in slot " + slots[i] + ": " + out);
		}
		// look joins the lore lines with commas. A cash requirement of 0 shows Nao colocado.
		assertTrue(out.contains("§fNome: R9,    §8• §fTag: [R9], ,   §eRequer:,    §8• §fDinheiro:§7 9,    §8• §fCash:§7 §cNao colocado"), out);
		// Two titles are counted: the first look and the look after click 0 both see the menu, so
		// slot 0 does nothing.
		assertEquals(2, out.split("alice sees inventory \"§8Ranks:\"").length - 1, "a click elsewhere leaves it open");
		// Clicking the arrow in slot 49 closes the menu, so the last look sees none.
		assertTrue(out.contains("alice sees no inventory"), "the arrow closes it: " + out);
	}

	@Test
	void setChangesTheNamedRanksNamePositionAndTag() throws Exception {
		// Bob starts at Soldado, rank 2, so his stored rank shows whether players follow their
		// rank when it moves.
		player("bob", 2, 0, 0, 0, 0, 0);
		// Soldado becomes Guerreiro, then Rei moves to 4 and Guerreiro to 3. POSICAO shows the
		// setting name ignores case. [Z] is taken by Rei before create tries it again; Nada does
		// not exist, abc is no number, and cor is no setting.
		String out = run("op alice", "join alice", "join bob", "alice /rankadmin setar Soldado nome Guerreiro",
				"alice /rankadmin set Rei position 4", "alice /rankadmin set Guerreiro POSICAO 3", "alice /rankadmin set Rei tag [Z]",
				"alice /rankadmin create 9 Novo [Z]", "alice /rankadmin set Nada nome X", "alice /rankadmin set Rei posicao abc",
				"alice /rankadmin set Rei cor azul", "bob /rankup", "bob look", "quit bob");
		assertTrue(out.contains("[alice] §aRank Guerreiro foi atualizado com sucesso!"), out);
		// Rei is updated twice, once by position and once by tag.
		assertEquals(2, out.split("\\[alice\\] §aRank Rei foi atualizado").length - 1, out);
		assertTrue(out.contains("slot 11: MAP x3 \"§aGuerreiro\"") && out.contains("slot 15: MAP x4 \"§aRei\""), out);
		assertTrue(out.contains("[alice] §cJá existe com essas caracteristicas!"), "the tag is taken: " + out);
		assertTrue(out.contains("[alice] §cNão existe nenhum rank com esse nome!"), out);
		assertTrue(out.contains("[alice] §cIntroduza um valor válido!"), out);
		assertTrue(out.contains("[alice] §cUsa rankadmin setar <rank> <definicao> <valor>"), out);
		// Bob's rank went from 2 to 3 along with Guerreiro.
		assertEquals(List.of("3"), rows("SELECT Rank FROM Players WHERE UUID = ?", uuid("bob")));
	}
}
