/*
 * Quadro CE (credits for taxes paid abroad), run in assistance with the total income, gross and
 * net tax it is measured against, the tax rates and the names of its two sections.
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroCE extends Quadro {

	protected String nome, nomeComma6;
	protected long complessivo, impostaLorda, impostaNetta;
	protected double[] aliquote;
	protected boolean studioDiSettore, flag;

	public QuadroCE(ContenutoDocumento doc, String quadroDaLiquidare, String nome, long complessivo,
	        long impostaLorda, long impostaNetta, double[] aliquote, String nomeComma6, boolean studioDiSettore) {
		this(doc, quadroDaLiquidare, nome, complessivo, impostaLorda, impostaNetta, aliquote, nomeComma6,
		        studioDiSettore, false);
	}

	public QuadroCE(ContenutoDocumento doc, String quadroDaLiquidare, String nome, long complessivo,
	        long impostaLorda, long impostaNetta, double[] aliquote, String nomeComma6, boolean studioDiSettore,
	        boolean flag) {
		super(doc, "CE", quadroDaLiquidare);
		this.nome = nome;
		this.complessivo = complessivo;
		this.impostaLorda = impostaLorda;
		this.impostaNetta = impostaNetta;
		this.aliquote = aliquote;
		this.nomeComma6 = nomeComma6;
		this.studioDiSettore = studioDiSettore;
		this.flag = flag;
	}
}
