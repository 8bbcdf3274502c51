/*
 * The variable fields of one declaration, as riempiDichiarazione loads them from the variable
 * records: code (quadro 2, row 3, column 3, module 8) to value. A field holding zero or blanks is
 * not kept, so esisteCampo tells whether the field was filled.
 */
package zallavo.IDTE.generale2008;

import java.util.TreeMap;

public class Dichiarazione {

	protected TreeMap<String, String> campi = new TreeMap<String, String>();
	/** The values as the supply filed them, before any checker wrote its own. */
	protected TreeMap<String, String> dichiarati = new TreeMap<String, String>();

	public String valore(String codice) {
		String v = campi.get(codice);
		return v == null ? "" : v;
	}

	public String valoreDichiarato(String codice) {
		String v = dichiarati.get(codice);
		return v == null ? "" : v;
	}

	/**
	 * A value read from the supply: it is both the current and the filed value.
	 */
	public void carica(String codice, String valore) {
		inserisci(codice, valore);
		if (campi.containsKey(codice)) dichiarati.put(codice, campi.get(codice));
	}

	/**
	 * Stores the value, or removes the field when the value is blank or zero.
	 */
	public void inserisci(String codice, String valore) {
		String v = valore == null ? "" : valore.trim();
		if (v.length() == 0 || v.matches("[-+]?0*([.,]0*)?")) campi.remove(codice); else campi.put(codice, v);
	}

	public boolean esisteCampo(String codice) {
		return campi.containsKey(codice);
	}

	public boolean esisteQuadro(String quadro) {
		String k = campi.ceilingKey(quadro);
		return k != null && k.startsWith(quadro);
	}

	/**
	 * True when row riga of quadro holds any field in module modello.
	 */
	public boolean esisteQuadroRigaModello(String quadro, String riga, String modello) {
		String prefisso = quadro + riga;
		for (String k : campi.tailMap(prefisso).keySet()) {
			if (!k.startsWith(prefisso)) return false;
			if (k.endsWith(modello)) return true;
		}
		return false;
	}

	/**
	 * The same test from one code made of quadro, row and module (13 characters).
	 */
	public boolean esisteQuadroRigaModello(String quadroRigaModello) {
		return esisteQuadroRigaModello(quadroRigaModello.substring(0, 2), quadroRigaModello.substring(2, 5),
		        quadroRigaModello.substring(5));
	}

	public int maxModuliDaQuadro(String quadro) {
		int max = 0;
		for (String k : campi.tailMap(quadro).keySet()) {
			if (!k.startsWith(quadro)) break;
			max = Math.max(max, Util.valoreInt(k.substring(8)));
		}
		return max;
	}

	public int maxModuli() {
		int max = 0;
		for (String k : campi.keySet()) max = Math.max(max, Util.valoreInt(k.substring(8)));
		return max;
	}

	public void eliminaQuadro(String quadro) {
		campi.keySet().removeIf(k -> k.startsWith(quadro));
	}

	public int size() {
		return campi.size();
	}
}
