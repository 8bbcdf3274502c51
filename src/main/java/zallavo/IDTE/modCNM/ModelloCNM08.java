/*
 * The model of the 2008 national and worldwide consolidated return that MCNM08 drives: records A,
 * B and Z (layout CNM08) and variable records C holding the quadri; for each declaration the
 * shared front page of the consolidating company (name, seat and domicile, representative,
 * commitment to transmit, signature).
 */
package zallavo.IDTE.modCNM;

import zallavo.IDTE.generale2008.Modello;
import zallavo.IDTE.liquidatori2008.AnagraficaPNFContribuente;
import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Costanti;
import zallavo.IDTE.liquidatori2008.FirmaDichiarante;
import zallavo.IDTE.liquidatori2008.Frontespizio;
import zallavo.IDTE.liquidatori2008.ImpegnoTrasmettere;
import zallavo.IDTE.liquidatori2008.Rappresentante;
import zallavo.IDTE.liquidatori2008.ResidenzaPNFContribuente;

public class ModelloCNM08 extends Modello {

	public ModelloCNM08() {
		super("CNM08");
	}

	public int liquidaDichiarazione() {
		Costanti.azzeraRC();
		ContenutoDocumento doc = new ContenutoDocumento(recordB, dichiarazione);
		Frontespizio frontespizio = new Frontespizio(doc, "");
		String q = frontespizio.getQuadro();
		frontespizio.aggiungi(new AnagraficaPNFContribuente(doc, q, AI(4), "B2", "B9"));
		frontespizio.aggiungi(new ResidenzaPNFContribuente(doc, q, "CNM08_ResidenzaPNF", false));
		frontespizio.aggiungi(new Rappresentante(doc, q, AI(4), "CNM08_Rappresentante", true, false));
		frontespizio.aggiungi(new ImpegnoTrasmettere(doc, q, "CNM08_ImpegnoTrasmettere", AI(4), AS(5), "01012008"));
		frontespizio.aggiungi(new FirmaDichiarante(doc, q, "B21"));
		return liquidaAlbero(frontespizio);
	}
}
