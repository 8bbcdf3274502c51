/*
 * The business income of a quadro, from primaRiga.
 */
package zallavo.IDTE.modUNICOPF2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class RedditoImpresa extends Sezione {

	public RedditoImpresa(ContenutoDocumento doc, String quadro, int primaRiga) {
		super(doc, quadro, primaRiga);
	}
}
