/*
 * What the model sets from record B before its quadri are checked and the quadri read: the year
 * of the model, the tax period, the consolidated-group and transparency options, the trust kind
 * and the studies and parameters flags.
 */
package zallavo.IDTE.modUNICOSE2008;

public class Inf {
	public static int ANNO_MODELLO = 2008;
	public static String DATA_INIZIO = "01012007", DATA_FINE = "31122007";
	public static boolean CONSOLIDATO = false, TRASPARENZA = false;
	public static int TRUST = 0;
	public static boolean studi = false, parametri = false;
}
