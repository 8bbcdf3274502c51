/*
 * The UNICO 2008 return of partnerships (U5008) that MU5008 drives: record B (layout U5008_B)
 * and the variable records C of each declaration, checked by the front page of a non-individual,
 * the shared quadri that the declaration holds and the operativity schedule of RF (rows RF078 to
 * RF087; the return liquidates no RN).
 */
package zallavo.IDTE.modUNICOSP;

import zallavo.IDTE.generale2008.Diagnostici;
import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Liquidatore;
import zallavo.IDTE.liquidatori2008.Quadro;
import zallavo.IDTE.modUNICO.ModelloUnico08;
import zallavo.IDTE.modUNICO2008.SezioneOperativita;

public class ModelloU5008 extends ModelloUnico08 {

	public int liquida(boolean studi, boolean parametri) {
		impostaCostanti();
		if (dich.maxModuli() > 50000)
			return Diagnostici.DIA(0, 16, codFiscDichiarante, "1034", "XXC", dich.maxModuli(), "");
		ContenutoDocumento doc = new ContenutoDocumento(recordB, dich);
		Liquidatore albero = new Liquidatore(doc);
		albero.aggiungi(frontespizioNonPF(doc, "U5008"));
		aggiungiQuadriComuni(albero, doc, "U50");
		Quadro rf = new Quadro(doc, "RF", "");
		rf.aggiungi(new SezioneOperativita(doc, "RF", 78, true, false));
		albero.aggiungi(rf);
		return liquidaAlbero(albero);
	}
}
