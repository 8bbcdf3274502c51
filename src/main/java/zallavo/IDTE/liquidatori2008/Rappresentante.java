/*
 * The signatory who represents the taxpayer: required when obbligatorio, a valid fiscal code
 * (rapp_cf) with a role code (rapp_carica, 1 to 15), and residence fields when
 * residenzaObbligatoria.
 */
package zallavo.IDTE.liquidatori2008;

public class Rappresentante extends Sezione {

	protected String nome;
	protected boolean obbligatorio, residenzaObbligatoria;

	public Rappresentante(ContenutoDocumento doc, String quadro, int tipoFornitore, String nome, boolean obbligatorio,
	        boolean residenzaObbligatoria) {
		super(doc, quadro);
		this.nome = nome;
		this.obbligatorio = obbligatorio;
		this.residenzaObbligatoria = residenzaObbligatoria;
	}

	protected void liquidaComponente() {
		String cf = campoB("rapp_cf"), carica = campoB("rapp_carica");
		if (obbligatorio) richiesto(cf, 16);
		controllaCF(cf, 16, 16);
		if (pieno(cf)) {
			richiesto(carica, 16);
			controllaCasella(carica, 15, 16);
		} else if (pieno(carica)) {
			DIA(16, "1019", diagnCampo(carica), S(carica));
		}
		if (residenzaObbligatoria) {
			richiesto(campoB("rapp_comune"), 16);
			richiesto(campoB("rapp_indirizzo"), 16);
		}
	}
}
