/*
 * Quadro IK (IRAP of the public bodies), checked when present or asked for.
 */
package zallavo.IDTE.modUNICOSE2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroIK extends Quadro {

	public QuadroIK(ContenutoDocumento doc, String quadroDaLiquidare) {
		super(doc, "IK", quadroDaLiquidare);
	}
}
