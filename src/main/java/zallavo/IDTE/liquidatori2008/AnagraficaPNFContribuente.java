/*
 * The taxpayer as a body: an 11-digit fiscal code and the name (denominazione) required.
 */
package zallavo.IDTE.liquidatori2008;

public class AnagraficaPNFContribuente extends Sezione {

	protected String codFisc, denominazione;

	public AnagraficaPNFContribuente(ContenutoDocumento doc, String quadro, int tipoFornitore, String codFisc,
	        String denominazione) {
		super(doc, quadro);
		this.codFisc = codFisc;
		this.denominazione = denominazione;
	}

	protected void liquidaComponente() {
		controllaCF(codFisc, 11, 16);
		richiesto(denominazione, 16);
	}
}
