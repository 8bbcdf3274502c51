/*
 * The model of the 2008 flat-rate refund request that MRRF08 drives: records A, B and Z (layout
 * RRF08) and variable records C holding quadro BF; for each declaration the ModelloRRF tree of
 * checks, with the supplier's type and fiscal code from record A.
 */
package zallavo.IDTE.modRRF;

import zallavo.IDTE.generale2008.Modello;
import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.modRRF2008.ModelloRRF;

public class ModelloRRF08 extends Modello {

	public ModelloRRF08() {
		super("RRF08");
	}

	public int liquidaDichiarazione() {
		ContenutoDocumento doc = new ContenutoDocumento(recordB, dichiarazione);
		return liquidaAlbero(new ModelloRRF(doc, AI(4), AS(5)));
	}
}
