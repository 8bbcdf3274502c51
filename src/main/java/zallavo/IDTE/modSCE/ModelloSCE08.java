/*
 * The model of the 2008 choices form (eight and five per mille) that MSCE08 drives: records A, B
 * and Z (layout SCE08, no variable records); for each declaration the shared front page of the
 * person making the choices: personal data, the choices and their signatures, commitment to
 * transmit, signature.
 */
package zallavo.IDTE.modSCE;

import zallavo.IDTE.generale2008.Modello;
import zallavo.IDTE.liquidatori2008.AnagraficaPFContribuente;
import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Costanti;
import zallavo.IDTE.liquidatori2008.FirmaDichiarante;
import zallavo.IDTE.liquidatori2008.Frontespizio;
import zallavo.IDTE.liquidatori2008.ImpegnoTrasmettere;
import zallavo.IDTE.liquidatori2008.Scelte;
import zallavo.IDTE.liquidatori2008.ScelteCinque;

public class ModelloSCE08 extends Modello {

	public ModelloSCE08() {
		super("SCE08");
	}

	public int liquidaDichiarazione() {
		Costanti.azzeraRC();
		ContenutoDocumento doc = new ContenutoDocumento(recordB, dichiarazione);
		Frontespizio frontespizio = new Frontespizio(doc, "");
		String q = frontespizio.getQuadro();
		frontespizio.aggiungi(new AnagraficaPFContribuente(doc, q, AI(4), "SCE08_AnagraficaPF"));
		frontespizio.aggiungi(new Scelte(doc, 13));
		frontespizio.aggiungi(new ScelteCinque(doc, "SCE08_CinquePerMille"));
		frontespizio.aggiungi(new ImpegnoTrasmettere(doc, q, "SCE08_ImpegnoTrasmettere", AI(4), AS(5), "01012008"));
		frontespizio.aggiungi(new FirmaDichiarante(doc, q, "B26"));
		return liquidaAlbero(frontespizio);
	}
}
