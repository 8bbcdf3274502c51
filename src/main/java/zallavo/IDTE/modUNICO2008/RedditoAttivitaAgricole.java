/*
 * The schedule of the agricultural income in quadro RD.
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class RedditoAttivitaAgricole extends Sezione {

	public RedditoAttivitaAgricole(ContenutoDocumento doc) {
		super(doc, "RD");
	}
}
