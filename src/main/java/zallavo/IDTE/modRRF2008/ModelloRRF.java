/*
 * Builds and checks the RRF declaration. The constructors set shared static severity levels in
 * Costanti. They then build a Frontespizio holding the taxpayer personal data, residence and
 * transmission commitment sections, and add a BF section when it can be added. liquidaComponente
 * then runs field checks on the same document, using DIA calls whose severity depends on the mode
 * chosen at construction.
 */
package zallavo.IDTE.modRRF2008;

import zallavo.IDTE.generale2008.IBAN;
import zallavo.IDTE.liquidatori2008.AnagraficaPFContribuente;
import zallavo.IDTE.liquidatori2008.BonusFiscale;
import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Costanti;
import zallavo.IDTE.liquidatori2008.Frontespizio;
import zallavo.IDTE.liquidatori2008.ImpegnoTrasmettere;
import zallavo.IDTE.liquidatori2008.Liquidatore;
import zallavo.IDTE.liquidatori2008.Residenza;
import zallavo.IDTE.liquidatori2008.Sezione;
import zallavo.IDTE.liquidatori2008.TelefonoFaxEmail;

public class ModelloRRF extends Liquidatore {

  boolean PF = false;

  public ModelloRRF(ContenutoDocumento doc, String quadroDaLiquidare) {
    // Mode with a section to process: uses supplier type 1 and a fixed supplier code string.
    this(doc, quadroDaLiquidare, 1, "XXXXXXXXXXX");
  }

  public ModelloRRF(ContenutoDocumento doc, int tipo_fornitore, String cf_fornitore) {
    // An empty section name selects the non-assistance mode in impostaCostanti.
    this(doc, "", tipo_fornitore, cf_fornitore);
  }

  private ModelloRRF(ContenutoDocumento doc, String quadroDaLiquidare, int tipo_fornitore, String cf_fornitore) {
    super(doc);
    // Runs before any section is built. The levels are static, so they also apply to any later
    // code that reads Costanti.
    impostaCostanti(quadroDaLiquidare);

    Frontespizio frontespizio = new Frontespizio(doc, quadroDaLiquidare);
    this.aggiungi(frontespizio);

    frontespizio.aggiungi(new AnagraficaPFContribuente(doc,frontespizio.getQuadro(),1,"RRF08_AnagraficaPF"));
    // True only when the trimmed B02 value has exactly 16 characters; it is computed after the
    // personal data section is added.
    PF = S("B02").trim().length() == 16;
    frontespizio.aggiungi(new Residenza(doc, frontespizio.getQuadro(), "B15", "B16", "B17", "B19", "", 16, true));
    frontespizio.aggiungi(new ImpegnoTrasmettere(doc, frontespizio.getQuadro(),"RRF08_ImpegnoTrasmettere", tipo_fornitore, cf_fornitore,"01012008"));
    BonusFiscale fiscale = new BonusFiscale(doc, "BF", quadroDaLiquidare, false);
    if (fiscale.isAggiungibile)
      aggiungi(fiscale);
      }

  private void impostaCostanti(String quadroDaLiquidare) {
    Costanti.azzeraRC();
    // An empty section name gives warnings at level 4 and confirmation at 14. Otherwise all three
    // levels are 16 and ASSISTENZA is true.
    if (quadroDaLiquidare.equals("")) {
      Costanti.ASSISTENZA = false;
      Costanti.WARNING_CONTROLLI = 4;
      Costanti.CONFERMA = 14;
      Costanti.BLOCCANTE_NO_BP = 16;
    } else {
      Costanti.ASSISTENZA = true;
      Costanti.WARNING_CONTROLLI = 16;
      Costanti.CONFERMA = 16;
      Costanti.BLOCCANTE_NO_BP = 16;
    }
  }

  /**
   * Effettua una liquidazione specifica per casella.
   */
	protected void liquidaComponente(){
    //***Controlli sui quadri***
    if (!Costanti.ASSISTENZA && S("B26").equals("1") && !doc.dich.esisteQuadro("BF")) {
      // Only outside assistance mode: B26 equal to "1" with no BF quadro in the declaration gives
      // code 1016 at level 16.
      DIA(16, "1016", restituisciCodiceCampo("XXB26"), "1", "");
    }
    //***Controlli sulle caselle***
    // Controlli su telefono, fax ed email
    if (S("B23").trim().length() != 0) {
      Sezione sezTel = new TelefonoFaxEmail(this.doc, "AN", "RRF08_TelefonoFaxEmail");
      sezTel.liquida();
    }

    // Spaces are removed so an IBAN typed in groups can pass the check-digit test; an empty value
    // skips that test.
    String CodiceIban = S("B24").replaceAll(" ", "");
    if ((CodiceIban.trim().length() != 0) && (!IBAN.isCheckDigitValid(CodiceIban)))
      DIA(16, "1104", restituisciCodiceCampo("XXB24"), "");

    // verifica codice BIC
    String CodiceBic = S("B25").replaceAll(" ", "");
    // Applies only to IBANs not starting with IT. An empty BIC here also fails the length check
    // below, so both 2345 and 2346 are reported.
    if ((CodiceIban.trim().length() != 0) && (!CodiceIban.trim().startsWith("IT")) && (CodiceBic.trim().length() == 0))
      DIA(Costanti.WARNING_CONTROLLI, "2345", restituisciCodiceCampo("XXB25"), "");
    // verifica lunghezza del codice BIC (8 o 11 caratteri) per IBAN non italiani
    if ((CodiceIban.trim().length() != 0) && (!CodiceIban.trim().startsWith("IT")) && (CodiceBic.trim().length() != 8) && (CodiceBic.trim().length() != 11))
      DIA(Costanti.WARNING_CONTROLLI, "2346", restituisciCodiceCampo("XXB25"), "");
    // A BIC without an IBAN is reported against the IBAN field.
    if ((CodiceIban.trim().length() == 0) && (CodiceBic.trim().length() != 0))
      DIA(Costanti.WARNING_CONTROLLI, "2347", restituisciCodiceCampo("XXB24"), "");
    // The same length check for IT IBANs with a BIC; other IBANs had it above.
    if ((CodiceIban.trim().length() != 0) && (CodiceIban.trim().startsWith("IT")) && (CodiceBic.trim().length() != 0) && (CodiceBic.trim().length() != 8) && (CodiceBic.trim().length() != 11))
      DIA(Costanti.WARNING_CONTROLLI, "2346", restituisciCodiceCampo("XXB25"), "");

  }
}
