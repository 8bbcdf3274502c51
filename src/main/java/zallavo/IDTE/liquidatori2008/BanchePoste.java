/*
 * Declarations handed in at a bank or post office (supplier types 7 and 8) carry the date of
 * receipt (bp_data), a real date; other suppliers leave it empty.
 */
package zallavo.IDTE.liquidatori2008;

public class BanchePoste extends Sezione {

	protected int tipoFornitore;
	protected String modello, nome;

	public BanchePoste(ContenutoDocumento doc, String quadro, int tipoFornitore, String modello, String nome) {
		super(doc, quadro);
		this.tipoFornitore = tipoFornitore;
		this.modello = modello;
		this.nome = nome;
	}

	protected void liquidaComponente() {
		String data = campoB("bp_data");
		if (tipoFornitore == 7 || tipoFornitore == 8) {
			richiesto(data, 16);
			controllaData(data, 16);
		} else if (pieno(data)) {
			DIA(16, "1019", diagnCampo(data), S(data));
		}
	}
}
