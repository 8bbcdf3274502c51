/*
 * A section of a quadro: rows primaRiga to ultimaRiga over numMaxMod modules.
 */
package zallavo.IDTE.liquidatori2008;

import zallavo.IDTE.generale2008.ComuniProvincia;
import zallavo.IDTE.generale2008.Controlli;

public class Sezione extends Liquidatore {

	protected String quadro;
	protected int primaRiga;
	protected int ultimaRiga;
	protected long numMaxMod;

	public Sezione(ContenutoDocumento doc, String quadro, long numMaxMod, int primaRiga, int ultimaRiga) {
		super(doc);
		this.quadro = quadro;
		this.numMaxMod = numMaxMod;
		this.primaRiga = primaRiga;
		this.ultimaRiga = ultimaRiga;
	}

	public Sezione(ContenutoDocumento doc, String quadro, long numMaxMod, int primaRiga) {
		this(doc, quadro, numMaxMod, primaRiga, primaRiga);
	}

	public Sezione(ContenutoDocumento doc, String quadro, int primaRiga) {
		this(doc, quadro, 1, primaRiga, primaRiga);
	}

	public Sezione(ContenutoDocumento doc, String quadro) {
		this(doc, quadro, 1, 0, 0);
	}

	public int getNumMaxMod() {
		return (int) numMaxMod;
	}

	// ---- rules of the record-B sections ----

	/**
	 * The code of the record-B field the layout names so, or "" when the model has none.
	 */
	protected String campoB(String nome) {
		int n = doc.recB.numeroCampo(nome);
		return n == 0 ? "" : "B" + n;
	}

	protected boolean pieno(String codice) {
		return codice.length() > 0 && S(codice).replace("0", "").trim().length() > 0;
	}

	protected String diagnCampo(String codice) {
		return restituisciCodiceCampo("XX" + codice);
	}

	/** A required field left empty: 1016. */
	protected void richiesto(String codice, int gravita) {
		if (codice.length() > 0 && !pieno(codice)) DIA(gravita, "1016", diagnCampo(codice), "");
	}

	/** A filled fiscal code of the wrong form (length 0 takes both forms): 1012. */
	protected void controllaCF(String codice, int lunghezza, int gravita) {
		if (!pieno(codice)) return;
		String cf = S(codice).trim();
		if (!Controlli.codiceFiscaleValido(cf) || (lunghezza > 0 && cf.length() != lunghezza))
			DIA(gravita, "1012", diagnCampo(codice), cf);
	}

	/** A filled date that is not a real ggmmaaaa day: 1012. */
	protected boolean controllaData(String codice, int gravita) {
		if (!pieno(codice)) return false;
		if (Controlli.dataValida(S(codice))) return true;
		DIA(gravita, "1012", diagnCampo(codice), S(codice));
		return false;
	}

	/** A filled cadastral code that names no municipality: 1012. */
	protected void controllaComune(String codice, int gravita) {
		if (pieno(codice) && !ComuniProvincia.esisteCodCat(S(codice)))
			DIA(gravita, "1012", diagnCampo(codice), S(codice));
	}

	/** A box that may hold only 0 to massimo: 1012. */
	protected void controllaCasella(String codice, int massimo, int gravita) {
		if (codice.length() > 0 && (L(codice) < 0 || L(codice) > massimo || !S(codice).trim().matches("[0-9]*")))
			DIA(gravita, "1012", diagnCampo(codice), S(codice));
	}

	/** Days since epoch of a ggmmaaaa date, to compare two dates. */
	protected static long giorno(String ggmmaaaa) {
		String d = ggmmaaaa.trim();
		return java.time.LocalDate.of(Integer.parseInt(d.substring(4, 8)), Integer.parseInt(d.substring(2, 4)),
		        Integer.parseInt(d.substring(0, 2))).toEpochDay();
	}
}
