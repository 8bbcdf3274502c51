/*
 * The representative in a bankruptcy or other procedure, from record-B field primoCampo.
 */
package zallavo.IDTE.modUNICOPF2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class RappresentanteProcedura extends Sezione {

	protected int primoCampo;

	public RappresentanteProcedura(ContenutoDocumento doc, String quadro, int primoCampo) {
		super(doc, quadro);
		this.primoCampo = primoCampo;
	}
}
