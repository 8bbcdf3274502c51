/*
 * Quadro EC (negative components deducted outside the accounts), checked when present or asked
 * for; the three rows are those ComponentiEC reads too.
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroEC extends Quadro {

	protected int riga1, riga2, riga3;

	public QuadroEC(ContenutoDocumento doc, String quadroDaLiquidare, int riga1, int riga2, int riga3) {
		super(doc, "EC", quadroDaLiquidare);
		this.riga1 = riga1;
		this.riga2 = riga2;
		this.riga3 = riga3;
	}
}
