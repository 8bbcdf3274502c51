/*
 * The agricultural income of the entrepreneur in quadro RD.
 */
package zallavo.IDTE.modUNICOPF2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class RedditoAttivitaAgricoleImprenditore extends Sezione {

	public RedditoAttivitaAgricoleImprenditore(ContenutoDocumento doc) {
		super(doc, "RD");
	}
}
