/*
 * Quadro NS (new small businesses), checked when present or asked for, with the rows its callers
 * name.
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroNS extends Quadro {

	protected int riga1, riga2, riga3;
	protected int[] righe1, righe2;

	public QuadroNS(ContenutoDocumento doc, String quadroDaLiquidare, int riga1, int[] righe1, int riga2,
	        int[] righe2, int riga3) {
		super(doc, "NS", quadroDaLiquidare);
		this.riga1 = riga1;
		this.righe1 = righe1;
		this.riga2 = riga2;
		this.righe2 = righe2;
		this.riga3 = riga3;
	}
}
