/*
 * Other data of the front page, record-B fields primoCampo and ultimoCampo.
 */
package zallavo.IDTE.modUNICOPF2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class AltriDati extends Sezione {

	protected String primoCampo, ultimoCampo;

	public AltriDati(ContenutoDocumento doc, String quadro, String primoCampo, String ultimoCampo) {
		super(doc, quadro);
		this.primoCampo = primoCampo;
		this.ultimoCampo = ultimoCampo;
	}
}
