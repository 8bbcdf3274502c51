/*
 * Quadro RD (breeding and other agricultural income), checked when present or asked for.
 */
package zallavo.IDTE.modUNICOSE2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroRD extends Quadro {

	public QuadroRD(ContenutoDocumento doc, String quadroDaLiquidare) {
		super(doc, "RD", quadroDaLiquidare);
	}
}
