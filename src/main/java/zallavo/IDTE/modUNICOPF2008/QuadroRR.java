/*
 * Quadro RR of the individual (social security contributions), checked when present or asked for.
 */
package zallavo.IDTE.modUNICOPF2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroRR extends Quadro {

	public QuadroRR(ContenutoDocumento doc, String quadroDaLiquidare) {
		super(doc, "RR", quadroDaLiquidare);
	}
}
