/*
 * Quadro RL (other income), checked when present or asked for.
 */
package zallavo.IDTE.modUNICOSE2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroRL extends Quadro {

	public QuadroRL(ContenutoDocumento doc, String quadroDaLiquidare) {
		super(doc, "RL", quadroDaLiquidare);
	}
}
