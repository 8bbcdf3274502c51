/*
 * The capital gains and contingent assets of a business quadro and the rows of quadro RS where
 * their instalments are scheduled.
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class PlusvalenzeSopravvenienze extends Sezione {

	protected String[] codici;
	protected int gravita;

	public PlusvalenzeSopravvenienze(ContenutoDocumento doc, String quadro, String c1, String c2, String c3,
	        String c4, String rs1, String rs2, String rs3, String rs4, int gravita) {
		super(doc, quadro);
		codici = new String[] { c1, c2, c3, c4, rs1, rs2, rs3, rs4 };
		this.gravita = gravita;
	}

	public PlusvalenzeSopravvenienze(ContenutoDocumento doc, String quadro, String c1, String c2, String rs1,
	        String rs2, int gravita) {
		super(doc, quadro);
		codici = new String[] { c1, c2, rs1, rs2 };
		this.gravita = gravita;
	}
}
