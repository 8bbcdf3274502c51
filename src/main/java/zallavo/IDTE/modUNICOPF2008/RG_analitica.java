/*
 * The analytical part of quadro RG (business revenues and costs under simplified accounting).
 */
package zallavo.IDTE.modUNICOPF2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class RG_analitica extends Sezione {

	public RG_analitica(ContenutoDocumento doc) {
		super(doc, "RG");
	}
}
