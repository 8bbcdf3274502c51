/*
 * The income of a quadro taxed by substitute tax, with the fields of its income, tax base and tax.
 */
package zallavo.IDTE.modUNICOPF2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class RedditoSostitutiva extends Sezione {

	protected String[] campi;

	public RedditoSostitutiva(ContenutoDocumento doc, String quadro, String c1, String c2, String c3, String c4) {
		super(doc, quadro);
		campi = new String[] { c1, c2, c3, c4 };
	}

	public RedditoSostitutiva(ContenutoDocumento doc, String quadro, String c1, String c2, String c3) {
		super(doc, quadro);
		campi = new String[] { c1, c2, c3 };
	}
}
