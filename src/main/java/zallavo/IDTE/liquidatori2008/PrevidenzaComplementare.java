/*
 * The deduction of the contributions to supplementary pension schemes (rows primaRiga to
 * primaRiga+4 of the quadro): the allowance of 5165, less what the rows state as already deducted
 * (column 1 of each row, column 2 of the third), may not be exceeded by what they claim (column 2
 * of the first, second and fourth, column 3 of the fifth), 4533; the same rule
 * QuadroRP applies in assistance. The income and loss, the quadro of the employment income
 * (rows primaRC to ultimaRC) and whether income from socially useful jobs counts come along.
 */
package zallavo.IDTE.liquidatori2008;

import zallavo.IDTE.generale2008.Util;

public class PrevidenzaComplementare extends Sezione {

	protected long reddito, perdita;
	protected String quadroRC;
	protected int primaRC, ultimaRC;
	protected boolean LSUconcorre;

	public PrevidenzaComplementare(ContenutoDocumento doc, String quadro, int primaRiga, long reddito, long perdita,
	        String quadroRC, int primaRC, int ultimaRC, boolean LSUconcorre) {
		super(doc, quadro, primaRiga);
		this.reddito = reddito;
		this.perdita = perdita;
		this.quadroRC = quadroRC;
		this.primaRC = primaRC;
		this.ultimaRC = ultimaRC;
		this.LSUconcorre = LSUconcorre;
	}

	private String c(int riga, int colonna) {
		return quadro + Util.formNum(3, primaRiga + riga) + Util.formNum(3, colonna) + "00000001";
	}

	protected void liquidaComponente() {
		long fruibile = Math.max(0, 5165 - L(c(0, 1)) - L(c(1, 1)) - L(c(2, 1)) - L(c(2, 2)) - L(c(3, 1)) - L(c(4, 1)));
		long richiesta = L(c(0, 2)) + L(c(1, 2)) + L(c(3, 2)) + L(c(4, 3));
		if (richiesta > fruibile) DIA(Costanti.BLOCCANTE_NO_BP, "4533", c(0, 1), S(c(0, 1)), fruibile);
	}
}
