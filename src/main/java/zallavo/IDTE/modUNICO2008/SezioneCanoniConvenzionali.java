/*
 * The fixed-rent (canone convenzionale) rows of the buildings quadro, primaRiga to ultimaRiga over every module.
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class SezioneCanoniConvenzionali extends Sezione {

	public SezioneCanoniConvenzionali(ContenutoDocumento doc, String quadro, long numMaxMod, int primaRiga, int ultimaRiga) {
		super(doc, quadro, numMaxMod, primaRiga, ultimaRiga);
	}
}
