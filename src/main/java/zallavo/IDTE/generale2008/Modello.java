/*
 * The base of every model that MainGen drives. A model holds records A, B and Z of the supply
 * and the variable fields of the declaration being read, gives each record its layout, and
 * checks the fixed part of the records. The layouts are plain data files under
 * zallavo/IDTE/tracciati: NAME_A.txt, NAME_B.txt, NAME_Z.txt (COMUNE_A/COMUNE_Z when the model
 * has none of its own), one line a field or a run of fields: "number[-number] length type name",
 * type AN (text), NU (number), DT (date ggmmaaaa) or CF (fiscal code).
 */
package zallavo.IDTE.generale2008;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Costanti;
import zallavo.IDTE.liquidatori2008.Liquidatore;
import zallavo.IDTE.resources.RecordParser;

public abstract class Modello {

	/** Where the variable fields start in a variable record, and where they end. */
	public static final int INIZIO_CAMPI = 89, FINE_CAMPI = 1889;

	private static final HashMap<String, Object[]> tracciati = new HashMap<String, Object[]>();

	protected String nomeTracciato;
	protected RecordParser recordA, recordB, recordZ;
	protected Dichiarazione dichiarazione = new Dichiarazione();
	protected Globali varGlob = new Globali();
	protected Globali maxQuadri = new Globali();
	protected boolean banchePoste = false;
	protected boolean flagConferma = false;
	protected int tipoFornitore = 0;

	protected Modello(String nomeTracciato) {
		this.nomeTracciato = nomeTracciato;
	}

	/**
	 * Checks the declaration read so far and returns its return code.
	 */
	public abstract int liquidaDichiarazione();

	/**
	 * Runs a tree of checkers and merges its code with the one gathered in Costanti.
	 */
	protected int liquidaAlbero(Liquidatore albero) {
		return Util.aggRc(albero.liquida(), Costanti.restituisciRC());
	}

	// ---- layouts ----

	/**
	 * Loads the three layouts of the model, so that a missing file stops the run before reading.
	 */
	public void riempiControlli() {
		tracciato('A');
		tracciato('B');
		tracciato('Z');
	}

	private Object[] tracciato(char tipo) {
		String chiave = nomeTracciato + "_" + tipo;
		Object[] t = tracciati.get(chiave);
		if (t == null) {
			InputStream in = Modello.class.getResourceAsStream("/zallavo/IDTE/tracciati/" + chiave + ".txt");
			if (in == null) in = Modello.class.getResourceAsStream("/zallavo/IDTE/tracciati/COMUNE_" + tipo + ".txt");
			if (in == null) throw new IllegalStateException("Tracciato " + chiave + " mancante");
			t = leggiTracciato(in, chiave);
			tracciati.put(chiave, t);
		}
		return t;
	}

	private static Object[] leggiTracciato(InputStream in, String chiave) {
		ArrayList<int[]> campi = new ArrayList<int[]>();
		ArrayList<String[]> descr = new ArrayList<String[]>();
		int pos = 0;
		try (BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
			String riga;
			while ((riga = r.readLine()) != null) {
				riga = riga.trim();
				if (riga.length() == 0 || riga.startsWith("#")) continue;
				String[] p = riga.split("\\s+");
				String[] estremi = p[0].split("-");
				int da = Integer.parseInt(estremi[0]), a = Integer.parseInt(estremi[estremi.length - 1]);
				for (int n = da; n <= a; n++) {
					if (n != campi.size() + 1) throw new IllegalStateException(chiave + ": campo " + n + " fuori posto");
					int len = Integer.parseInt(p[1]);
					campi.add(new int[] { pos, len });
					descr.add(new String[] { p[2], da == a && p.length > 3 ? p[3] : "" });
					pos += len;
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException(chiave, e);
		}
		if (pos != 1900) throw new IllegalStateException(chiave + ": lunghezza " + pos);
		int n = campi.size() + 1;
		int[] inizio = new int[n], lunghezza = new int[n];
		String[] tipo = new String[n], nome = new String[n];
		for (int i = 1; i < n; i++) {
			inizio[i] = campi.get(i - 1)[0];
			lunghezza[i] = campi.get(i - 1)[1];
			tipo[i] = descr.get(i - 1)[0];
			nome[i] = descr.get(i - 1)[1];
		}
		return new Object[] { inizio, lunghezza, tipo, nome };
	}

	private void applica(RecordParser rec, char tipo) {
		Object[] t = tracciato(tipo);
		rec.setTracciato((int[]) t[0], (int[]) t[1], (String[]) t[2], (String[]) t[3]);
	}

	public void setRecordA(RecordParser rec) {
		recordA = rec;
	}

	public void riempiRecordA() {
		applica(recordA, 'A');
	}

	public void setRecordB(RecordParser rec) {
		recordB = rec;
	}

	public RecordParser getRecordB() {
		return recordB;
	}

	public void riempiRecordB() {
		applica(recordB, 'B');
	}

	public void setRecordZ(RecordParser rec) {
		recordZ = rec;
	}

	public void riempiRecordZ() {
		applica(recordZ, 'Z');
	}

	// ---- field access: record A, record B ----

	/**
	 * A numeric field reads as its number ("0" when blank), any other as its text.
	 */
	protected static String valore(RecordParser rec, int n) {
		if (rec == null) return "";
		String v = rec.valore(n);
		return rec.getTipo(n).equals("NU") ? String.valueOf(numero(v)) : v;
	}

	protected static long numero(String v) {
		try {
			return Long.parseLong(v.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public String AS(int n) {
		return valore(recordA, n);
	}

	public int AI(int n) {
		return (int) numero(valore(recordA, n));
	}

	public String BS(int n) {
		return valore(recordB, n);
	}

	public int BI(int n) {
		return (int) numero(valore(recordB, n));
	}

	public long BL(int n) {
		return numero(valore(recordB, n));
	}

	public double BD(int n) {
		return BL(n);
	}

	// ---- declaration ----

	public void setDichiarazione(Dichiarazione dichiarazione) {
		this.dichiarazione = dichiarazione;
	}

	public Dichiarazione getDichiarazione() {
		return dichiarazione;
	}

	public void setVarGlob(Globali g) {
		varGlob = g;
	}

	public void setMaxQuadri(Globali g) {
		maxQuadri = g;
	}

	public void setBanchePoste(boolean b) {
		banchePoste = b;
	}

	public void setTipoFornitore(int tipo) {
		tipoFornitore = tipo;
	}

	public void setFlagConferma(boolean b) {
		flagConferma = b;
	}

	/**
	 * Loads the code/value pairs of a variable record (8 + 16 characters each, from offset inizio
	 * up to the first blank code) into the declaration, keyed with the module number at 17-24. A
	 * code that is not quadro, row and column gives 1013; a field already loaded gives 1014.
	 */
	public int riempiDichiarazione(String riga, int inizio) {
		int rc = 0;
		String modulo = riga.substring(17, 25);
		for (int pos = inizio; pos + 24 <= FINE_CAMPI; pos += 24) {
			String codice = riga.substring(pos, pos + 8);
			if (codice.trim().length() == 0) break;
			String valore = riga.substring(pos + 8, pos + 24);
			if (!codice.matches("[A-Z]{2}[0-9]{3}[A-Z0-9]{3}") || !modulo.matches("[0-9]{8}")) {
				rc = Diagnostici.DIA(rc, 16, BS(2), "1013", codice + modulo, valore, "");
			} else if (dichiarazione.esisteCampo(codice + modulo)) {
				rc = Diagnostici.DIA(rc, 16, BS(2), "1014", codice + modulo, valore, "");
			} else {
				dichiarazione.carica(codice + modulo, valore);
			}
		}
		return rc;
	}

	// ---- fixed-part checks ----

	/**
	 * Record B: numbers must be digits, fiscal codes 11 digits or 16 characters of the personal
	 * form. A declarant code that MainGen replaced by the record number was missing (1016).
	 */
	public int controllaFissaB() {
		int rc = 0;
		String cf = BS(2).trim();
		for (int n = 1; n <= recordB.numeroCampi(); n++) {
			String v = recordB.valore(n).trim();
			String tipo = recordB.getTipo(n);
			if (n == 2 && cf.startsWith("PROG REC N")) {
				rc = Diagnostici.DIA(rc, 16, cf, "1016", "XXB2", "", "");
			} else if ((tipo.equals("NU") && !v.matches("[0-9]*"))
			        || (tipo.equals("CF") && v.length() > 0 && !Controlli.codiceFiscaleValido(v))) {
				rc = Diagnostici.DIA(rc, 16, cf, "1012", "XXB" + n, v, "");
			}
		}
		return rc;
	}

	/**
	 * Record B dates, before the variable records: a filled date must be a real ggmmaaaa day.
	 */
	public int preliquidaFissaB() {
		int rc = 0;
		for (int n = 1; n <= recordB.numeroCampi(); n++) {
			String v = recordB.valore(n).trim();
			if (recordB.getTipo(n).equals("DT") && numero(v) != 0 && !Controlli.dataValida(v)) {
				rc = Diagnostici.DIA(rc, 16, BS(2), "1012", "XXB" + n, v, "");
			}
		}
		return rc;
	}

	/**
	 * Record Z: its counters must be numbers.
	 */
	public int controllaFissaZ() {
		int rc = 0;
		for (int n = 1; n <= recordZ.numeroCampi(); n++) {
			if (recordZ.getTipo(n).equals("NU") && !recordZ.valore(n).trim().matches("[0-9]*")) {
				rc = Diagnostici.DIA(rc, 4, "0000000000000000", "1012", "XXZ" + n, recordZ.valore(n), "");
			}
		}
		return rc;
	}

	/**
	 * Compares the counters of record Z (fields 3 on, one a record type) with the records read;
	 * each difference is a warning 1045.
	 */
	public int liquidaTRecZ(int[] ctrRec) {
		int rc = 0;
		for (int i = 0; i < ctrRec.length && 3 + i <= recordZ.numeroCampi(); i++) {
			if (!recordZ.getTipo(3 + i).equals("NU")) continue;
			long dichiarato = numero(recordZ.valore(3 + i));
			if (dichiarato != ctrRec[i]) {
				rc = Diagnostici.DIA(rc, 4, "0000000000000000", "1045", "XXZ" + (3 + i), dichiarato, ctrRec[i]);
			}
		}
		return rc;
	}
}
