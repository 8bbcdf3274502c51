/*
 * Quadro FC (controlled foreign companies), checked when present or asked for.
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroFC extends Quadro {

	public QuadroFC(ContenutoDocumento doc, String quadroDaLiquidare) {
		super(doc, "FC", quadroDaLiquidare);
	}
}
