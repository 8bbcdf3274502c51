/*
 * The taxpayer as a person: the 16-character fiscal code, surname and name required, sex M or F
 * and a real birth date.
 */
package zallavo.IDTE.liquidatori2008;

public class AnagraficaPFContribuente extends Sezione {

	protected int tipoFornitore;
	protected String nome;

	public AnagraficaPFContribuente(ContenutoDocumento doc, String quadro, int tipoFornitore, String nome) {
		super(doc, quadro);
		this.tipoFornitore = tipoFornitore;
		this.nome = nome;
	}

	protected void liquidaComponente() {
		controllaCF("B2", 16, 16);
		richiesto(campoB("cognome"), 16);
		richiesto(campoB("nome"), 16);
		String sesso = campoB("sesso");
		if (pieno(sesso) && !S(sesso).trim().matches("[MF]")) DIA(16, "1012", diagnCampo(sesso), S(sesso));
		controllaData(campoB("data_nascita"), 16);
	}
}
