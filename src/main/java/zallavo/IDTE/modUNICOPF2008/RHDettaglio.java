/*
 * The detail rows of quadro RH (income from partnerships), primaRiga to ultimaRiga over every module.
 */
package zallavo.IDTE.modUNICOPF2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class RHDettaglio extends Sezione {

	public RHDettaglio(ContenutoDocumento doc, long numMaxMod, int primaRiga, int ultimaRiga) {
		super(doc, "RH", numMaxMod, primaRiga, ultimaRiga);
	}
}
