/*
 * Small formatting helpers shared by the launchers, the models and the checkers: fixed-width
 * strings and numbers, return-code merging, file extensions and the version/date digits.
 */
package zallavo.IDTE.generale2008;

import zallavo.IDTE.resources.RecordParser;

public class Util {

	/**
	 * Pads or cuts s to len characters: 'R' pads with blanks on the right, 'L' on the left.
	 */
	public static String formStr(int len, String s, char lato) {
		StringBuilder sb = new StringBuilder(s == null ? "" : s);
		if (sb.length() >= len) return sb.substring(0, len);
		while (sb.length() < len) {
			if (lato == 'L') sb.insert(0, ' '); else sb.append(' ');
		}
		return sb.toString();
	}

	/**
	 * The number right-aligned with zeros to len digits, e.g. formNum(8, 1) = "00000001".
	 */
	public static String formNum(int len, long n) {
		return formNum(len, String.valueOf(n));
	}

	public static String formNum(int len, String n) {
		StringBuilder sb = new StringBuilder(n.trim());
		while (sb.length() < len) sb.insert(0, '0');
		return sb.substring(sb.length() - len);
	}

	/**
	 * The merged return code is the higher of the two.
	 */
	public static int aggRc(int rc, int nuovo) {
		return Math.max(rc, nuovo);
	}

	public static String cambiaEstensione(String nome, String estensione) {
		int punto = nome.lastIndexOf('.');
		int sep = Math.max(nome.lastIndexOf('/'), nome.lastIndexOf('\\'));
		if (punto > sep) nome = nome.substring(0, punto);
		return nome + "." + estensione;
	}

	public static String versionWithoutPoint(String versione) {
		return versione.replace(".", "");
	}

	public static String dateWithoutSlash(String data) {
		return data.replace("/", "");
	}

	/**
	 * An amount as whole units, rounded: 12.6 gives "13".
	 */
	public static String format(double importo) {
		return String.valueOf(Math.round(importo));
	}

	public static int valoreInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * True when any field from primo to ultimo of the record holds something other than blanks or
	 * zeros.
	 */
	public static boolean esisteAlmenoUnCampo(RecordParser rec, int primo, int ultimo) {
		for (int i = primo; i <= ultimo; i++) {
			if (rec.valore(i).replace("0", "").trim().length() > 0) return true;
		}
		return false;
	}
}
