/*
 * Quadro RB of the individual (buildings income), checked when present, asked for, or when its summary quadro is.
 */
package zallavo.IDTE.modUNICOPF2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroRB extends Quadro {

	public QuadroRB(ContenutoDocumento doc, String quadroDaLiquidare) {
		super(doc, "RB", quadroDaLiquidare);
	}
}
