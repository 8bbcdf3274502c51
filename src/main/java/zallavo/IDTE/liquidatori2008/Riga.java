/*
 * One row of a quadro, in module 1.
 */
package zallavo.IDTE.liquidatori2008;

import zallavo.IDTE.generale2008.Util;

public class Riga extends Liquidatore {

	protected String quadro;
	protected int riga;

	public Riga(ContenutoDocumento doc, String quadro, int riga) {
		super(doc);
		this.quadro = quadro;
		this.riga = riga;
	}

	/**
	 * The code of column colonna of this row in module 1.
	 */
	protected String codice(String colonna) {
		return quadro + Util.formNum(3, riga) + colonna + "00000001";
	}
}
