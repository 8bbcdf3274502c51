/*
 * Corrective and supplementary returns: at most one of the three boxes, and a quadro box may hold
 * 2 or 3 (quadro changed or dropped) only in a supplementary return.
 */
package zallavo.IDTE.liquidatori2008;

public class CorrettivaIntegrativa extends Sezione {

	protected String correttiva, integrativa, integrativaFavore, dataFinePeriodo;
	protected String[] quadri;

	public CorrettivaIntegrativa(ContenutoDocumento doc, String quadro, String correttiva, String integrativa,
	        String integrativaFavore, String dataFinePeriodo, String[] quadri) {
		super(doc, quadro);
		this.correttiva = correttiva;
		this.integrativa = integrativa;
		this.integrativaFavore = integrativaFavore;
		this.dataFinePeriodo = dataFinePeriodo;
		this.quadri = quadri;
	}

	protected void liquidaComponente() {
		int caselle = (pieno(correttiva) ? 1 : 0) + (pieno(integrativa) ? 1 : 0) + (pieno(integrativaFavore) ? 1 : 0);
		if (caselle > 1) DIA(Costanti.BLOCCANTE_NO_BP, "1019", diagnCampo(correttiva), S(correttiva));
		boolean integra = pieno(integrativa) || pieno(integrativaFavore);
		for (String q : quadri) {
			String codice = "B" + q;
			controllaCasella(codice, 3, Costanti.BLOCCANTE_NO_BP);
			if (!integra && L(codice) > 1) DIA(Costanti.BLOCCANTE_NO_BP, "1012", diagnCampo(codice), S(codice));
		}
	}
}
