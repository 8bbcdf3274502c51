/*
 * The schedules of the re-determined values (rows primaRiga to ultimaRiga over every module).
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class ProspettiRideterminazione extends Sezione {

	public ProspettiRideterminazione(ContenutoDocumento doc, String quadro, long numMaxMod, int primaRiga, int ultimaRiga) {
		super(doc, quadro, numMaxMod, primaRiga, ultimaRiga);
	}
}
