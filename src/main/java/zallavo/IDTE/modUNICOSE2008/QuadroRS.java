/*
 * Quadro RS (schedules common to several quadri), checked when present or asked for.
 */
package zallavo.IDTE.modUNICOSE2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroRS extends Quadro {

	public QuadroRS(ContenutoDocumento doc, String quadroDaLiquidare) {
		super(doc, "RS", quadroDaLiquidare);
	}
}
