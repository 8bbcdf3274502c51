/*
 * Settles a row whose last column is the sum of the columns before it: the sum of columns 001
 * to colonnaTotale-1 is written in colonnaTotale and held against the filed total.
 */
package zallavo.IDTE.liquidatori2008;

import zallavo.IDTE.generale2008.Util;

public class SommaColonne extends Riga {

	private int colonnaTotale;

	public SommaColonne(ContenutoDocumento doc, String quadro, int riga, int colonnaTotale) {
		super(doc, quadro, riga);
		this.colonnaTotale = colonnaTotale;
	}

	protected void liquidaComponente() {
		double somma = 0;
		for (int c = 1; c < colonnaTotale; c++) somma += D(codice(Util.formNum(3, c)));
		String totale = codice(Util.formNum(3, colonnaTotale));
		inserisciCampo(totale, somma);
		controllaUguaglianza(totale, somma, Costanti.CONFERMA);
	}
}
