/*
 * Quadro RH (income from partnerships), checked when present or asked for.
 */
package zallavo.IDTE.modUNICOSE2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroRH extends Quadro {

	public QuadroRH(ContenutoDocumento doc, String quadroDaLiquidare) {
		super(doc, "RH", quadroDaLiquidare);
	}
}
