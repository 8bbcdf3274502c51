/*
 * The UNICO 2008 return of companies (U6008) that MU6008 drives: record B (layout U6008_B, where
 * boxes 17 to 19 give the consolidated-group and transparency options and the trust kind) and the
 * variable records C of each declaration, checked by the front page of a non-individual, the
 * shared quadri that the declaration holds, RO, the operativity schedule of RF (rows RF078 to
 * RF087), the summary of the foreign-tax credits of CE (rows CE023 to CE026) and the summary
 * quadro RN, which takes the minimum income and the credit used from those two.
 */
package zallavo.IDTE.modUNICOSC;

import zallavo.IDTE.generale2008.Diagnostici;
import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Liquidatore;
import zallavo.IDTE.liquidatori2008.Quadro;
import zallavo.IDTE.modUNICO.ModelloUnico08;
import zallavo.IDTE.modUNICO2008.SezioneDeterminazioneCreditiRedditiEsteriComma6Riepilogo;
import zallavo.IDTE.modUNICO2008.SezioneOperativita;
import zallavo.IDTE.modUNICOSC2008.QuadroRN;
import zallavo.IDTE.modUNICOSC2008.QuadroRO;
import zallavo.IDTE.modUNICOSE2008.Inf;

public class ModelloU6008 extends ModelloUnico08 {

	public int liquida(boolean studi, boolean parametri) {
		impostaCostanti();
		Inf.DATA_INIZIO = BL(62) == 0 ? "01012007" : BS(62);
		Inf.DATA_FINE = BL(63) == 0 ? "31122007" : BS(63);
		Inf.CONSOLIDATO = BI(17) == 1;
		Inf.TRASPARENZA = BI(18) == 1;
		Inf.TRUST = BI(19);
		if (dich.maxModuli() > 50000)
			return Diagnostici.DIA(0, 16, codFiscDichiarante, "1034", "XXC", dich.maxModuli(), "");
		ContenutoDocumento doc = new ContenutoDocumento(recordB, dich);
		Liquidatore albero = new Liquidatore(doc);
		albero.aggiungi(frontespizioNonPF(doc, "U6008"));
		albero.aggiungi(new QuadroRO(doc, ""));
		aggiungiQuadriComuni(albero, doc, "U60");
		Quadro rf = new Quadro(doc, "RF", "");
		rf.aggiungi(new SezioneOperativita(doc, "RF", 78, true, true));
		albero.aggiungi(rf);
		Quadro ce = new Quadro(doc, "CE", "");
		ce.aggiungi(
		        new SezioneDeterminazioneCreditiRedditiEsteriComma6Riepilogo(doc, "CE", ce.getNumMaxMod(), 23, true));
		albero.aggiungi(ce);
		albero.aggiungi(new QuadroRN(doc, ""));
		return liquidaAlbero(albero);
	}
}
