/*
 * The residence of the individual: the Residenza checks on the layout's res_ fields, municipality
 * and address required.
 */
package zallavo.IDTE.modUNICOPF2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Residenza;

public class ResidenzaPFContribuente extends Residenza {

	protected String nome;

	public ResidenzaPFContribuente(ContenutoDocumento doc, String quadro, String nome) {
		super(doc, quadro, campo(doc, "res_comune"), campo(doc, "res_provincia"), campo(doc, "res_cap"),
		        campo(doc, "res_indirizzo"), campo(doc, "res_codcat"), 16, true);
		this.nome = nome;
	}

	private static String campo(ContenutoDocumento doc, String nome) {
		int n = doc.recB.numeroCampo(nome);
		return n == 0 ? "" : "B" + n;
	}
}
