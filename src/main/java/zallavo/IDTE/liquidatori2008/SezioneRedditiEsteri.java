/*
 * The foreign income of a quadro (rows primaRiga to ultimaRiga over every module) and the credit
 * for the taxes paid on it, measured against the total income, the gross and the net tax and the
 * tax rates the caller gives.
 */
package zallavo.IDTE.liquidatori2008;

public class SezioneRedditiEsteri extends Sezione {

	protected String nome;
	protected double complessivo, impostaLorda, impostaNetta;
	protected double[] aliquote;

	public SezioneRedditiEsteri(ContenutoDocumento doc, String quadro, long numMaxMod, int primaRiga, int ultimaRiga,
	        String nome, double complessivo, double impostaLorda, double impostaNetta, double[] aliquote) {
		super(doc, quadro, numMaxMod, primaRiga, ultimaRiga);
		this.nome = nome;
		this.complessivo = complessivo;
		this.impostaLorda = impostaLorda;
		this.impostaNetta = impostaNetta;
		this.aliquote = aliquote;
	}
}
