/*
 * Quadro RQ (substitute taxes), checked when present or asked for.
 */
package zallavo.IDTE.modUNICOSE2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroRQ extends Quadro {

	public QuadroRQ(ContenutoDocumento doc, String quadroDaLiquidare) {
		super(doc, "RQ", quadroDaLiquidare);
	}
}
