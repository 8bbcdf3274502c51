/*
 * Quadro BF of the 2008 tax bonus: each row names a person by fiscal code (column 001) and a
 * bonus (column 002) of at most 150 euro, and the total row (11) holds the sum of the bonuses.
 */
package zallavo.IDTE.liquidatori2008;

import zallavo.IDTE.generale2008.Controlli;
import zallavo.IDTE.generale2008.Util;

public class BonusFiscale extends Quadro {

	public BonusFiscale(ContenutoDocumento doc, String quadro, String quadroDaLiquidare, boolean assistenza) {
		super(doc, quadro, quadroDaLiquidare);
	}

	protected void liquidaComponente() {
		for (int r = 1; r <= 10; r++) {
			String cf = quadro + Util.formNum(3, r) + "001" + "00000001";
			if (doc.esisteCampo(cf) && !Controlli.codiceFiscaleValido(S(cf))) DIA(Costanti.BLOCCANTE_NO_BP, "1012", cf, S(cf));
			controllaLimite(quadro + Util.formNum(3, r) + "002" + "00000001", 150, Costanti.BLOCCANTE_NO_BP);
		}
		controllaTotale(quadro, 1, 10, "002", 11, "001", Costanti.CONFERMA);
	}
}
