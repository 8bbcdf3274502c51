/*
 * The generic supply-file checker that every launcher extends. elaboraFile reads the supply in
 * 1900-byte records: the first is record A, each B opens a declaration, the variable records of
 * type TIPO_REC_VAR (where isRecVarAllowed) load its quadri into the model, and Z closes the
 * supply. Each declaration is liquidated by its model; the faults go to the .dgn and, when a third
 * argument names an output file, the declarations whose return code stays below 14 are copied to
 * the .dcm, closed by a Z that counts only what was written.
 */
package zallavo.IDTE.generale2008;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import zallavo.IDTE.liquidatori2008.Costanti;
import zallavo.IDTE.resources.RecordParser;

public abstract class MainGen {

	/** Largest input whose declarations are copied: one disk, or any supply when multiDisk. */
	protected static final long MAX_DISCO = 1457664, MAX_DIM = 75000000;
	/** Largest input sent through the internet service rather than the dedicated channel. */
	protected static final long MAX_INTERNET = 3145728;

	protected Modello modello;
	protected Boolean multiDisk = Boolean.FALSE;
	protected char TIPO_REC_VAR = 'C';
	protected boolean isRecVarAllowed = true;
	protected boolean isBanchePosteAllowed = true;
	protected String campoUtente = "";
	protected String rigaString = "";
	protected boolean fl_scrivi = false;
	protected String stato = "";
	protected Integer percentuale = Integer.valueOf(0);
	protected Dcm dcm;
	protected FileInputStream fileIn;
	protected boolean autentica = false;
	protected int ctrDichiarazioni = 0;
	protected int ctrScartate = 0;
	protected Filtro filtro;

	private boolean annulla = false;
	private int rcFornitura = 0;
	private long lFile = 0;
	private String mainException = "";
	private ByteArrayOutputStream bufferDich = new ByteArrayOutputStream();

	public abstract String getData();

	public abstract String getVersione();

	public abstract void setCampoUtente();

	public void elaboraFile(String[] args) throws MainException {
		try {
			int rc = 0, contatoreRecord = 0, progDich = 2, memPerc = 0;
			// Slot 0 counts B records, slot 1 the variable records.
			int[] ctrRec = new int[2], ctrRecZ = new int[2];
			int ctrRecDich = 0;
			byte[] rigaByte = new byte[1900];
			String memCF = "";
			boolean fl_liq = false, fl_ord = true;

			fl_scrivi = (args.length == 3);
			initializeStaticFields();
			stato = "Esecuzione...";
			System.out.println(stato);
			Diagnostici.setNomeDgn(Util.cambiaEstensione(args[1], "dgn"));
			rc = Util.aggRc(rc, verificaFornitura(args[0]));
			if (rc == 24) {
				percentuale = Integer.valueOf(100);
				return;
			}
			lFile = filtro.getLFile();
			Vector<Integer> dichNoOrd = filtro.getMemNoOrd();
			filtro = null;
			if (fl_scrivi) {
				dcm = new Dcm();
				dcm.setNomeDcm(Util.cambiaEstensione(args[2], "dcm"));
				dcm.setFileDcm(new FileOutputStream(dcm.getNomeDcm()));
			}
			modello.riempiControlli();
			fileIn = new FileInputStream(args[0]);
			TelemInputStream in = new TelemInputStream(fileIn);
			int i = in.read(rigaByte);
			rigaString = new String(rigaByte);
			contatoreRecord++;
			if (fl_scrivi) dcm.riempiMemoRec(rigaByte);
			modello.setRecordA(new RecordParser(rigaString));
			modello.riempiRecordA();
			if (isBanchePosteAllowed) modello.setBanchePoste(modello.AI(4) == 7 || modello.AI(4) == 8);
			modello.setTipoFornitore(modello.AI(4));
			testataDiagnostici();
			Diagnostici.scriviDiagnostici("0****************" + Util.formStr(88, args[0], 'L'));
			if (fl_scrivi && lFile > (multiDisk.booleanValue() ? MAX_DIM : MAX_DISCO)) {
				rc = Diagnostici.DIA(rc, 4, "0000000000000000", "1009", "        ", "", "");
				fl_scrivi = false;
			}
			rc = Util.aggRc(rc, elaboraRecordA());
			stato = "Elaborazione in corso...";
			System.out.println(stato);

			while (i == 1900 && rc < 24 && getAnnulla()) {
				char tipo = rigaString.charAt(0);
				if (tipo == 'A') {
					// record A was handled before the loop
				} else if (tipo == 'B' || tipo == 'Z') {
					if (fl_liq && fl_ord) {
						rc = liquidaDichiarazione(rc);
						if (rc < 20) aggiornaCtrDich(rc);
						if (rc < 14 && fl_scrivi) {
							dcm.getFileDcm().write(bufferDich.toByteArray());
							ctrRecZ[0]++;
							ctrRecZ[1] += ctrRecDich;
						}
					}
					if (!fl_ord) ctrScartate++;
					bufferDich.reset();
					ctrRecDich = 0;
					fl_liq = false;
					modello.setDichiarazione(new Dichiarazione());
					modello.setVarGlob(new Globali());
					modello.setMaxQuadri(new Globali());
					if (tipo == 'B') {
						ctrRec[0]++;
						ctrDichiarazioni++;
						Diagnostici.startRec = contatoreRecord;
						fl_ord = controllaOrdDich(ctrRec[0], dichNoOrd);
						progDich = inserisciInterruzione(memCF, progDich);
						memCF = rigaString.substring(1, 17);
						if (!fl_ord) {
							rc = Diagnostici.DIA(rc, 20, rigaString.substring(1, 17), "1079", "", "", "");
						} else {
							rc = 0;
							scriviRecord();
							modello.setRecordB(new RecordParser(rigaString));
							modello.riempiRecordB();
							modello.setFlagConferma(modello.BS(8).equals("1"));
							fl_liq = true;
							memPerc = aggiornaPercentuale(percentualeLetta(contatoreRecord), memPerc);
							if (modello.BS(2).trim().length() == 0 || modello.BS(2).trim().equals("00000000000")) {
								modello.getRecordB().impostaValore("PROG REC N " + contatoreRecord, 2);
							}
							rc = Util.aggRc(rc, modello.controllaFissaB());
							rc = Util.aggRc(rc, modello.preliquidaFissaB());
						}
					} else {
						rigaByte = modRecZ(ctrRecZ);
						modello.setRecordZ(new RecordParser(rigaString));
						modello.riempiRecordZ();
						modello.controllaFissaZ();
						modello.liquidaTRecZ(ctrRec);
						if (fl_scrivi) dcm.getFileDcm().write(rigaByte);
					}
				} else if (tipo == TIPO_REC_VAR && isRecVarAllowed) {
					ctrRec[1]++;
					if (fl_ord) {
						if (!fl_liq) {
							rc = recordOrfano(rc, contatoreRecord, memCF, "1006", "");
							memCF = rigaString.substring(1, 17);
						} else {
							ctrRecDich++;
							rc = Util.aggRc(rc, accettaRecord(rc));
						}
					}
				} else if (fl_ord) {
					if (fl_liq) {
						rc = Diagnostici.DIA(rc, 16, modello.BS(2), "1005", "        ",
						        Util.formStr(16, rigaString.substring(0, 1), 'R'), "");
					} else {
						rc = recordOrfano(rc, contatoreRecord, memCF, "1005",
						        Util.formStr(16, rigaString.substring(0, 1), 'R'));
						memCF = rigaString.substring(1, 17);
					}
				}
				rigaByte = new byte[1900];
				i = in.read(rigaByte);
				rigaString = new String(rigaByte);
				contatoreRecord++;
			}
			rcFornitura = rc;
			scriviRecordChiusuraDiagnostica();
			fileIn.close();
			in.close();
			fileIn = null;
			Diagnostici.getFileDiagnostici().close();
			Diagnostici.setFileDiagnostici(null);
			if (fl_scrivi) {
				dcm.getFileDcm().close();
				dcm.setFileDcm(null);
				File x = new File(dcm.getNomeDcm());
				// Kept only when it holds a declaration besides A and Z and reads back whole.
				if (rc < 24 && x.length() > 3800) {
					dcm.setCodiceErrore("");
					dcm.verificaDcm();
					if (!dcm.getCodiceErrore().equals("")) rc = creaNuovoDgn("1008");
				} else {
					x.delete();
				}
				dcm = null;
			}
			stato = "Elaborazione conclusa";
			System.out.println("\n" + stato);
			percentuale = Integer.valueOf(100);
		} catch (Throwable t) {
			try {
				if (fileIn != null) {
					fileIn.close();
					fileIn = null;
				}
				if (fl_scrivi && dcm != null && dcm.getFileDcm() != null) {
					dcm.getFileDcm().close();
					dcm.setFileDcm(null);
					new File(dcm.getNomeDcm()).delete();
				}
				if (Diagnostici.getFileDiagnostici() != null) {
					Diagnostici.getFileDiagnostici().close();
					Diagnostici.setFileDiagnostici(null);
				}
			} catch (IOException e) {
			}
			CharArrayWriter cw = new CharArrayWriter();
			t.printStackTrace(new PrintWriter(cw));
			MainException me = new MainException(cw.toString());
			setMainException(me.toString());
			System.out.println(me.toString());
			throw me;
		}
	}

	/**
	 * A record with no open declaration: the fault names the record's own fiscal code, and a run
	 * of such records of one code counts as one discarded declaration.
	 */
	private int recordOrfano(int rc, int contatoreRecord, String memCF, String codice, String dich) {
		Diagnostici.startRec = contatoreRecord;
		rc = Diagnostici.DIA(rc, codice.equals("1006") ? 20 : 16, rigaString.substring(1, 17).trim(), codice,
		        "        ", dich, "");
		if (!rigaString.substring(1, 17).equals(memCF)) {
			ctrDichiarazioni++;
			ctrScartate++;
		}
		return rc;
	}

	private Integer percentualeLetta(int contatoreRecord) {
		return lFile >= 1900 ? Integer.valueOf((int) (contatoreRecord * 100 / (lFile / 1900))) : Integer.valueOf(100);
	}

	/**
	 * Keeps a record of the open declaration until the declaration is accepted.
	 */
	private void scriviRecord() throws IOException {
		if (fl_scrivi) bufferDich.write(rigaString.getBytes());
	}

	protected void initializeStaticFields() {
		Diagnostici.startRec = 0;
		Costanti.azzeraRC();
		ctrDichiarazioni = 0;
		ctrScartate = 0;
		rcFornitura = 0;
		annulla = false;
		bufferDich.reset();
	}

	/**
	 * Prefilters the supply. A missing or empty file (1001), a length that is not whole records
	 * (1002), a first record other than A (1003) or a last one other than Z (1004) end the check
	 * with 24; the diagnostics are written and closed here.
	 */
	protected int verificaFornitura(String nomeFile) throws IOException {
		String codice = "";
		File f = new File(nomeFile);
		if (!f.isFile() || f.length() < 1900) {
			codice = "1001";
		} else {
			filtro = new Filtro(nomeFile);
			if (filtro.getLFile() % 1900 > 1) codice = "1002";
			else if (filtro.getPrimoTipo() != 'A') codice = "1003";
			else if (filtro.getUltimoTipo() != 'Z') codice = "1004";
		}
		if (codice.equals("")) return 0;
		testataDiagnostici();
		rcFornitura = Diagnostici.DIA(0, 24, "0000000000000000", codice, "        ", f.length(), "");
		scriviRecordChiusuraDiagnostica();
		if (Diagnostici.getFileDiagnostici() != null) Diagnostici.getFileDiagnostici().close();
		Diagnostici.setFileDiagnostici(null);
		return 24;
	}

	protected void testataDiagnostici() {
		Diagnostici.scriviDiagnostici("1" + Util.formStr(35, getClass().getSimpleName(), 'R')
		        + Util.formStr(8, getVersione(), 'R') + Util.formStr(10, getData(), 'R'));
	}

	/**
	 * Checks record A (numbers are digits), copies it first into the output and takes the user
	 * field.
	 */
	protected int elaboraRecordA() throws IOException {
		int rc = 0;
		RecordParser a = modello.recordA;
		for (int n = 1; n <= a.numeroCampi(); n++) {
			if (a.getTipo(n).equals("NU") && !a.valore(n).trim().matches("[0-9]*")) {
				rc = Diagnostici.DIA(rc, 24, "0000000000000000", "1012", "XXA" + n, a.valore(n), "");
			}
		}
		if (fl_scrivi) dcm.getFileDcm().write(dcm.getMemoRec());
		setCampoUtente();
		return rc;
	}

	public boolean getAnnulla() {
		return !annulla;
	}

	public void annulla() {
		annulla = true;
	}

	protected int liquidaDichiarazione(int rc) {
		return Util.aggRc(rc, modello.liquidaDichiarazione());
	}

	/**
	 * Counts a checked declaration: discarded when its code reached 14.
	 */
	protected void aggiornaCtrDich(int rc) {
		if (rc >= 14) ctrScartate++;
	}

	protected boolean controllaOrdDich(int ordinale, Vector<?> dichNoOrd) {
		return !dichNoOrd.contains(Integer.valueOf(ordinale));
	}

	/**
	 * At a change of declarant, writes a break line numbering the declaration in the .dgn.
	 */
	protected int inserisciInterruzione(String memCF, int progDich) {
		if (memCF.length() == 0 || memCF.equals(rigaString.substring(1, 17))) return progDich;
		Diagnostici.scriviDiagnostici("3" + Util.formNum(9, progDich) + " " + rigaString.substring(1, 17));
		return progDich + 1;
	}

	protected int aggiornaPercentuale(Integer perc, int memPerc) {
		percentuale = perc;
		if (perc.intValue() / 10 != memPerc / 10) System.out.print("\r" + perc + "%");
		return perc.intValue();
	}

	/**
	 * A variable record belongs to the open declaration when it carries its fiscal code (1007
	 * otherwise) and a module number (1012 otherwise).
	 */
	protected int accettaRecord(int rc) throws IOException {
		boolean fl_carica = true;
		String cf = rigaString.substring(1, 17);
		if (!cf.trim().equals(modello.BS(2).trim())) {
			rc = Diagnostici.DIA(rc, 16, modello.BS(2), "1007", "XX" + rigaString.charAt(0), cf, modello.BS(2));
			fl_carica = false;
		}
		if (Util.valoreInt(rigaString.substring(17, 25)) == 0) {
			rc = Diagnostici.DIA(rc, 16, modello.BS(2), "1012", "XX" + rigaString.charAt(0),
			        rigaString.substring(17, 25), "");
			fl_carica = false;
		}
		return caricaRecord(rc, fl_carica);
	}

	protected int caricaRecord(int rc, boolean fl_carica) throws IOException {
		if (fl_carica) rc = Util.aggRc(rc, caricaDichiarazione());
		return rc;
	}

	public int caricaDichiarazione() throws IOException {
		int rc = modello.riempiDichiarazione(rigaString, Modello.INIZIO_CAMPI);
		scriviRecord();
		return rc;
	}

	/**
	 * Record Z for the output: the read Z with its counters (fields 3 on) set to ctrRecZ.
	 */
	protected byte[] modRecZ(int[] ctrRecZ) {
		RecordParser z = new RecordParser(rigaString);
		modello.setRecordZ(z);
		modello.riempiRecordZ();
		for (int i = 0; i < ctrRecZ.length; i++) z.impostaValore(String.valueOf(ctrRecZ[i]), 3 + i);
		return z.toString().getBytes();
	}

	protected void scriviRecordChiusuraDiagnostica() {
		Diagnostici.scriviDiagnostici("9" + Util.formNum(9, ctrDichiarazioni) + Util.formNum(9, ctrScartate)
		        + Util.formNum(2, rcFornitura) + " esito " + getEsito());
	}

	/**
	 * Starts the .dgn again with only the supply-level fault, and returns 24.
	 */
	protected int creaNuovoDgn(String codice) throws IOException {
		new File(Diagnostici.getNomeDgn()).delete();
		Diagnostici.setNomeDgn(Diagnostici.getNomeDgn());
		testataDiagnostici();
		rcFornitura = Diagnostici.DIA(0, 24, "0000000000000000", codice, "        ", "", "");
		scriviRecordChiusuraDiagnostica();
		Diagnostici.getFileDiagnostici().close();
		Diagnostici.setFileDiagnostici(null);
		if (dcm != null) new File(dcm.getNomeDcm()).delete();
		return 24;
	}

	/**
	 * 0 when the supply passed whole: nothing discarded and no supply-level fault.
	 */
	public int getEsito() {
		return (ctrScartate == 0 && rcFornitura < 20) ? 0 : 1;
	}

	protected boolean isInternetFile() {
		return lFile <= MAX_INTERNET;
	}

	public boolean getInternetValue() {
		return isInternetFile();
	}

	public void setMainException(String messaggio) {
		mainException = messaggio;
	}

	public String getMainException() {
		return mainException;
	}
}
