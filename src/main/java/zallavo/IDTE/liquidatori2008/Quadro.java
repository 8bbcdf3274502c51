/*
 * A quadro of the declaration. It is checked only when it is aggiungibile: in a full run (no
 * quadro asked for) when the declaration holds it; otherwise when it is the quadro asked for, or
 * when the quadro asked for is one of its summary quadri (those that take its totals, set by
 * setQuadriRiepilogativi) and the declaration holds it.
 */
package zallavo.IDTE.liquidatori2008;

public class Quadro extends Liquidatore {

	protected String quadro;
	protected String quadroDaLiquidare;
	public boolean isAggiungibile = false;

	public Quadro(ContenutoDocumento doc, String quadro, String quadroDaLiquidare) {
		super(doc);
		this.quadro = quadro;
		this.quadroDaLiquidare = quadroDaLiquidare;
		setIsAggiungibile();
	}

	protected void setIsAggiungibile() {
		isAggiungibile = quadroDaLiquidare.equals("") ? doc.esisteQuadro(quadro) : quadro.equals(quadroDaLiquidare);
	}

	public void setQuadriRiepilogativi(String[] riepilogativi) {
		for (String q : riepilogativi) {
			if (q.equals(quadroDaLiquidare) && doc.esisteQuadro(quadro)) isAggiungibile = true;
		}
	}

	public int liquida() {
		return isAggiungibile ? super.liquida() : 0;
	}

	public String getQuadro() {
		return quadro;
	}

	public int getNumMaxMod() {
		return doc.dich.maxModuliDaQuadro(quadro);
	}
}
