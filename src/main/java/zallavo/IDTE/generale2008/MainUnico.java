/*
 * MainGen for the UNICO launchers: the user field is the same for all UNICO models, and
 * descrizioneSettore names the sector the launchers append to their banner.
 */
package zallavo.IDTE.generale2008;

public abstract class MainUnico extends MainGen {

	public static String descrizioneSettore() {
		return Util.formStr(20, "Dichiarazioni Unico", 'R');
	}

	public void setCampoUtente() {
		campoUtente = modello.AS(9);
	}
}
