/*
 * The 5 per mille choice: a beneficiary's fiscal code (cinque_cf) must have a valid form and
 * needs the signature of the choice (cinque_firma).
 */
package zallavo.IDTE.liquidatori2008;

public class ScelteCinque extends Sezione {

	protected String nome;

	public ScelteCinque(ContenutoDocumento doc, String nome) {
		super(doc, "AN");
		this.nome = nome;
	}

	protected void liquidaComponente() {
		String cf = campoB("cinque_cf");
		controllaCF(cf, 0, Costanti.WARNING_CONTROLLI);
		if (pieno(cf) && L(campoB("cinque_firma")) != 1)
			DIA(Costanti.WARNING_CONTROLLI, "1016", diagnCampo(campoB("cinque_firma")), "");
	}
}
