/*
 * The advance payments passed on and received (rows primaRiga to ultimaRiga over every module),
 * within the tax period dataInizio to dataFine.
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class SezioneAccontiCedutiRicevuti extends Sezione {

	protected String dataInizio, dataFine;

	public SezioneAccontiCedutiRicevuti(ContenutoDocumento doc, String quadro, long numMaxMod, int primaRiga,
	        int ultimaRiga, String dataInizio, String dataFine) {
		super(doc, quadro, numMaxMod, primaRiga, ultimaRiga);
		this.dataInizio = dataInizio;
		this.dataFine = dataFine;
	}
}
