// Stand-in (stubs/) for the core plug-in: only the members that the rank-up plug-in calls.
package talrotor.barberianscore.Sound;

import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class BSound {

	public enum BSoundTypes {
		SUCCESS(Sound.LEVEL_UP), FAIL(Sound.VILLAGER_NO);

		private final Sound sound;

		BSoundTypes(Sound sound) {
			this.sound = sound;
		}
	}

	private final BSoundTypes type;

	public BSound(BSoundTypes type) {
		this.type = type;
	}

	/** Plays the sound to the player where he stands. */
	public void send(Player player) {
		player.playSound(player.getLocation(), type.sound, 1, 1);
	}
}
