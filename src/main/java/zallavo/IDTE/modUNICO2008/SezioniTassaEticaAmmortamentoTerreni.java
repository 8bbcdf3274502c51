/*
 * The ethics tax and the land depreciation sections of quadro RS, from primaRiga.
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class SezioniTassaEticaAmmortamentoTerreni extends Sezione {

	public SezioniTassaEticaAmmortamentoTerreni(ContenutoDocumento doc, int primaRiga) {
		super(doc, "RS", primaRiga);
	}
}
