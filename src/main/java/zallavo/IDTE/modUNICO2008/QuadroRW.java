/*
 * Quadro RW (investments and transfers abroad), checked when present or asked for; the assistance
 * run hands it the end of the tax period too.
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroRW extends Quadro {

	protected String dataFine;

	public QuadroRW(ContenutoDocumento doc, String quadroDaLiquidare) {
		this(doc, quadroDaLiquidare, "");
	}

	public QuadroRW(ContenutoDocumento doc, String quadroDaLiquidare, String dataFine) {
		super(doc, "RW", quadroDaLiquidare);
		this.dataFine = dataFine;
	}
}
