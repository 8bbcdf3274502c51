/*
 * The entrepreneur's share of the business income (row primaRiga of the quadro), with the field
 * of the income and the field of quadro RS it is set against; semplificata tells simplified
 * accounting.
 */
package zallavo.IDTE.modUNICOPF2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class RedditoImprenditore extends Sezione {

	protected String reddito, campoRS;
	protected boolean semplificata;

	public RedditoImprenditore(ContenutoDocumento doc, String quadro, int primaRiga, String reddito, String campoRS,
	        boolean semplificata) {
		super(doc, quadro, primaRiga);
		this.reddito = reddito;
		this.campoRS = campoRS;
		this.semplificata = semplificata;
	}
}
