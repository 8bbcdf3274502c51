/*
 * The declaration must be signed: the signature box holds 1.
 */
package zallavo.IDTE.liquidatori2008;

public class FirmaDichiarante extends Sezione {

	protected String firma;

	public FirmaDichiarante(ContenutoDocumento doc, String quadro, String firma) {
		super(doc, quadro);
		this.firma = firma;
	}

	protected void liquidaComponente() {
		if (L(firma) != 1) DIA(Costanti.BLOCCANTE_NO_BP, "1016", diagnCampo(firma), S(firma));
	}
}
