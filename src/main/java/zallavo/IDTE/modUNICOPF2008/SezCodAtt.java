/*
 * The activity code of a business or self-employment quadro.
 */
package zallavo.IDTE.modUNICOPF2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class SezCodAtt extends Sezione {

	public SezCodAtt(ContenutoDocumento doc, String quadro) {
		super(doc, quadro);
	}
}
