/*
 * Contact fields: telephone and fax only digits, e-mail with one @ and a dot after it; a fault
 * is a warning.
 */
package zallavo.IDTE.liquidatori2008;

public class TelefonoFaxEmail extends Sezione {

	protected String nome;

	public TelefonoFaxEmail(ContenutoDocumento doc, String quadro, String nome) {
		super(doc, quadro);
		this.nome = nome;
	}

	protected void liquidaComponente() {
		for (String campo : new String[] { campoB("telefono"), campoB("fax") }) {
			if (pieno(campo) && !S(campo).trim().matches("[0-9]+"))
				DIA(Costanti.WARNING_CONTROLLI, "1012", diagnCampo(campo), S(campo));
		}
		String email = campoB("email");
		if (pieno(email) && !S(email).trim().matches("[^@ ]+@[^@ ]+\\.[^@ ]+"))
			DIA(Costanti.WARNING_CONTROLLI, "1012", diagnCampo(email), S(email));
	}
}
