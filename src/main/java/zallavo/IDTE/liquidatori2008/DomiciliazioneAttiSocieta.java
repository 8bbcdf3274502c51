/*
 * The address for notices of a body, fields primoCampo to ultimoCampo: once any is filled the
 * first (the addressee) is required; a body resident abroad (statoEstero filled) must give it.
 */
package zallavo.IDTE.liquidatori2008;

import zallavo.IDTE.generale2008.Util;

public class DomiciliazioneAttiSocieta extends Sezione {

	protected String nome, primoCampo, ultimoCampo, statoEstero;

	public DomiciliazioneAttiSocieta(ContenutoDocumento doc, String quadro, String nome, String primoCampo,
	        String ultimoCampo, String statoEstero) {
		super(doc, quadro);
		this.nome = nome;
		this.primoCampo = primoCampo;
		this.ultimoCampo = ultimoCampo;
		this.statoEstero = statoEstero;
	}

	protected void liquidaComponente() {
		int primo = Integer.parseInt(primoCampo.substring(1)), ultimo = Integer.parseInt(ultimoCampo.substring(1));
		if (Util.esisteAlmenoUnCampo(doc.recB, primo, ultimo) || pieno(statoEstero)) richiesto(primoCampo, 16);
	}
}
