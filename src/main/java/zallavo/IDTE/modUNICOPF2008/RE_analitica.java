/*
 * The analytical part of quadro RE (self-employment receipts and expenses).
 */
package zallavo.IDTE.modUNICOPF2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class RE_analitica extends Sezione {

	public RE_analitica(ContenutoDocumento doc) {
		super(doc, "RE");
	}
}
