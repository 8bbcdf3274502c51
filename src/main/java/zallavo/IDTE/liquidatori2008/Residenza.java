/*
 * The residence of a person (fiscal code of lunghezzaCF characters): municipality and address
 * required when obbligatoria, a two-letter province, a five-digit postcode and a known cadastral
 * code when given (an empty field code skips that check).
 */
package zallavo.IDTE.liquidatori2008;

public class Residenza extends Sezione {

	protected String comune, provincia, cap, indirizzo, codCat;
	protected int lunghezzaCF;
	protected boolean obbligatoria;

	public Residenza(ContenutoDocumento doc, String quadro, String comune, String provincia, String cap,
	        String indirizzo, String codCat, int lunghezzaCF, boolean obbligatoria) {
		super(doc, quadro);
		this.comune = comune;
		this.provincia = provincia;
		this.cap = cap;
		this.indirizzo = indirizzo;
		this.codCat = codCat;
		this.lunghezzaCF = lunghezzaCF;
		this.obbligatoria = obbligatoria;
	}

	protected void liquidaComponente() {
		if (S("B2").trim().length() != lunghezzaCF) return;
		if (obbligatoria) {
			richiesto(comune, 16);
			richiesto(indirizzo, 16);
		}
		if (pieno(provincia) && !S(provincia).trim().matches("[A-Z]{2}"))
			DIA(16, "1012", diagnCampo(provincia), S(provincia));
		if (pieno(cap) && !S(cap).trim().matches("[0-9]{5}")) DIA(16, "1012", diagnCampo(cap), S(cap));
		controllaComune(codCat, 16);
	}
}
