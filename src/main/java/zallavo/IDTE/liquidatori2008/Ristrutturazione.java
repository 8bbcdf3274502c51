/*
 * One row of the building-renovation expenses (quadro RP, section III) in one module, for a
 * declarant of the given age. The three cases of a redetermined instalment (one payer, several
 * payers in equal shares, several payers and another one) need the split of the expense among
 * its payers, which the supply does not carry: the instalment of each case is the one filed in
 * column 008.
 */
package zallavo.IDTE.liquidatori2008;

public class Ristrutturazione extends Sezione {

	protected int modulo, eta;

	public Ristrutturazione(ContenutoDocumento doc, String quadro, int riga, int modulo, int eta) {
		super(doc, quadro, riga);
		this.modulo = modulo;
		this.eta = eta;
	}

	public double liquida_Ristrutturazione_Caso1(String quadro, String riga, String modulo) {
		return D(quadro + riga + "008" + modulo);
	}

	public double liquida_Ristrutturazione_Caso2(String quadro, String riga, String modulo) {
		return D(quadro + riga + "008" + modulo);
	}

	public double liquida_Ristrutturazione_Caso3(String quadro, String riga, String modulo) {
		return D(quadro + riga + "008" + modulo);
	}
}
