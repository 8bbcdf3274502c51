/*
 * The buildings of the individual in quadro RB: rows primaRiga to ultimaRiga over every module;
 * campoEstero is the record-B field of the foreign state.
 */
package zallavo.IDTE.modUNICOPF2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class SezioneFabbricatiPF extends Sezione {

	protected String campoEstero;

	public SezioneFabbricatiPF(ContenutoDocumento doc, String quadro, long numMaxMod, int primaRiga, int ultimaRiga,
	        String campoEstero) {
		super(doc, quadro, numMaxMod, primaRiga, ultimaRiga);
		this.campoEstero = campoEstero;
	}
}
