/*
 * Statistical codes of a body: state 1 to 3, legal nature 1 to 60 (required), situation 1 to 9,
 * and a foreign state code of three digits when given.
 */
package zallavo.IDTE.liquidatori2008;

public class CodiciStatistici extends Sezione {

	protected String stato, naturaGiuridica, situazione, statoEstero;

	public CodiciStatistici(ContenutoDocumento doc, String quadro, String stato, String naturaGiuridica,
	        String situazione, String statoEstero) {
		super(doc, quadro);
		this.stato = stato;
		this.naturaGiuridica = naturaGiuridica;
		this.situazione = situazione;
		this.statoEstero = statoEstero;
	}

	protected void liquidaComponente() {
		controllaCasella(stato, 3, 16);
		richiesto(naturaGiuridica, 16);
		controllaCasella(naturaGiuridica, 60, 16);
		controllaCasella(situazione, 9, 16);
		if (pieno(statoEstero) && !S(statoEstero).trim().matches("[0-9]{1,3}"))
			DIA(16, "1012", diagnCampo(statoEstero), S(statoEstero));
	}
}
