/*
 * The base of the UNICO 2008 models that the MainUnico launchers drive: records A, B and Z (the
 * layout takes the model's name, ModelloU6108 reads U6108_B.txt) and variable records C, loaded
 * into dich. Each declaration is checked by liquida, with the studies and parameters flags off.
 * The severities the models report with (CODWARNING, codGravConferma, codGravDatiIncoerenti) and
 * the field access by code (S, D, L, inserisciCampo) are shared here, as is the front page of a
 * non-individual that the partnership and company returns hang their sections under.
 */
package zallavo.IDTE.modUNICO;

import zallavo.IDTE.generale2008.Dichiarazione;
import zallavo.IDTE.generale2008.Modello;
import zallavo.IDTE.generale2008.Util;
import zallavo.IDTE.liquidatori2008.AnagraficaPNFContribuente;
import zallavo.IDTE.liquidatori2008.BanchePoste;
import zallavo.IDTE.liquidatori2008.CertificazioneTributaria;
import zallavo.IDTE.liquidatori2008.CodiciStatistici;
import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.ControlloContabile;
import zallavo.IDTE.liquidatori2008.CorrettivaIntegrativa;
import zallavo.IDTE.liquidatori2008.Costanti;
import zallavo.IDTE.liquidatori2008.DatePeriodoImposta;
import zallavo.IDTE.liquidatori2008.DomiciliazioneAttiSocieta;
import zallavo.IDTE.liquidatori2008.FirmaDichiarante;
import zallavo.IDTE.liquidatori2008.Frontespizio;
import zallavo.IDTE.liquidatori2008.ImpegnoTrasmettere;
import zallavo.IDTE.liquidatori2008.Liquidatore;
import zallavo.IDTE.liquidatori2008.Quadro;
import zallavo.IDTE.liquidatori2008.Rappresentante;
import zallavo.IDTE.liquidatori2008.ResidenzaPNFContribuente;
import zallavo.IDTE.liquidatori2008.TelefonoFaxEmail;
import zallavo.IDTE.liquidatori2008.VistoConformita;
import zallavo.IDTE.modUNICO2008.CoerenzaFlagsConferma;
import zallavo.IDTE.modUNICO2008.QuadroAC;
import zallavo.IDTE.modUNICO2008.QuadroEC;
import zallavo.IDTE.modUNICO2008.QuadroFC;
import zallavo.IDTE.modUNICO2008.QuadroRT;
import zallavo.IDTE.modUNICO2008.QuadroRU;
import zallavo.IDTE.modUNICO2008.QuadroRW;
import zallavo.IDTE.modUNICO2008.SezioneTerreni;

public abstract class ModelloUnico08 extends Modello {

	/** The boxes of the quadri filled, changed or dropped (0 to 3) that the front page checks. */
	protected static final String[] QUADRI_DA_INTEGRARE = { "10", "11", "12", "13", "14", "15", "16", "98", "99",
	        "100", "101", "102", "103", "104", "105", "106", "107", "108", "109", "110", "111", "112", "113", "115",
	        "116", "117", "119", "121", "124", "125", "126", "145" };

	protected Dichiarazione dich = dichiarazione;
	protected boolean assistenza = false;
	protected String codFiscDichiarante = "";
	protected int CODWARNING = 4;
	protected int codGravConferma = 14;
	protected int codGravDatiIncoerenti = 16;

	protected ModelloUnico08() {
		super("");
		nomeTracciato = getClass().getSimpleName().replace("Modello", "");
	}

	/**
	 * Checks the whole declaration.
	 */
	public abstract int liquida(boolean studi, boolean parametri);

	public int liquidaDichiarazione() {
		return liquida(false, false);
	}

	public void setDichiarazione(Dichiarazione dichiarazione) {
		super.setDichiarazione(dichiarazione);
		dich = dichiarazione;
	}

	// ---- field access by code, as the checkers read them ----

	private Liquidatore campi() {
		return new Liquidatore(new ContenutoDocumento(recordB, dich));
	}

	public String S(String codice) {
		return campi().S(codice);
	}

	public double D(String codice) {
		return campi().D(codice);
	}

	public long L(String codice) {
		return campi().L(codice);
	}

	public void inserisciCampo(String codice, double valore) {
		campi().inserisciCampo(codice, valore);
	}

	/** The module number as the field codes carry it: mod(1) = "00000001". */
	public String mod(int modulo) {
		return Util.formNum(8, modulo);
	}

	public int numeroModuliQuadro(String quadro) {
		return dich.maxModuliDaQuadro(quadro);
	}

	/**
	 * Quadro RA of the land: its rows go through the land section.
	 */
	protected int liquidaRA() {
		ContenutoDocumento doc = new ContenutoDocumento(recordB, dich);
		Quadro ra = new Quadro(doc, "RA", "RA");
		ra.aggiungi(new SezioneTerreni(doc, "RA", ra.getNumMaxMod(), 1, 10));
		return ra.liquida();
	}

	/**
	 * The VAT result carried to RX (positive a debt, otherwise a credit), as quadro VX states it in
	 * module 1: the VAT to pay (row 1, column 1) less the VAT credit (row 2, column 1).
	 */
	public long liquidaRXPreparaIVA() {
		return L("VX001001" + mod(1)) - L("VX002001" + mod(1));
	}

	/**
	 * The tax-credit checks of the assistance RX run: no rule for them is in the project.
	 */
	protected int controllaCreditoImposta() {
		return 0;
	}

	// ---- front page of a non-individual ----

	/**
	 * Sets the severities from record B as ModelloU6108 does for a full run: confirmation 8 when
	 * B150 is 1 (else 14), blocking 4 for banks and post offices with B212 at 1 (else 16).
	 */
	protected void impostaCostanti() {
		Costanti.azzeraRC();
		Costanti.ANNO_RIFERIMENTO = 2007;
		Costanti.ANNO_PRESENTAZIONE = 2008;
		Costanti.ASSISTENZA = false;
		Costanti.WARNING_CONTROLLI = 4;
		Costanti.CONFERMA = BL(150) == 1 ? 8 : 14;
		Costanti.BLOCCANTE_NO_BP = (AI(4) == 7 || AI(4) == 8) && BL(212) == 1 ? 4 : 16;
		CODWARNING = Costanti.WARNING_CONTROLLI;
		codGravConferma = Costanti.CONFERMA;
		codGravDatiIncoerenti = Costanti.BLOCCANTE_NO_BP;
		codFiscDichiarante = BS(2).trim();
		assistenza = false;
	}

	/**
	 * The front page of a partnership or company, with the sections ModelloU6108 hangs under its
	 * own (record-B fields at the same numbers).
	 */
	protected Frontespizio frontespizioNonPF(ContenutoDocumento doc, String nome) {
		Frontespizio f = new Frontespizio(doc, "");
		String q = f.getQuadro(), inizio = BL(62) == 0 ? "01012007" : BS(62);
		int tipo = AI(4);
		f.aggiungi(new BanchePoste(doc, q, tipo, nome, "U08_BanchePoste"));
		f.aggiungi(new CorrettivaIntegrativa(doc, q, "B21", "B22", "B23", BS(63), QUADRI_DA_INTEGRARE));
		f.aggiungi(new CoerenzaFlagsConferma(doc, q, "B8", 154, 157, new String[] { "B9", "B12", "B14" },
		        new String[] { "B11" }, new String[] { "B10" }, new String[] { "B15", "B16" }));
		f.aggiungi(new ImpegnoTrasmettere(doc, q, "U08_ImpegnoTrasmettere", tipo, AS(5), inizio));
		f.aggiungi(new VistoConformita(doc, q, "B203", "B204", "B205", "B206", tipo));
		f.aggiungi(new CertificazioneTributaria(doc, q, "B207", "B208", "B209", 207, 209, tipo));
		f.aggiungi(new AnagraficaPNFContribuente(doc, q, tipo, "B2", "B27"));
		f.aggiungi(new ResidenzaPNFContribuente(doc, q, "U08_Societa_ResidenzaPNFContribuente", false));
		f.aggiungi(new DomiciliazioneAttiSocieta(doc, q, "U08_Societa_DomiciliazioneAtti", "B51", "B57", "B74"));
		f.aggiungi(new DatePeriodoImposta(doc, q, "B62", "B63", 2008));
		f.aggiungi(new CodiciStatistici(doc, q, "B64", "B65", "B66", "B74"));
		f.aggiungi(new TelefonoFaxEmail(doc, q, "U08_TelefonoFaxEmail"));
		f.aggiungi(new Rappresentante(doc, q, tipo, "U08_Rappresentante", true, false));
		f.aggiungi(new FirmaDichiarante(doc, q, "B148"));
		f.aggiungi(new ControlloContabile(doc, q, "B149", "B150", "B151", "B152", "B153"));
		return f;
	}

	/**
	 * The shared quadri of the partnership and company returns, each checked when the declaration
	 * holds it; modello names the return to quadro RU.
	 */
	protected void aggiungiQuadriComuni(Liquidatore albero, ContenutoDocumento doc, String modello) {
		albero.aggiungi(new QuadroRT(doc, ""));
		albero.aggiungi(new QuadroRU(doc, "", modello));
		albero.aggiungi(new QuadroFC(doc, ""));
		albero.aggiungi(new QuadroEC(doc, "", 7, 12, 18));
		albero.aggiungi(new QuadroRW(doc, ""));
		albero.aggiungi(new QuadroAC(doc, ""));
	}
}
