/*
 * Settings every checker reads: whether the run is an assistance run, the severities of the
 * warning, confirmation and blocking faults, the reference and presentation years, and the
 * highest severity reported since the last azzeraRC.
 */
package zallavo.IDTE.liquidatori2008;

public class Costanti {

	public static boolean ASSISTENZA = false;
	public static int WARNING_CONTROLLI = 4;
	public static int CONFERMA = 14;
	public static int BLOCCANTE_NO_BP = 16;
	public static int ANNO_RIFERIMENTO = 2007;
	public static int ANNO_PRESENTAZIONE = 2008;

	private static int rc = 0;

	public static void azzeraRC() {
		rc = 0;
	}

	public static int restituisciRC() {
		return rc;
	}

	static void aggiornaRC(int gravita) {
		rc = Math.max(rc, gravita);
	}
}
