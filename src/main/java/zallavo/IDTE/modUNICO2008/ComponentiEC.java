/*
 * A row of a business quadro that takes the negative components deducted outside the accounts
 * from quadro EC (rows riga1, riga2 and riga3 of EC).
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Riga;

public class ComponentiEC extends Riga {

	protected int riga1, riga2, riga3, gravita;
	protected boolean aumento, diminuzione;

	public ComponentiEC(ContenutoDocumento doc, String quadro, int riga, int riga1, int riga2, int riga3,
	        boolean aumento, boolean diminuzione, int gravita) {
		super(doc, quadro, riga);
		this.riga1 = riga1;
		this.riga2 = riga2;
		this.riga3 = riga3;
		this.aumento = aumento;
		this.diminuzione = diminuzione;
		this.gravita = gravita;
	}
}
