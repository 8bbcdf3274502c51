/*
 * The front-page boxes of the quadri filled in; the supply's send progressive and number, when
 * given, come along.
 */
package zallavo.IDTE.modUNICOSE2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Sezione;

public class CaselleQuadriCompilati extends Sezione {

	protected int progInvio, numInvio;

	public CaselleQuadriCompilati(ContenutoDocumento doc) {
		this(doc, 0, 0);
	}

	public CaselleQuadriCompilati(ContenutoDocumento doc, int progInvio, int numInvio) {
		super(doc, "AN");
		this.progInvio = progInvio;
		this.numInvio = numInvio;
	}
}
