/*
 * The 8 per mille choice: the boxes from primoCampo on (up to the signature of the choice, the
 * layout's scelta_firma) hold 0 or 1, at most one is chosen, and a choice must be signed.
 */
package zallavo.IDTE.liquidatori2008;

public class Scelte extends Sezione {

	protected int primoCampo;

	public Scelte(ContenutoDocumento doc, int primoCampo) {
		super(doc, "AN");
		this.primoCampo = primoCampo;
	}

	protected void liquidaComponente() {
		int firma = doc.recB.numeroCampo("scelta_firma");
		if (firma <= primoCampo) return;
		int scelte = 0;
		for (int n = primoCampo; n < firma; n++) {
			controllaCasella("B" + n, 1, Costanti.WARNING_CONTROLLI);
			if (L("B" + n) == 1) scelte++;
		}
		if (scelte > 1) DIA(Costanti.WARNING_CONTROLLI, "1019", diagnCampo("B" + primoCampo), scelte);
		if (scelte > 0 && L("B" + firma) != 1) DIA(Costanti.WARNING_CONTROLLI, "1016", diagnCampo("B" + firma), "");
	}
}
