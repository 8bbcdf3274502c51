/*
 * Quadro RC (employment income), checked when present or asked for.
 */
package zallavo.IDTE.modUNICOSE2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroRC extends Quadro {

	public QuadroRC(ContenutoDocumento doc, String quadroDaLiquidare) {
		super(doc, "RC", quadroDaLiquidare);
	}
}
