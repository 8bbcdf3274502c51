/*
 * The excess foreign-tax credits of earlier years (art. 165, comma 6), kept by fiscal code,
 * state and year: the domestic (NAZ_PREC) and foreign (EST_PREC) excess of each.
 */
package zallavo.IDTE.modUNICO2008;

import java.util.HashMap;

public class TabellaCreditiEsteriComma6 {

	public static final int NAZ_PREC = 0, EST_PREC = 1;

	private HashMap<String, long[]> crediti = new HashMap<String, long[]>();

	public long[] inizializzaValori() {
		return new long[2];
	}

	public boolean esisteAnno(String cf, String stato, String anno) {
		return crediti.containsKey(cf + "|" + stato + "|" + anno);
	}

	public void inserisciCrediti(String cf, String stato, String anno, long[] valori) {
		crediti.put(cf + "|" + stato + "|" + anno, valori);
	}
}
