/*
 * The schedule of the receivables and their write-downs, from primaRiga of the quadro.
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class ProspettoCrediti extends Sezione {

	public ProspettoCrediti(ContenutoDocumento doc, String quadro, int primaRiga) {
		super(doc, quadro, primaRiga);
	}
}
