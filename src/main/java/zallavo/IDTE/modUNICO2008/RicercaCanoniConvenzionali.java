/*
 * Searches the buildings for the fixed-rent rows: each fixed-rent row present (primaCanone to
 * ultimoCanone) names in column 001 the row of its building, which must be a building row
 * (primoFabbricato to ultimoFabbricato) present in the same module, else 1012 at gravita.
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.generale2008.Util;
import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class RicercaCanoniConvenzionali extends Sezione {

	protected int primaCanone, ultimoCanone, gravita;

	public RicercaCanoniConvenzionali(ContenutoDocumento doc, String quadro, long numMaxMod, int primoFabbricato,
	        int ultimoFabbricato, int primaCanone, int ultimoCanone, int gravita) {
		super(doc, quadro, numMaxMod, primoFabbricato, ultimoFabbricato);
		this.primaCanone = primaCanone;
		this.ultimoCanone = ultimoCanone;
		this.gravita = gravita;
	}

	protected void liquidaComponente() {
		for (int m = 1; m <= numMaxMod; m++) {
			String modulo = Util.formNum(8, m);
			for (int r = primaCanone; r <= ultimoCanone; r++) {
				String riga = Util.formNum(3, r);
				if (!doc.dich.esisteQuadroRigaModello(quadro, riga, modulo)) continue;
				String codice = quadro + riga + "001" + modulo;
				int fabbricato = I(codice);
				if (fabbricato < primaRiga || fabbricato > ultimaRiga
				        || !doc.dich.esisteQuadroRigaModello(quadro, Util.formNum(3, fabbricato), modulo))
					DIA(gravita, "1012", codice, S(codice));
			}
		}
	}
}
