/*
 * The tax certification: once filled, the professional's fiscal code and the signature (1) are
 * required, and it may not stand beside the compliance stamp (record-B fields primoVisto to
 * ultimoVisto), 1019.
 */
package zallavo.IDTE.liquidatori2008;

import zallavo.IDTE.generale2008.Util;

public class CertificazioneTributaria extends Sezione {

	protected String cfProfessionista, cfAltro, firma;
	protected int primoVisto, ultimoVisto;

	public CertificazioneTributaria(ContenutoDocumento doc, String quadro, String cfProfessionista, String cfAltro,
	        String firma, int primoVisto, int ultimoVisto, int tipoFornitore) {
		super(doc, quadro);
		this.cfProfessionista = cfProfessionista;
		this.cfAltro = cfAltro;
		this.firma = firma;
		this.primoVisto = primoVisto;
		this.ultimoVisto = ultimoVisto;
	}

	protected void liquidaComponente() {
		if (!pieno(cfProfessionista) && !pieno(cfAltro) && !pieno(firma)) return;
		richiesto(cfProfessionista, 16);
		controllaCF(cfProfessionista, 16, 16);
		controllaCF(cfAltro, 0, 16);
		if (L(firma) != 1) DIA(16, "1016", diagnCampo(firma), S(firma));
		int proprio = Integer.parseInt(cfProfessionista.substring(1));
		if ((proprio < primoVisto || proprio > ultimoVisto) && Util.esisteAlmenoUnCampo(doc.recB, primoVisto, ultimoVisto))
			DIA(16, "1019", diagnCampo(cfProfessionista), S(cfProfessionista));
	}
}
