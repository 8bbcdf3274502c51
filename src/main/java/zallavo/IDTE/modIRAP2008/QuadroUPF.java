/*
 * The IRAP quadro of the individual return (IQ), checked when present or asked for.
 */
package zallavo.IDTE.modIRAP2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroUPF extends Quadro {

	public QuadroUPF(ContenutoDocumento doc, String quadroDaLiquidare) {
		super(doc, "IQ", quadroDaLiquidare);
	}
}
