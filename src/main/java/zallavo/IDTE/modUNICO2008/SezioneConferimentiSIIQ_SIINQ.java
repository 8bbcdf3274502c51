/*
 * The contributions to real-estate investment companies (SIIQ/SIINQ) in quadro RQ, from primaRiga over every module.
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class SezioneConferimentiSIIQ_SIINQ extends Sezione {

	public SezioneConferimentiSIIQ_SIINQ(ContenutoDocumento doc, long numMaxMod, int primaRiga) {
		super(doc, "RQ", numMaxMod, primaRiga);
	}
}
