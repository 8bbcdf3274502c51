/*
 * The controlled foreign companies section of quadro RS, rows primaRiga to ultimaRiga over every module.
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class SezioneCFC extends Sezione {

	public SezioneCFC(ContenutoDocumento doc, long numMaxMod, int primaRiga, int ultimaRiga) {
		super(doc, "RS", numMaxMod, primaRiga, ultimaRiga);
	}
}
