/*
 * ISO 13616 check of an IBAN: the first four characters are moved to the end, letters become
 * 10..35, and the resulting number must leave 1 when divided by 97.
 */
package zallavo.IDTE.generale2008;

public class IBAN {

	public static boolean isCheckDigitValid(String iban) {
		String s = iban.trim().toUpperCase();
		if (s.length() < 5 || s.length() > 34 || !s.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]+")) return false;
		s = s.substring(4) + s.substring(0, 4);
		int resto = 0;
		for (int i = 0; i < s.length(); i++) {
			int v = Character.digit(s.charAt(i), 36);
			resto = (v > 9 ? resto * 100 + v : resto * 10 + v) % 97;
		}
		return resto == 1;
	}
}
