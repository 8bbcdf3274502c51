/*
 * The determination of the income of a quadro: the result line (risultato) is the income line
 * (reddito) less the two lines taken from it (meno1, meno2), written and held against the filed
 * value (1018).
 */
package zallavo.IDTE.modUNICOPF2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Costanti;
import zallavo.IDTE.liquidatori2008.Sezione;

public class SezioneDeterminazioneReddito extends Sezione {

	protected String reddito, meno1, meno2, risultato;

	public SezioneDeterminazioneReddito(ContenutoDocumento doc, String quadro, String reddito, String meno1,
	        String meno2, String risultato) {
		super(doc, quadro);
		this.reddito = reddito + "00000001";
		this.meno1 = meno1 + "00000001";
		this.meno2 = meno2 + "00000001";
		this.risultato = risultato + "00000001";
	}

	protected void liquidaComponente() {
		double calcolato = D(reddito) - D(meno1) - D(meno2);
		inserisciCampo(risultato, calcolato);
		controllaUguaglianza(risultato, calcolato, Costanti.CONFERMA);
	}
}
