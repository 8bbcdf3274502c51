/*
 * The determination of the credits for foreign income, rows primaRiga to ultimaRiga over every module.
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class SezioneDeterminazioneCreditiRedditiEsteri extends Sezione {

	public SezioneDeterminazioneCreditiRedditiEsteri(ContenutoDocumento doc, String quadro, long numMaxMod, int primaRiga, int ultimaRiga) {
		super(doc, quadro, numMaxMod, primaRiga, ultimaRiga);
	}
}
