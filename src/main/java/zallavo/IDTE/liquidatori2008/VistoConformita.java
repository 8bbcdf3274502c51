/*
 * The compliance stamp: once any of its fields is filled, the manager's personal fiscal code, the
 * CAF's 11-digit code and the signature (1) are required.
 */
package zallavo.IDTE.liquidatori2008;

public class VistoConformita extends Sezione {

	protected String cfResponsabile, cfCaf, visto, firma;

	public VistoConformita(ContenutoDocumento doc, String quadro, String cfResponsabile, String cfCaf, String visto,
	        String firma, int tipoFornitore) {
		super(doc, quadro);
		this.cfResponsabile = cfResponsabile;
		this.cfCaf = cfCaf;
		this.visto = visto;
		this.firma = firma;
	}

	protected void liquidaComponente() {
		if (!pieno(cfResponsabile) && !pieno(cfCaf) && !pieno(visto) && !pieno(firma)) return;
		richiesto(cfResponsabile, 16);
		controllaCF(cfResponsabile, 16, 16);
		controllaCF(cfCaf, 11, 16);
		if (L(firma) != 1) DIA(16, "1016", diagnCampo(firma), S(firma));
	}
}
