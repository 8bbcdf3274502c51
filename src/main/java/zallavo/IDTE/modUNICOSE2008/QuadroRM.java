/*
 * Quadro RM (income taxed separately or by substitute tax), checked when present or asked for.
 */
package zallavo.IDTE.modUNICOSE2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroRM extends Quadro {

	public QuadroRM(ContenutoDocumento doc, String quadroDaLiquidare) {
		super(doc, "RM", quadroDaLiquidare);
	}
}
