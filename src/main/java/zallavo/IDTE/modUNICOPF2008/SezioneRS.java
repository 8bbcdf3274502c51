/*
 * The rows of quadro RS over every module.
 */
package zallavo.IDTE.modUNICOPF2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class SezioneRS extends Sezione {

	public SezioneRS(ContenutoDocumento doc, long numMaxMod) {
		super(doc, "RS", numMaxMod, 1);
	}
}
