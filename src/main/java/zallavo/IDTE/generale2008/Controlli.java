/*
 * Format rules the record checks and the front-page sections share: fiscal codes and dates.
 */
package zallavo.IDTE.generale2008;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;

public class Controlli {

	private static final DateTimeFormatter GGMMAAAA = DateTimeFormatter.ofPattern("ddMMuuuu")
	        .withResolverStyle(ResolverStyle.STRICT);

	/**
	 * 11 digits (a company) or the 16-character personal form (six letters, two digits, a month
	 * letter, two digits, a letter, three digits, a letter; digits may be letter substitutes).
	 */
	public static boolean codiceFiscaleValido(String cf) {
		String c = cf.trim().toUpperCase();
		return c.matches("[0-9]{11}")
		        || c.matches("[A-Z]{6}[0-9LMNPQRSTUV]{2}[ABCDEHLMPRST][0-9LMNPQRSTUV]{2}[A-Z][0-9LMNPQRSTUV]{3}[A-Z]");
	}

	public static boolean dataValida(String ggmmaaaa) {
		try {
			LocalDate.parse(ggmmaaaa.trim(), GGMMAAAA);
			return true;
		} catch (RuntimeException e) {
			return false;
		}
	}
}
