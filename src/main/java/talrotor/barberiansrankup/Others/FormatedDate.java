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
}
