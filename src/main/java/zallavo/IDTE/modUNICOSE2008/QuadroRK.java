/*
 * Quadro RK (the body's tax credits), checked when present or asked for.
 */
package zallavo.IDTE.modUNICOSE2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroRK extends Quadro {

	public QuadroRK(ContenutoDocumento doc, String quadroDaLiquidare) {
		super(doc, "RK", quadroDaLiquidare);
	}
}
