/*
 * The quadri IM, IR and IX, checked in assistance one module at a time (modulo).
 */
package zallavo.IDTE.modUNICOSE2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroADS extends Quadro {

	protected String modulo;

	public QuadroADS(ContenutoDocumento doc, String quadro, String quadroDaLiquidare, String modulo) {
		super(doc, quadro, quadroDaLiquidare);
		this.modulo = modulo;
	}
}
