/*
 * Quadro RX of the individual (credits and excess payments), checked when present or asked for.
 */
package zallavo.IDTE.modUNICOPF2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroRX extends Quadro {

	public QuadroRX(ContenutoDocumento doc, String quadroDaLiquidare) {
		super(doc, "RX", quadroDaLiquidare);
	}
}
