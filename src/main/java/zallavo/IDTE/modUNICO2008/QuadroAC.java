/*
 * Quadro AC (the condominium administrator's communication), checked when present or asked for.
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroAC extends Quadro {

	public QuadroAC(ContenutoDocumento doc, String quadroDaLiquidare) {
		super(doc, "AC", quadroDaLiquidare);
	}
}
