/*
 * Quadro RZ (interest, dividends and similar income paid), checked when present or asked for.
 */
package zallavo.IDTE.modUNICOSE2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroRZ extends Quadro {

	public QuadroRZ(ContenutoDocumento doc, String quadroDaLiquidare) {
		super(doc, "RZ", quadroDaLiquidare);
	}
}
