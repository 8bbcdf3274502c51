/*
 * The UNICO 2008 return of individuals (UNI08) that MUNI08 drives: record B (layout UNI08_B) and
 * the variable records C of each declaration, checked by the ModelloUNI tree with the supplier's
 * type, fiscal code and send progressive and number from record A.
 */
package zallavo.IDTE.modUNICOPF;

import zallavo.IDTE.generale2008.Diagnostici;
import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.modUNICO.ModelloUnico08;
import zallavo.IDTE.modUNICOPF2008.ModelloUNI;

public class ModelloUNI08 extends ModelloUnico08 {

	public int liquida(boolean studi, boolean parametri) {
		impostaCostanti();
		if (dich.maxModuli() > 50000)
			return Diagnostici.DIA(0, 16, codFiscDichiarante, "1034", "XXC", dich.maxModuli(), "");
		ContenutoDocumento doc = new ContenutoDocumento(recordB, dich);
		return liquidaAlbero(new ModelloUNI(doc, AI(4), AS(5), AI(7), AI(8)));
	}
}
