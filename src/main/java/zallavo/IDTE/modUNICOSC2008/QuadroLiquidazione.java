/*
 * The summary quadro of a company return (RN): the taxable income and the loss computed from its
 * lines, and the caps of the losses, advances and excess it takes. determinaREDDITO_IMP, which
 * the quadro refines, sets the taxable income; impostaREDDITO_IMP splits it into income and loss.
 * The minimum income comes from the operativity schedule of RF and the foreign-tax credits from
 * the summary of CE, both run ahead of RN. The business-income quadro, the payments and the
 * statements of the funds, credits and withholdings are not part of the return's tree: the income,
 * the loss and the advances are taken as filed, and controllaCreditoFondi, controllaAltriCrediti,
 * controllaRitenute and coerenzaQuadri have nothing to hold their lines against.
 */
package zallavo.IDTE.modUNICOSC2008;

import zallavo.IDTE.generale2008.Util;
import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Costanti;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroLiquidazione extends Quadro {

	protected long REDDITO, PERDITA, REDDITO_IMP, PERDITE_NON_COMPENSATE, PROVENTI_ESENTI;
	protected boolean SOGGETTO_OPERATIVO = true;

	public QuadroLiquidazione(ContenutoDocumento doc, String quadro, String quadroDaLiquidare) {
		super(doc, quadro, quadroDaLiquidare);
	}

	/** A line of module 1 from its row and column ("004002"). */
	protected String m1(String rigaColonna) {
		return (rigaColonna.length() == 6 ? quadro : "") + rigaColonna + "00000001";
	}

	/** The value the supply filed, whatever the checks have written since. */
	protected long dichiarato(String codice) {
		try {
			return Math.round(Double.parseDouble(doc.dich.valoreDichiarato(codice).trim().replace(',', '.')));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** Taxable income: the income less the loss. */
	protected void determinaREDDITO_IMP() {
		REDDITO_IMP = REDDITO - PERDITA;
	}

	/** The taxable income (element 0) and the loss to carry (element 1). */
	protected long[] impostaREDDITO_IMP() {
		determinaREDDITO_IMP();
		return new long[] { Math.max(0, REDDITO_IMP), Math.max(0, -REDDITO_IMP) };
	}

	/** The income before the liberalities (line 1, columns 3 and 2) and the loss (line 2). */
	protected void impostaREDDITO_PERDITA() {
		REDDITO = dichiarato(m1("001003")) + L(m1("001002"));
		PERDITA = dichiarato(m1("002001"));
	}

	/**
	 * Not operative is a company whose operativity schedule has its effective total (RF085 column 3)
	 * filed and below the presumed total (column 2), with no special case (RF078 column 5).
	 */
	protected void impostaSOGGETTO_OPERATIVO() {
		SOGGETTO_OPERATIVO = !(doc.dich.esisteCampo("RF08500300000001")
		        && L("RF08500300000001") < L("RF08500200000001") && L("RF07800500000001") == 0);
	}

	/** The minimum income the schedule computed (RF087 column 1) for a company not operative. */
	protected long calcolaRedditoMinimo() {
		return SOGGETTO_OPERATIVO ? 0 : L("RF08700100000001");
	}

	/** The foreign-tax credit used, as the summary of quadro CE computes it (line 25, column 1). */
	protected double calcolaCreditiImpostaEstere() {
		return D("CE02500100000001");
	}

	/** The income from transparent companies is part of the income (line 1, column 3): 1027. */
	protected void controllaRedditoTrasparenza(String codice) {
		inserisciCampo(codice, dichiarato(codice));
		if (L(codice) > dichiarato(m1("001003"))) DIA(Costanti.CONFERMA, "1027", codice, S(codice), dichiarato(m1("001003")));
	}

	/** The liberalities may not exceed the income they are taken from: 1027. */
	protected void controllaLiberalita(String codice) {
		if (L(codice) > REDDITO) DIA(Costanti.CONFERMA, "1027", codice, S(codice), REDDITO);
	}

	/**
	 * The losses of the first years (parte) are part of the losses taken (perdite), and a year
	 * closed at a loss takes none (1019).
	 */
	protected void controllaPerditeScomputabili(String parte, String perdite, String rf1, String rf2, String reddito,
	        String perdita, String crediti, String minimo) {
		if (L(m1(parte)) > L(m1(perdite))) DIA(Costanti.CONFERMA, "1027", m1(parte), S(m1(parte)), L(m1(perdite)));
		if (L(m1(perdita)) > 0 && L(m1(perdite)) > 0) DIA(Costanti.CONFERMA, "1019", m1(perdite), S(m1(perdite)));
	}

	/**
	 * The losses taken (line 4) beyond what the income and the fund credits leave over the minimum
	 * income are not compensated: the line holds them and the taxable income adds them back.
	 */
	protected void controllaPerditeNonCompensate(String codice, String rf1, String rf2, String reddito, String crediti,
	        String minimo) {
		long margine = Math.max(0, L(m1(reddito)) + L(m1(crediti)) - L(m1(minimo)));
		long calcolato = Math.max(0, L(m1("004001")) - margine);
		inserisciCampo(codice, calcolato);
		controllaUguaglianza(codice, calcolato, Costanti.CONFERMA);
	}

	/** The loss carried may not exceed the loss less the exempt proceeds, plus the losses not compensated. */
	protected void controllaPerditaRiportabile(long perdita) {
		long massimo = Math.max(0, PERDITA - PROVENTI_ESENTI) + PERDITE_NON_COMPENSATE;
		if (perdita > massimo) DIA(Costanti.WARNING_CONTROLLI, "1027", m1("005003"), perdita, massimo);
	}

	/** The excess used in compensation (the next line) may not exceed the excess: 1027. */
	protected void controllaEccedenza(String codice) {
		String usata = quadro + Util.formNum(3, Util.valoreInt(codice.substring(2, 5)) + 1) + codice.substring(5);
		if (L(usata) > L(codice)) DIA(Costanti.CONFERMA, "1027", usata, S(usata), L(codice));
	}

	/** The advances passed on, as filed, may not exceed those received and paid (columns 1 and 2): 1027. */
	protected void controllaAccontiCeduti(String codice) {
		inserisciCampo(codice, dichiarato(codice));
		long acconti = L(m1("022001")) + L(m1("022002"));
		if (L(codice) > acconti) DIA(Costanti.CONFERMA, "1027", codice, S(codice), acconti);
	}

	protected void controllaCreditoFondi(String codice) {
	}

	protected void controllaAltriCrediti(String codice) {
	}

	protected void controllaRitenute(String codice) {
	}

	/** The advances paid, as filed. */
	protected void controllaAccontiVersati(String codice) {
		inserisciCampo(codice, dichiarato(codice));
	}

	protected void coerenzaQuadri() {
	}
}
