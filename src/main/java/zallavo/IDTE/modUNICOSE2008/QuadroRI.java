/*
 * Quadro RI (income taxed separately), checked when present or asked for.
 */
package zallavo.IDTE.modUNICOSE2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroRI extends Quadro {

	public QuadroRI(ContenutoDocumento doc, String quadroDaLiquidare) {
		super(doc, "RI", quadroDaLiquidare);
	}
}
