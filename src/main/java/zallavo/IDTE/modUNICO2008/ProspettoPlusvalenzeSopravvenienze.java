/*
 * The schedule of the capital gains and contingent assets taken in instalments, from primaRiga over every module.
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class ProspettoPlusvalenzeSopravvenienze extends Sezione {

	public ProspettoPlusvalenzeSopravvenienze(ContenutoDocumento doc, String quadro, long numMaxMod, int primaRiga) {
		super(doc, quadro, numMaxMod, primaRiga);
	}
}
