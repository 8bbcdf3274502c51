/*
 * Quadro RA of the individual (land income), checked when present, asked for, or when its summary quadro is.
 */
package zallavo.IDTE.modUNICOPF2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroRA extends Quadro {

	public QuadroRA(ContenutoDocumento doc, String quadroDaLiquidare) {
		super(doc, "RA", quadroDaLiquidare);
	}
}
