/*
 * Quadro RF (business income under ordinary accounting), checked when present or asked for.
 */
package zallavo.IDTE.modUNICOSE2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroRF extends Quadro {

	public QuadroRF(ContenutoDocumento doc, String quadroDaLiquidare) {
		super(doc, "RF", quadroDaLiquidare);
	}
}
