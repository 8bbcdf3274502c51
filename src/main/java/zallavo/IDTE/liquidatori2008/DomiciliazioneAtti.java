/*
 * The address for notices: once its first field is filled, municipality and address (the
 * layout's notif_comune and notif_indirizzo) are required.
 */
package zallavo.IDTE.liquidatori2008;

public class DomiciliazioneAtti extends Sezione {

	protected String nome, primoCampo;

	public DomiciliazioneAtti(ContenutoDocumento doc, String quadro, String nome, String primoCampo) {
		super(doc, quadro);
		this.nome = nome;
		this.primoCampo = primoCampo;
	}

	protected void liquidaComponente() {
		if (!pieno(primoCampo) && !pieno(campoB("notif_comune")) && !pieno(campoB("notif_indirizzo"))) return;
		richiesto(campoB("notif_comune"), 16);
		richiesto(campoB("notif_indirizzo"), 16);
	}
}
