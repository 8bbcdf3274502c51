/*
 * A taxpayer that may be a person or a body, told apart by the length of the fiscal code: a
 * person needs surname and name, a body its name.
 */
package zallavo.IDTE.liquidatori2008;

public class AnagraficaPF_PNFContribuente extends AnagraficaPFContribuente {

	public AnagraficaPF_PNFContribuente(ContenutoDocumento doc, String quadro, int tipoFornitore, String nome) {
		super(doc, quadro, tipoFornitore, nome);
	}

	protected void liquidaComponente() {
		if (S("B2").trim().length() == 16) {
			super.liquidaComponente();
		} else {
			controllaCF("B2", 11, 16);
			richiesto(campoB("denominazione"), 16);
		}
	}
}
