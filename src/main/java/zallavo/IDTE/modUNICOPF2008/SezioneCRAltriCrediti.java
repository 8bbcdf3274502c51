/*
 * The other tax credits of quadro CR, from primaRiga over every module.
 */
package zallavo.IDTE.modUNICOPF2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class SezioneCRAltriCrediti extends Sezione {

	public SezioneCRAltriCrediti(ContenutoDocumento doc, long numMaxMod, int primaRiga) {
		super(doc, "CR", numMaxMod, primaRiga);
	}
}
