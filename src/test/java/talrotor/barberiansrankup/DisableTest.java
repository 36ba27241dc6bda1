/*
 * Checks that stopping the server while two players are still online makes the plug-in save both
 * of them. Each player's Online grows past the seeded 1000, and both Players rows get a new
 * Updated value.
 */
package talrotor.barberiansrankup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static talrotor.barberiansrankup.Console.player;
import static talrotor.barberiansrankup.Console.rows;
import static talrotor.barberiansrankup.Console.run;

import java.util.List;

import org.junit.jupiter.api.Test;

class DisableTest {

	@Test
	void stoppingTheServerSavesEveryOnlinePlayer() throws Exception {
		Console.reset();
		player("alice", 2, 0, 0, 0, 1000, 0);
		player("bob", 3, 0, 0, 0, 1000, 0);
		// There are no quit lines, so the stop alone must save the players; wait 20 keeps the
		// session running for at least 20 ms.
		String out = run("join alice", "join bob", "wait 20");
		assertFalse(out.contains("SEVERE"), out);
		List<String> online = rows("SELECT Online FROM Stats WHERE Stats_Type = 'P'");
		assertEquals(2, online.size());
		assertTrue(online.stream().allMatch(o -> Long.parseLong(o) > 1000), "Online grows by the session: " + online);
		assertEquals(List.of("2", "3"), rows("SELECT Rank FROM Players WHERE Updated <> 'before' ORDER BY Rank"));
	}
}
