/*
 * Quadro RT (capital gains of a financial nature), checked when present or asked for.
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroRT extends Quadro {

	public QuadroRT(ContenutoDocumento doc, String quadroDaLiquidare) {
		super(doc, "RT", quadroDaLiquidare);
	}
}
