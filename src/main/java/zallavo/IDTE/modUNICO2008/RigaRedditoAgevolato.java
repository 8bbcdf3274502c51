/*
 * The row of a quadro whose income under a relief scheme is reported in quadro RS (codiceRS).
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Riga;

public class RigaRedditoAgevolato extends Riga {

	protected String codiceRS;
	protected int gravita;

	public RigaRedditoAgevolato(ContenutoDocumento doc, String quadro, int riga, String codiceRS, int gravita) {
		super(doc, quadro, riga);
		this.codiceRS = codiceRS;
		this.gravita = gravita;
	}
}
