/*
 * Quadro RU (tax credits of businesses), checked when present or asked for; modello names the
 * return it belongs to ("UNI", "U50", "U60", "U61").
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroRU extends Quadro {

	protected String modello;

	public QuadroRU(ContenutoDocumento doc, String quadroDaLiquidare, String modello) {
		super(doc, "RU", quadroDaLiquidare);
		this.modello = modello;
	}
}
