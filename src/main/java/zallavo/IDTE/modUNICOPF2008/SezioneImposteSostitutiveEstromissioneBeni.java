/*
 * The substitute tax on the assets taken out of the business, quadro RQ from primaRiga over every module.
 */
package zallavo.IDTE.modUNICOPF2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class SezioneImposteSostitutiveEstromissioneBeni extends Sezione {

	public SezioneImposteSostitutiveEstromissioneBeni(ContenutoDocumento doc, long numMaxMod, int primaRiga) {
		super(doc, "RQ", numMaxMod, primaRiga);
	}
}
