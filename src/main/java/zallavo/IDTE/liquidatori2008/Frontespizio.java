/*
 * The front page (quadro AN): the record-B sections of a model hang under it. It is checked in a
 * full run and when the front page itself is asked for.
 */
package zallavo.IDTE.liquidatori2008;

public class Frontespizio extends Quadro {

	public Frontespizio(ContenutoDocumento doc, String quadroDaLiquidare) {
		super(doc, "AN", quadroDaLiquidare);
	}

	protected void setIsAggiungibile() {
		isAggiungibile = quadroDaLiquidare.equals("") || quadroDaLiquidare.equals("AN");
	}
}
