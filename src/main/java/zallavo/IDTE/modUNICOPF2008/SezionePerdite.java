/*
 * The losses schedule of quadro RS, reported at gravita.
 */
package zallavo.IDTE.modUNICOPF2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class SezionePerdite extends Sezione {

	protected int gravita;

	public SezionePerdite(ContenutoDocumento doc, String quadro, int gravita) {
		super(doc, quadro);
		this.gravita = gravita;
	}
}
