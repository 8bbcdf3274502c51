/*
 * Quadro PN (the income of the body under the transparency option, and its imputation), checked when present or asked for; its sections are added by the model.
 */
package zallavo.IDTE.modUNICOSE2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroPN extends Quadro {

	public QuadroPN(ContenutoDocumento doc, String quadroDaLiquidare) {
		super(doc, "PN", quadroDaLiquidare);
	}
}
