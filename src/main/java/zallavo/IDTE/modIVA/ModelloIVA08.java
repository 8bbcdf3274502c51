/*
 * The model of the 2008 VAT return that MIVA08 drives: records A, B and Z (layout IVA08) and
 * variable records D holding the quadri; for each declaration the shared front page of a person
 * (fiscal code of 16) or a body (fiscal code of 11): personal data, residence or seat,
 * representative, commitment to transmit, signature.
 */
package zallavo.IDTE.modIVA;

import zallavo.IDTE.generale2008.Modello;
import zallavo.IDTE.liquidatori2008.AnagraficaPF_PNFContribuente;
import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Costanti;
import zallavo.IDTE.liquidatori2008.FirmaDichiarante;
import zallavo.IDTE.liquidatori2008.Frontespizio;
import zallavo.IDTE.liquidatori2008.ImpegnoTrasmettere;
import zallavo.IDTE.liquidatori2008.Rappresentante;
import zallavo.IDTE.liquidatori2008.Residenza;
import zallavo.IDTE.liquidatori2008.ResidenzaPNFContribuente;

public class ModelloIVA08 extends Modello {

	public ModelloIVA08() {
		super("IVA08");
	}

	public int liquidaDichiarazione() {
		Costanti.azzeraRC();
		ContenutoDocumento doc = new ContenutoDocumento(recordB, dichiarazione);
		Frontespizio frontespizio = new Frontespizio(doc, "");
		String q = frontespizio.getQuadro();
		boolean PF = BS(2).trim().length() == 16;
		frontespizio.aggiungi(new AnagraficaPF_PNFContribuente(doc, q, AI(4), "IVA08_AnagraficaPF_PNF"));
		if (PF)
			frontespizio.aggiungi(new Residenza(doc, q, "B14", "B15", "B16", "B17", "", 16, true));
		else
			frontespizio.aggiungi(new ResidenzaPNFContribuente(doc, q, "IVA08_ResidenzaPNF", false));
		frontespizio.aggiungi(new Rappresentante(doc, q, AI(4), "IVA08_Rappresentante", !PF, false));
		frontespizio.aggiungi(new ImpegnoTrasmettere(doc, q, "IVA08_ImpegnoTrasmettere", AI(4), AS(5), "01012008"));
		frontespizio.aggiungi(new FirmaDichiarante(doc, q, "B29"));
		return liquidaAlbero(frontespizio);
	}
}
