/*
 * Formats dates for the date columns and lengths of time for display.
 */
package talrotor.barberiansrankup.Others;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatedDate {

	/**
	 * Date and time as text for the VARCHAR(30) date columns, for example 14/12/2026 23:56:44.
	 */
	public static String formate(Date date) {
		return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(date);
	}

	/**
	 * A length of time in milliseconds as hours:mm:ss, for example 25:01:01.
	 */
	public static String duration(long millis) {
		// Hours never wrap at 24: 90061000 ms gives 25 hours, 1501 % 60 = 1 minute and 90061 % 60
		// = 1 second.
		return String.format("%02d:%02d:%02d", millis/3600000, millis/60000%60, millis/1000%60);
	}
}
