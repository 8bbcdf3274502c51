/*
 * The UNICO 2008 return of partnerships (U5008) that MU5008 drives: record B (layout U5008_B)
 * and the variable records C of each declaration, checked by the front page of a non-individual
 * and the shared quadri that the declaration holds.
 */
package zallavo.IDTE.modUNICOSP;

import zallavo.IDTE.generale2008.Diagnostici;
import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Liquidatore;
import zallavo.IDTE.modUNICO.ModelloUnico08;

public class ModelloU5008 extends ModelloUnico08 {

	public int liquida(boolean studi, boolean parametri) {
		impostaCostanti();
		if (dich.maxModuli() > 50000)
			return Diagnostici.DIA(0, 16, codFiscDichiarante, "1034", "XXC", dich.maxModuli(), "");
		ContenutoDocumento doc = new ContenutoDocumento(recordB, dich);
		Liquidatore albero = new Liquidatore(doc);
		albero.aggiungi(frontespizioNonPF(doc, "U5008"));
		aggiungiQuadriComuni(albero, doc, "U50");
		return liquidaAlbero(albero);
	}
}
