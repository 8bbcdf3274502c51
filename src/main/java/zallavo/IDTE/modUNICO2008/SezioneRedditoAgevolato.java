/*
 * The income under a relief scheme in quadro RS, from primaRiga.
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class SezioneRedditoAgevolato extends Sezione {

	public SezioneRedditoAgevolato(ContenutoDocumento doc, int primaRiga) {
		super(doc, "RS", primaRiga);
	}
}
