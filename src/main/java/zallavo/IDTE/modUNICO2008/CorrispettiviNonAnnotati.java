/*
 * The row of the takings not entered in the books (or sales to special buyers) of a quadro.
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Riga;

public class CorrispettiviNonAnnotati extends Riga {

	public CorrispettiviNonAnnotati(ContenutoDocumento doc, String quadro, int riga) {
		super(doc, quadro, riga);
	}
}
