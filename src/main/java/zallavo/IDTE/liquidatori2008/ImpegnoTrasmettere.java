/*
 * The intermediary's commitment to transmit (int_cf, int_data, int_impegno): once the
 * intermediary is named, the commitment box (1 or 2) and a real date not before dataMinima are
 * required; an intermediary supplier (type 10) must name itself.
 */
package zallavo.IDTE.liquidatori2008;

public class ImpegnoTrasmettere extends Sezione {

	protected String nome, cfFornitore, dataMinima;
	protected int tipoFornitore;

	public ImpegnoTrasmettere(ContenutoDocumento doc, String quadro, String nome, int tipoFornitore, String cfFornitore,
	        String dataMinima) {
		super(doc, quadro);
		this.nome = nome;
		this.tipoFornitore = tipoFornitore;
		this.cfFornitore = cfFornitore;
		this.dataMinima = dataMinima;
	}

	protected void liquidaComponente() {
		String cf = campoB("int_cf"), data = campoB("int_data"), impegno = campoB("int_impegno");
		if (tipoFornitore == 10) {
			richiesto(cf, 16);
			if (pieno(cf) && cfFornitore.trim().matches("[0-9A-Z]{11,16}") && !S(cf).trim().equals(cfFornitore.trim()))
				DIA(16, "1012", diagnCampo(cf), S(cf), cfFornitore);
		}
		controllaCF(cf, 0, 16);
		if (!pieno(cf)) return;
		richiesto(impegno, 16);
		controllaCasella(impegno, 2, 16);
		richiesto(data, 16);
		if (controllaData(data, 16) && giorno(S(data)) < giorno(dataMinima))
			DIA(16, "1012", diagnCampo(data), S(data), dataMinima);
	}
}
