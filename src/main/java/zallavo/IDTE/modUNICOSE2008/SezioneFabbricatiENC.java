/*
 * The buildings of a non-commercial body in quadro RB: rows primaRiga to ultimaRiga over every
 * module, with the codes of their eleven columns and the record-B field of the legal nature.
 */
package zallavo.IDTE.modUNICOSE2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class SezioneFabbricatiENC extends Sezione {

	protected String[] colonne;
	protected String naturaGiuridica;

	public SezioneFabbricatiENC(ContenutoDocumento doc, String quadro, long numMaxMod, int primaRiga, int ultimaRiga,
	        String c1, String c2, String c3, String c4, String c5, String c6, String c7, String c8, String c9,
	        String c10, String c11, String naturaGiuridica) {
		super(doc, quadro, numMaxMod, primaRiga, ultimaRiga);
		colonne = new String[] { c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11 };
		this.naturaGiuridica = naturaGiuridica;
	}
}
