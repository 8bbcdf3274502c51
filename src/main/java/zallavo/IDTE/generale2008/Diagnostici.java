/*
 * Writes the diagnostics file (.dgn). Each fault is one line: severity, declarant, code, field,
 * declared value, expected value and the number of the record where the declaration starts. The
 * file is opened on the first line written and every line goes straight to disk.
 */
package zallavo.IDTE.generale2008;

import java.io.FileOutputStream;
import java.io.IOException;

public class Diagnostici {

	private static String nomeDgn;
	private static FileOutputStream fileDiagnostici;
	/** Number of the record that opened the declaration being checked. */
	public static int startRec = 0;

	public static void setNomeDgn(String nome) {
		nomeDgn = nome;
		fileDiagnostici = null;
	}

	public static String getNomeDgn() {
		return nomeDgn;
	}

	public static FileOutputStream getFileDiagnostici() throws IOException {
		if (fileDiagnostici == null && nomeDgn != null) {
			fileDiagnostici = new FileOutputStream(nomeDgn, true);
		}
		return fileDiagnostici;
	}

	public static void setFileDiagnostici(FileOutputStream f) {
		fileDiagnostici = f;
	}

	public static void scriviDiagnostici(String riga) {
		try {
			FileOutputStream f = getFileDiagnostici();
			if (f != null) f.write((riga + System.lineSeparator()).getBytes());
		} catch (IOException e) {
			System.err.println("Errore di scrittura su " + nomeDgn + ": " + e.getMessage());
		}
	}

	/**
	 * Writes one fault and returns rc merged with its severity.
	 */
	public static int DIA(int rc, int gravita, String codFisc, String codice, String campo, Object dichiarato,
	        Object calcolato) {
		scriviDiagnostici("2" + Util.formNum(2, gravita) + " " + Util.formStr(16, codFisc.trim(), 'R') + " "
		        + codice + " " + Util.formStr(16, campo, 'R') + " " + Util.formStr(16, testo(dichiarato), 'L') + " "
		        + Util.formStr(16, testo(calcolato), 'L') + " " + Util.formNum(9, startRec));
		return Util.aggRc(rc, gravita);
	}

	private static String testo(Object valore) {
		if (valore instanceof Double || valore instanceof Float) return Util.format(((Number) valore).doubleValue());
		return String.valueOf(valore).trim();
	}
}
