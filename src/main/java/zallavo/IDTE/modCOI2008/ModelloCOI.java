/*
 * Builds and checks one form's liquidation tree. The constructor first sets the shared static
 * control constants. It then attaches a front-page section, and under it the anagraphic,
 * residence, representative and transmission-commitment sections. One of two residence layouts is
 * chosen by the length of field B02, and the fields of the unused layout are blanked or zeroed.
 * liquidaComponente checks B9, B10, B14 and three municipality codes, reports problems through
 * DIA, and then sets B46.
 */
package zallavo.IDTE.modCOI2008;

import zallavo.IDTE.generale2008.ComuniProvincia;
import zallavo.IDTE.liquidatori2008.AnagraficaPF_PNFContribuente;
import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Costanti;
import zallavo.IDTE.liquidatori2008.Frontespizio;
import zallavo.IDTE.liquidatori2008.ImpegnoTrasmettere;
import zallavo.IDTE.liquidatori2008.Liquidatore;
import zallavo.IDTE.liquidatori2008.Rappresentante;
import zallavo.IDTE.liquidatori2008.Residenza;
import zallavo.IDTE.liquidatori2008.ResidenzaPNFContribuente;
import zallavo.IDTE.liquidatori2008.Sezione;

public class ModelloCOI extends Liquidatore {
	/**
	 * Set once in the constructor: true when trimmed B02 has exactly 16 characters. It selects the
	 * residence layout and is passed negated to Rappresentante.
	 */
	boolean PF = false;

	public ModelloCOI(ContenutoDocumento doc, String quadroDaLiquidare) {
		super(doc);
		this.impostaCostanti(quadroDaLiquidare);

		Frontespizio frontespizio = new Frontespizio(doc, quadroDaLiquidare);
		this.aggiungi(frontespizio);

		frontespizio.aggiungi(new AnagraficaPF_PNFContribuente(doc, frontespizio.getQuadro(), 1,
		        "COI08_AnagraficaPF_PNF"));

		// For example, a 16-character B02 gives true, while an 11-character one gives false.
		PF = (this.S("B02").trim().length() == 16);
		Sezione residenza;

		// In this branch B13 and B27–B42 are blanked, with B29 and B37 set to "0". The other
		// branch blanks B11, B12 and B15–B26, with B17 and B21 set to "0".
		if (PF) {
			this.inserisciCampo("B13", " ");
			this.inserisciCampo("B27", " ");
			this.inserisciCampo("B28", " ");
			this.inserisciCampo("B29", "0");

			this.inserisciCampo("B30", " ");
			this.inserisciCampo("B31", " ");
			this.inserisciCampo("B32", " ");
			this.inserisciCampo("B33", " ");
			this.inserisciCampo("B34", " ");
			this.inserisciCampo("B35", " ");
			this.inserisciCampo("B36", " ");
			this.inserisciCampo("B37", "0");

			this.inserisciCampo("B38", " ");
			this.inserisciCampo("B39", " ");
			this.inserisciCampo("B40", " ");
			this.inserisciCampo("B41", " ");
			this.inserisciCampo("B42", " ");

			residenza = new Residenza(doc, frontespizio.getQuadro(), "B19", "B20", "B21", "B24", "B22", 16, true);
		} else {
			// Persona Non Fisica
			this.inserisciCampo("B11", " ");
			this.inserisciCampo("B12", " ");
			this.inserisciCampo("B15", " ");
			this.inserisciCampo("B16", " ");
			this.inserisciCampo("B17", "0");
			this.inserisciCampo("B18", " ");
			this.inserisciCampo("B19", " ");
			this.inserisciCampo("B20", " ");
			this.inserisciCampo("B21", "0");
			this.inserisciCampo("B22", " ");
			this.inserisciCampo("B23", " ");
			this.inserisciCampo("B24", " ");
			this.inserisciCampo("B25", " ");
			this.inserisciCampo("B26", " ");

			residenza = new ResidenzaPNFContribuente(doc, frontespizio.getQuadro(), "COI08_ResidenzaPNFContribuente",
			        false, 35, 42);
		}

		frontespizio.aggiungi(residenza);

		frontespizio
		        .aggiungi(new Rappresentante(doc, frontespizio.getQuadro(), 1, "COI08_Rappresentante", !PF, false));

		
		frontespizio.aggiungi(new ImpegnoTrasmettere(doc, frontespizio.getQuadro(), "COI08_ImpegnoTrasmettere", 1, "",
		        "01012008"));

	}

	/**
	 * Imposta le costanti dei controlli in base al tipo di chiamata effettuata. Se il quadro da liquidare non e'
	 * vuoto l'elaborazione avviene in modalita' assistenza.
	 */
	private void impostaCostanti(String quadroDaLiquidare) {
		// A null argument throws NullPointerException here. Both branches reset RC and set
		// CONFERMA and BLOCCANTE_NO_BP to 16; only ASSISTENZA and WARNING_CONTROLLI differ.
		if (quadroDaLiquidare.equals("")) {
			Costanti.azzeraRC();
			Costanti.ASSISTENZA = false;
			Costanti.WARNING_CONTROLLI = 4;
			Costanti.CONFERMA = 16;
			Costanti.BLOCCANTE_NO_BP = 16;
		} else {
			Costanti.azzeraRC();
			Costanti.ASSISTENZA = true;
			Costanti.WARNING_CONTROLLI = 16;
			Costanti.CONFERMA = 16;
			Costanti.BLOCCANTE_NO_BP = 16;
		}
	}

	protected void liquidaComponente() {

		// Reports code 5001 against XXB9 only when B9 and B10 are both "0".
		if ((S("B9").equals("0")) && (S("B10").equals("0"))) {
			DIA(16, "5001", this.restituisciCodiceCampo("XXB9"), "");
		}

		// Each field is checked only if the document contains it, and the unknown code value is
		// passed along with error 1012.
		String codice = "B22";
		if (doc.esisteCampo(codice) && (!ComuniProvincia.esisteCodCat(S(codice)))) {
			DIA(16, "1012", this.restituisciCodiceCampo(codice), S(codice));
		}
		codice = "B34";
		if (doc.esisteCampo(codice) && (!ComuniProvincia.esisteCodCat(S(codice)))) {
			DIA(16, "1012", this.restituisciCodiceCampo(codice), S(codice));
		}
		codice = "B42";
		if (doc.esisteCampo(codice) && (!ComuniProvincia.esisteCodCat(S(codice)))) {
			DIA(16, "1012", this.restituisciCodiceCampo(codice), S(codice));
		}

		String[] codiceComune = { "E621", "B513" };

		// With B14 at 0, error 1016 is raised only when none of B22, B34 and B42 matches either
		// listed code. For example, B22 = "E621" suppresses it whatever the other two hold.
		if ((L("B14") == 0)) {

			// Segnalazione solo se nessun codice comune corrisponde a quelli previsti
			if ((!S("B22").equals(codiceComune[0])) && (!S("B22").equals(codiceComune[1]))
			        && (!S("B34").equals(codiceComune[0])) && (!S("B34").equals(codiceComune[1]))
			        && (!S("B42").equals(codiceComune[0])) && (!S("B42").equals(codiceComune[1]))) {
				DIA(16, "1016", this.restituisciCodiceCampo("XXB14"), "");
			}
		}

		// Set after all checks, whether or not any were reported.
		inserisciCampo("B46", "1");

	}

}
