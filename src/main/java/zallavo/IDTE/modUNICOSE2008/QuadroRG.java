/*
 * Quadro RG (business income under simplified accounting), checked when present or asked for.
 */
package zallavo.IDTE.modUNICOSE2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroRG extends Quadro {

	public QuadroRG(ContenutoDocumento doc, String quadroDaLiquidare) {
		super(doc, "RG", quadroDaLiquidare);
	}
}
