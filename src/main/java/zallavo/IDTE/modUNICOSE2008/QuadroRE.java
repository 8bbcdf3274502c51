/*
 * Quadro RE (self-employment income), checked when present or asked for.
 */
package zallavo.IDTE.modUNICOSE2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroRE extends Quadro {

	public QuadroRE(ContenutoDocumento doc, String quadroDaLiquidare) {
		super(doc, "RE", quadroDaLiquidare);
	}
}
