/*
 * The IRAP quadro of a non-commercial body (IQ), checked when present or asked for. The IRAP
 * return's congruence rules are not part of this project: liquidaCongruenza has nothing to hold
 * the quadro against.
 */
package zallavo.IDTE.modIRAP2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroUSE extends Quadro {

	public QuadroUSE(ContenutoDocumento doc, String quadroDaLiquidare) {
		super(doc, "IQ", quadroDaLiquidare);
	}

	public void liquidaCongruenza(int gravita) {
	}
}
