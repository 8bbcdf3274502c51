/*
 * The analytical part of quadro RF (business revenues and costs under ordinary accounting).
 */
package zallavo.IDTE.modUNICOPF2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class RF_analitica extends Sezione {

	public RF_analitica(ContenutoDocumento doc) {
		super(doc, "RF");
	}
}
