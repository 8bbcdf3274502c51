/*
 * The business tax credits to impute to the partners or members, rows primaRiga to ultimaRiga
 * over every module.
 */
package zallavo.IDTE.modUNICOSC2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class SezioneCreditiImpostaImpreseDaImputare extends Sezione {

	public SezioneCreditiImpostaImpreseDaImputare(ContenutoDocumento doc, String quadro, long numMaxMod,
	        int primaRiga, int ultimaRiga) {
		super(doc, quadro, numMaxMod, primaRiga, ultimaRiga);
	}
}
