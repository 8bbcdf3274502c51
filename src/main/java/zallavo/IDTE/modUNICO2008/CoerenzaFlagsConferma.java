/*
 * The confirmation flags of the front page: each of the boxes primoFlag to ultimoFlag confirms
 * one group of boxes, the first flag the first group and so on, and may be set only when a box of
 * its group is (1019); the confirmation box (B8) holds 1 exactly when one of the flags is set
 * (1018).
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Costanti;
import zallavo.IDTE.liquidatori2008.Sezione;

public class CoerenzaFlagsConferma extends Sezione {

	protected String conferma;
	protected int primoFlag, ultimoFlag;
	protected String[][] gruppi;

	public CoerenzaFlagsConferma(ContenutoDocumento doc, String quadro, String conferma, int primoFlag,
	        int ultimoFlag, String[]... gruppi) {
		super(doc, quadro);
		this.conferma = conferma;
		this.primoFlag = primoFlag;
		this.ultimoFlag = ultimoFlag;
		this.gruppi = gruppi;
	}

	protected void liquidaComponente() {
		boolean confermato = false;
		for (int n = primoFlag; n <= ultimoFlag; n++) {
			if (L("B" + n) == 0) continue;
			confermato = true;
			boolean caselle = false;
			if (n - primoFlag < gruppi.length) for (String c : gruppi[n - primoFlag]) caselle |= L(c) != 0;
			if (!caselle) DIA(Costanti.BLOCCANTE_NO_BP, "1019", diagnCampo("B" + n), S("B" + n));
		}
		if (L(conferma) != (confermato ? 1 : 0))
			DIA(Costanti.BLOCCANTE_NO_BP, "1018", diagnCampo(conferma), S(conferma), confermato ? 1 : 0);
	}
}
