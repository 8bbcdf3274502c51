/*
 * The seat of a body (fiscal code of 11 digits): the layout's sede_comune and sede_indirizzo
 * required, its province two letters; the fiscal domicile (fields primoDomicilio..ultimoDomicilio,
 * or the layout's dom_ fields) needs municipality and address once any of it is filled, or always
 * when domicilioObbligatorio.
 */
package zallavo.IDTE.liquidatori2008;

import zallavo.IDTE.generale2008.Util;

public class ResidenzaPNFContribuente extends Sezione {

	protected String nome;
	protected boolean domicilioObbligatorio;
	protected int primoDomicilio, ultimoDomicilio;

	public ResidenzaPNFContribuente(ContenutoDocumento doc, String quadro, String nome, boolean domicilioObbligatorio,
	        int primoDomicilio, int ultimoDomicilio) {
		super(doc, quadro);
		this.nome = nome;
		this.domicilioObbligatorio = domicilioObbligatorio;
		this.primoDomicilio = primoDomicilio;
		this.ultimoDomicilio = ultimoDomicilio;
	}

	public ResidenzaPNFContribuente(ContenutoDocumento doc, String quadro, String nome, boolean domicilioObbligatorio) {
		this(doc, quadro, nome, domicilioObbligatorio, 0, -1);
	}

	protected void liquidaComponente() {
		if (S("B2").trim().length() != 11) return;
		richiesto(campoB("sede_comune"), 16);
		richiesto(campoB("sede_indirizzo"), 16);
		String prov = campoB("sede_provincia");
		if (pieno(prov) && !S(prov).trim().matches("[A-Z]{2}")) DIA(16, "1012", diagnCampo(prov), S(prov));
		String comune = campoB("dom_comune"), indirizzo = campoB("dom_indirizzo");
		boolean domicilio = ultimoDomicilio >= primoDomicilio
		        ? Util.esisteAlmenoUnCampo(doc.recB, primoDomicilio, ultimoDomicilio)
		        : pieno(comune) || pieno(indirizzo);
		if (domicilio || domicilioObbligatorio) {
			richiesto(comune, 16);
			richiesto(indirizzo, 16);
		}
	}
}
