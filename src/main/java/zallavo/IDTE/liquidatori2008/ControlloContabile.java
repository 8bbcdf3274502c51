/*
 * The boxes of the auditing body: each 0 or 1.
 */
package zallavo.IDTE.liquidatori2008;

public class ControlloContabile extends Sezione {

	protected String[] caselle;

	public ControlloContabile(ContenutoDocumento doc, String quadro, String c1, String c2, String c3, String c4,
	        String c5) {
		super(doc, quadro);
		// The five box codes are kept in argument order, so the loop below checks them from c1 to
		// c5.
		caselle = new String[] { c1, c2, c3, c4, c5 };
	}

	protected void liquidaComponente() {
		// Each box gets the blocking severity, 16 in Costanti.
		for (String c : caselle) controllaCasella(c, 1, Costanti.BLOCCANTE_NO_BP);
	}
}
