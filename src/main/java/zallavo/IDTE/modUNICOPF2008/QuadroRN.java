/*
 * Quadro RN of the individual (the computation of the income tax), checked when present or asked
 * for, or when RX is asked for. campoLSU is the record-B box telling that the income from socially
 * useful jobs counts towards the total income (1).
 */
package zallavo.IDTE.modUNICOPF2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroRN extends Quadro {

	protected String campoLSU;

	public QuadroRN(ContenutoDocumento doc, String quadroDaLiquidare, String campoLSU) {
		super(doc, "RN", quadroDaLiquidare);
		this.campoLSU = campoLSU;
	}

	public boolean LSUconcorre() {
		return L(campoLSU) == 1;
	}
}
