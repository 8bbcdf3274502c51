/*
 * One declaration as the checkers see it: record B and the variable fields.
 */
package zallavo.IDTE.liquidatori2008;

import zallavo.IDTE.generale2008.Dichiarazione;
import zallavo.IDTE.resources.RecordParser;

public class ContenutoDocumento {

	public RecordParser recB;
	public Dichiarazione dich;

	public ContenutoDocumento(RecordParser recB, Dichiarazione dich) {
		this.recB = recB;
		this.dich = dich;
	}

	/**
	 * A variable field, or a record-B field ("B" and its number) that is not blank.
	 */
	public boolean esisteCampo(String codice) {
		if (codice.matches("B[0-9]+")) return recB.valore(Integer.parseInt(codice.substring(1))).trim().length() > 0;
		return dich.esisteCampo(codice);
	}

	public boolean esisteQuadro(String quadro) {
		return dich.esisteQuadro(quadro);
	}
}
