/*
 * The balance-sheet data of the quadro, from primaRiga; ordinaria tells an ordinary accounting
 * regime.
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class DatiBilancio extends Sezione {

	protected boolean ordinaria;

	public DatiBilancio(ContenutoDocumento doc, String quadro, int primaRiga, boolean ordinaria) {
		super(doc, quadro, primaRiga);
		this.ordinaria = ordinaria;
	}
}
