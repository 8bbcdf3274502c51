/*
 * The model of the 2008 IRAP communication that MCOI08 drives: records A, B and Z (layout COI08,
 * no variable records), and for each declaration the ModelloCOI tree of checks.
 */
package zallavo.IDTE.modCOI;

import zallavo.IDTE.generale2008.Modello;
import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.modCOI2008.ModelloCOI;

public class ModelloCOI08 extends Modello {

	public ModelloCOI08() {
		super("COI08");
	}

	public int liquidaDichiarazione() {
		ContenutoDocumento doc = new ContenutoDocumento(recordB, dichiarazione);
		return liquidaAlbero(new ModelloCOI(doc, ""));
	}
}
