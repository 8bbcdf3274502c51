/*
 * A node of the tree of checkers run over one declaration. liquida runs preliquidaComponente,
 * liquidaComponente and then the children in the order they were added, and returns the highest
 * severity reported. Fields are read by code: "B" and a number for record B, otherwise the
 * 16-character code of a variable field; an absent field reads blank or zero. inserisciCampo
 * writes a computed value, while the comparisons (controllaUguaglianza...) hold it against the
 * value the supply filed.
 */
package zallavo.IDTE.liquidatori2008;

import java.util.ArrayList;

import zallavo.IDTE.generale2008.Diagnostici;
import zallavo.IDTE.generale2008.Util;

public class Liquidatore {

	protected ContenutoDocumento doc;
	protected int rc = 0;
	private ArrayList<Liquidatore> figli = new ArrayList<Liquidatore>();

	public Liquidatore(ContenutoDocumento doc) {
		this.doc = doc;
	}

	public void aggiungi(Liquidatore figlio) {
		figli.add(figlio);
	}

	public int liquida() {
		preliquidaComponente();
		liquidaComponente();
		for (Liquidatore figlio : figli) rc = Util.aggRc(rc, figlio.liquida());
		return rc;
	}

	protected void preliquidaComponente() {
	}

	protected void liquidaComponente() {
	}

	// ---- field access ----

	/**
	 * The number of a record-B code ("B2", "B02"), or -1 for a variable field.
	 */
	private static int campoB(String codice) {
		return codice.matches("B[0-9]+") ? Integer.parseInt(codice.substring(1)) : -1;
	}

	public String S(String codice) {
		int n = campoB(codice);
		if (n < 0) return doc.dich.valore(codice);
		String v = doc.recB.valore(n);
		return doc.recB.getTipo(n).equals("NU") ? String.valueOf(Math.round(numero(v))) : v;
	}

	private static double numero(String v) {
		try {
			return Double.parseDouble(v.trim().replace(',', '.'));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public double D(String codice) {
		return numero(S(codice));
	}

	public long L(String codice) {
		return Math.round(D(codice));
	}

	public int I(String codice) {
		return (int) L(codice);
	}

	public float F(String codice) {
		return (float) D(codice);
	}

	public void inserisciCampo(String codice, String valore) {
		int n = campoB(codice);
		if (n < 0) doc.dich.inserisci(codice, valore); else doc.recB.impostaValore(valore, n);
	}

	public void inserisciCampo(String codice, double valore) {
		inserisciCampo(codice, valore == Math.rint(valore) ? String.valueOf((long) valore) : String.valueOf(valore));
	}

	/**
	 * The field as the diagnostics name it: "XXB9" becomes "XXB009", a quadro code stays.
	 */
	public String restituisciCodiceCampo(String codice) {
		if (codice.matches("XXB[0-9]+")) return "XXB" + Util.formNum(3, codice.substring(3));
		return codice;
	}

	// ---- faults ----

	public void DIA(int gravita, String codice, String campo, Object dichiarato) {
		DIA(gravita, codice, campo, dichiarato, "");
	}

	public void DIA(int gravita, String codice, String campo, Object dichiarato, Object calcolato) {
		rc = Diagnostici.DIA(rc, gravita, doc.recB.valore(2), codice, campo, dichiarato, calcolato);
		Costanti.aggiornaRC(gravita);
	}

	/**
	 * A computed field must equal what the supply filed (1018).
	 */
	protected void controllaUguaglianza(String codice, double calcolato, int gravita) {
		controllaMoltiplicazione(codice, calcolato, gravita, 0);
	}

	/**
	 * A product or share may differ from the filed value by one unit of rounding (1018).
	 */
	protected void controllaMoltiplicazione(String codice, double calcolato, int gravita) {
		controllaMoltiplicazione(codice, calcolato, gravita, 1);
	}

	protected void controllaMoltiplicazione(String codice, double calcolato, int gravita, int tolleranza) {
		String filed = codice.matches("B[0-9]+") ? S(codice) : doc.dich.valoreDichiarato(codice);
		double dichiarato = numero(filed);
		if (Math.abs(dichiarato - Math.round(calcolato)) > tolleranza) {
			DIA(gravita, "1018", codice, Util.format(dichiarato), calcolato);
		}
	}

	/**
	 * Sums column colonna of rows prima..ultima over every module of the quadro.
	 */
	protected double sommaColonna(String quadro, int prima, int ultima, String colonna) {
		double somma = 0;
		int max = doc.dich.maxModuliDaQuadro(quadro);
		for (int m = 1; m <= max; m++) {
			for (int r = prima; r <= ultima; r++) somma += D(quadro + Util.formNum(3, r) + colonna + Util.formNum(8, m));
		}
		return somma;
	}

	/**
	 * The total row of module 1 must hold the sum of the rows above it (1018).
	 */
	protected void controllaTotale(String quadro, int prima, int ultima, String colonna, int rigaTotale,
	        String colTotale, int gravita) {
		String codice = quadro + Util.formNum(3, rigaTotale) + colTotale + "00000001";
		double calcolato = sommaColonna(quadro, prima, ultima, colonna);
		inserisciCampo(codice, calcolato);
		controllaUguaglianza(codice, calcolato, gravita);
	}

	/**
	 * An amount may not exceed its cap (1027).
	 */
	protected void controllaLimite(String codice, double limite, int gravita) {
		if (D(codice) > limite) DIA(gravita, "1027", codice, S(codice), limite);
	}
}
