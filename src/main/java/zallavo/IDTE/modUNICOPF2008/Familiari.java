/*
 * The dependent family members (quadro FA), checked when present, asked for, or when its summary
 * quadro is; campoEstero is the record-B field of the foreign state, campoXN the field the
 * dependants' deductions reach.
 */
package zallavo.IDTE.modUNICOPF2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class Familiari extends Quadro {

	protected String campoEstero, campoXN;

	public Familiari(ContenutoDocumento doc, String quadro, String quadroDaLiquidare, String campoEstero,
	        String campoXN) {
		super(doc, quadro, quadroDaLiquidare);
		this.campoEstero = campoEstero;
		this.campoXN = campoXN;
	}
}
