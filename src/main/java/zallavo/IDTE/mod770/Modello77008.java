/*
 * The 770 model that M77S08 drives: records A, B and Z (layout named by the subclass; Z counts B,
 * E, F, G, H and J records in fields 3 to 9) and the variable records E/F/J and G/H, whose fields
 * load into a Dichiarazione77S08 block by block. liquidaTRecB checks the front page of the
 * withholding agent once a declaration; the blocks carry no checks of their own here.
 */
package zallavo.IDTE.mod770;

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

public abstract class Modello77008 extends Modello {

	/** Whether supplies of this model may go through the internet service. */
	protected boolean internet;

	protected Modello77008(String nomeTracciato, boolean internet) {
		super(nomeTracciato);
		this.internet = internet;
	}

	public boolean isInternetFile() {
		return internet;
	}

	/**
	 * The front page of record B. In assistance every fault blocks; conferma lowers the faults
	 * the declarant may confirm to warnings.
	 */
	public int liquidaTRecB(boolean assistenza, boolean conferma) {
		Costanti.azzeraRC();
		Costanti.ASSISTENZA = assistenza;
		Costanti.WARNING_CONTROLLI = assistenza ? 16 : 4;
		Costanti.CONFERMA = assistenza ? 16 : conferma ? 4 : 14;
		Costanti.BLOCCANTE_NO_BP = 16;
		ContenutoDocumento doc = new ContenutoDocumento(recordB, dichiarazione);
		Frontespizio frontespizio = new Frontespizio(doc, "");
		String q = frontespizio.getQuadro();
		boolean PF = BS(2).trim().length() == 16;
		frontespizio.aggiungi(new AnagraficaPF_PNFContribuente(doc, q, tipoFornitore, nomeTracciato + "_Anagrafica"));
		if (PF)
			frontespizio.aggiungi(new Residenza(doc, q, campo("res_comune"), campo("res_provincia"), campo("res_cap"),
			        campo("res_indirizzo"), "", 16, true));
		else
			frontespizio.aggiungi(new ResidenzaPNFContribuente(doc, q, nomeTracciato + "_ResidenzaPNF", false));
		frontespizio.aggiungi(new Rappresentante(doc, q, tipoFornitore, nomeTracciato + "_Rappresentante", !PF, false));
		frontespizio.aggiungi(new ImpegnoTrasmettere(doc, q, nomeTracciato + "_ImpegnoTrasmettere", tipoFornitore,
		        AS(5), "01012008"));
		frontespizio.aggiungi(new FirmaDichiarante(doc, q, campo("firma")));
		return liquidaAlbero(frontespizio);
	}

	private String campo(String nome) {
		return "B" + recordB.numeroCampo(nome);
	}

	public int liquidaDichiarazione() {
		return 0;
	}
}
