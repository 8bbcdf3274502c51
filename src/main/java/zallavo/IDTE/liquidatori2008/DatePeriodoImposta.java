/*
 * The tax period: real dates, the start not after the end, and an end no later than the year of
 * the model.
 */
package zallavo.IDTE.liquidatori2008;

public class DatePeriodoImposta extends Sezione {

	protected String inizio, fine;
	protected int annoModello;

	public DatePeriodoImposta(ContenutoDocumento doc, String quadro, String inizio, String fine, int annoModello) {
		super(doc, quadro);
		this.inizio = inizio;
		this.fine = fine;
		this.annoModello = annoModello;
	}

	protected void liquidaComponente() {
		boolean i = controllaData(inizio, 16), f = controllaData(fine, 16);
		if (i && f && giorno(S(inizio)) > giorno(S(fine))) DIA(16, "1012", diagnCampo(inizio), S(inizio), S(fine));
		if (f && Integer.parseInt(S(fine).trim().substring(4)) > annoModello)
			DIA(16, "1012", diagnCampo(fine), S(fine), annoModello);
	}
}
