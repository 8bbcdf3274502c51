/*
 * Validates and computes one section of a quadro spread over rows primaRiga to primaRiga+9. It
 * checks which fields may be filled, computes Totale_presunti and Reddito_presunto as rounded
 * weighted sums, and derives Reddito_imponibile_minimo from them. A flag, condizione, is set from
 * the dissolution, exclusion, ruling and special-case fields and decides which fields must stay
 * empty. Computed values are inserted before the checks that compare them, so the order of steps
 * matters. The constructor flags obbligoPresunti and liqRN decide whether the zero-total check
 * runs and which code it reports.
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.generale2008.Util;
import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Costanti;
import zallavo.IDTE.liquidatori2008.Sezione;

public class SezioneOperativita extends Sezione
{

protected void liquidaComponente()
{
  long calcolato;
  String codice;
  String Scioglimento="";
  String Cause_esclusione="";
  String Interpello_Redditi;
  String Interpello_IRAP;
  String Interpello_IVA;
  String casi_particolari;
  String Titoli_crediti_medio="";
  String Percentuale="";
  String Titoli_crediti_esercizio="";
  String Immobili_medio="";
  String Immobili_esercizio="";
  String A10_medio="";
  String A10_esercizio="";
  String Abitativi_medio="";
  String Abitativi_esercizio="";
  String Altre_medio="";
  String Altre_esercizio="";
  String Piccoli_medio="";
  String Piccoli_esercizio="";
  String Totale_presunti="";
  String Totale_effettivi="";
  String Reddito_presunto="";
  String Redditi_esclusi="";
  String Reddito_imponibile_minimo="";
  boolean condizione=false;
  // Each key joins quadro, the row from Util.formNum(3, ...), a three-character column and the
  // model "00000001". Row primaRiga holds the flags, rows +1 to +6 pair an average (column 001)
  // with a year-end value (004), row +7 holds the totals, and rows +8 and +9 the excluded and
  // minimum income.
  Scioglimento=quadro+Util.formNum(3, primaRiga)+"000"+"00000001";
  Cause_esclusione=quadro+Util.formNum(3, primaRiga)+"001"+"00000001";
  Interpello_Redditi=quadro+Util.formNum(3, primaRiga)+"002"+"00000001";
  Interpello_IRAP=quadro+Util.formNum(3, primaRiga)+"003"+"00000001";
  Interpello_IVA=quadro+Util.formNum(3, primaRiga)+"004"+"00000001";
  casi_particolari=quadro+Util.formNum(3, primaRiga)+"005"+"00000001";
  Titoli_crediti_medio=quadro+Util.formNum(03,primaRiga+1)+"001"+"00000001";
  Percentuale=quadro+Util.formNum(03,primaRiga+1)+"002"+"00000001";
  Titoli_crediti_esercizio=quadro+Util.formNum(03,primaRiga+1)+"004"+"00000001";
  Immobili_medio=quadro+Util.formNum(03,primaRiga+2)+"001"+"00000001";
  Immobili_esercizio=quadro+Util.formNum(03,primaRiga+2)+"004"+"00000001";
  A10_medio=quadro+Util.formNum(03,primaRiga+3)+"001"+"00000001";
  A10_esercizio=quadro+Util.formNum(03,primaRiga+3)+"004"+"00000001";
  Abitativi_medio=quadro+Util.formNum(03,primaRiga+4)+"001"+"00000001";
  Abitativi_esercizio=quadro+Util.formNum(03,primaRiga+4)+"004"+"00000001";
  Altre_medio=quadro+Util.formNum(03,primaRiga+5)+"001"+"00000001";
  Altre_esercizio=quadro+Util.formNum(03,primaRiga+5)+"004"+"00000001";
  Piccoli_medio=quadro+Util.formNum(03,primaRiga+6)+"001"+"00000001";
  Piccoli_esercizio=quadro+Util.formNum(03,primaRiga+6)+"004"+"00000001";
  Totale_presunti=quadro+Util.formNum(03,primaRiga+7)+"002"+"00000001";
  Totale_effettivi=quadro+Util.formNum(03,primaRiga+7)+"003"+"00000001";
  Reddito_presunto=quadro+Util.formNum(03,primaRiga+7)+"005"+"00000001";
  Redditi_esclusi=quadro+Util.formNum(03,primaRiga+8)+"001"+"00000001";
  Reddito_imponibile_minimo=quadro+Util.formNum(03,primaRiga+9)+"001"+"00000001";

  // azzera i campi calcolati prima dei controlli
  inserisciCampo(Reddito_presunto, 0.0);
  inserisciCampo(Totale_presunti, 0.0);
  inserisciCampo(Reddito_imponibile_minimo, 0.0);

  // Percentuale and Titoli_crediti_medio must come together; when only one is present, DIA gets
  // 1016 on the missing one.
  if (!doc.dich.esisteCampo(Percentuale) && doc.dich.esisteCampo(Titoli_crediti_medio))
  {
    DIA(Costanti.BLOCCANTE_NO_BP,"1016",Percentuale,"","");
  }

  if (doc.dich.esisteCampo(Percentuale) && !doc.dich.esisteCampo(Titoli_crediti_medio))
  {
    DIA(Costanti.BLOCCANTE_NO_BP,"1016",Titoli_crediti_medio,"","");
  }

  // A present Percentuale must lie between 1 and 2 inclusive, so 0.5 or 3 gives 1012 with the
  // value.
  if (doc.dich.esisteCampo(Percentuale) && (D(Percentuale)<1 || D(Percentuale)>2))
  {
    DIA(Costanti.BLOCCANTE_NO_BP,"1012",Percentuale,S(Percentuale),"");
  }

  // True when Scioglimento is present, Cause_esclusione is 1 to 11, 20, 30, 70 or 99, all three
  // interpello fields equal 1, or casi_particolari equals 1. Causes 40, 50 and 60 are absent here
  // and accepted by the zero-total check below.
  if (doc.dich.esisteCampo(Scioglimento) ||
      L(Cause_esclusione)== 1 ||
      L(Cause_esclusione)== 2 ||
      L(Cause_esclusione)== 3 ||
      L(Cause_esclusione)== 4 ||
      L(Cause_esclusione)== 5 ||
      L(Cause_esclusione)== 6 ||
      L(Cause_esclusione)== 7 ||
      L(Cause_esclusione)== 8 ||
      L(Cause_esclusione)== 9 ||
      L(Cause_esclusione)== 10 ||
      L(Cause_esclusione)== 11 ||
      L(Cause_esclusione)== 20 ||
      L(Cause_esclusione)== 30 ||

      L(Cause_esclusione)== 70 ||
      L(Cause_esclusione)==99 ||

      (L(Interpello_Redditi)== 1 && L(Interpello_IRAP)== 1 && L(Interpello_IVA)== 1 ) ||
      L(casi_particolari)== 1
  )
  {
    condizione=true;
  }

  // Under condizione every average field and Totale_effettivi must be empty, each present one
  // getting its own 4561.
  if(condizione)
  {
    if(doc.dich.esisteCampo(Titoli_crediti_medio))
    {
      DIA(Costanti.BLOCCANTE_NO_BP,"4561",Titoli_crediti_medio,"","");
    }
    if(doc.dich.esisteCampo(Immobili_medio))
    {
      DIA(Costanti.BLOCCANTE_NO_BP,"4561",Immobili_medio,"","");
    }
    if(doc.dich.esisteCampo(A10_medio))
    {
      DIA(Costanti.BLOCCANTE_NO_BP,"4561",A10_medio,"","");
    }
    if(doc.dich.esisteCampo(Abitativi_medio))
    {
      DIA(Costanti.BLOCCANTE_NO_BP,"4561",Abitativi_medio,"","");
    }
    if(doc.dich.esisteCampo(Altre_medio))
    {
      DIA(Costanti.BLOCCANTE_NO_BP,"4561",Altre_medio,"","");
    }
    if(doc.dich.esisteCampo(Piccoli_medio))
    {
      DIA(Costanti.BLOCCANTE_NO_BP,"4561",Piccoli_medio,"","");
    }
    if(doc.dich.esisteCampo(Totale_effettivi))
    {
      DIA(Costanti.BLOCCANTE_NO_BP,"4561",Totale_effettivi,"","");
      
    }
    
  }

  // Each term is rounded before summing: Titoli_crediti_medio 100000 at Percentuale 2 gives 2000,
  // Immobili_medio 50000 gives 3000, Piccoli_medio 7 gives round(0.7) = 1, so the total is 5001.
  calcolato = Math.round(L(Titoli_crediti_medio)*D(Percentuale)/100) +
                               Math.round(0.06*L(Immobili_medio))  +
                               Math.round(0.05*L(A10_medio))  +
                               Math.round(0.04*L(Abitativi_medio))  +
                               Math.round(0.15*L(Altre_medio))  +
                               Math.round(0.1*L(Piccoli_medio)); 
  codice = Totale_presunti;
  // The checks below use L(Totale_presunti) only after this insertion.
  inserisciCampo(codice,calcolato);
  
  controllaMoltiplicazione(codice,calcolato, Costanti.BLOCCANTE_NO_BP, 7);

  // Year-end fields and Redditi_esclusi must also be empty when Totale_effettivi is positive and
  // above Totale_presunti, e.g. 6000 against 5001.
  if(condizione ||
       (L(Totale_effettivi)>0 && L(Totale_effettivi)>L(Totale_presunti)))
  {
    if(doc.dich.esisteCampo(Titoli_crediti_esercizio))
    {
      DIA(Costanti.BLOCCANTE_NO_BP,"4562",Titoli_crediti_esercizio,"","");
    }
    if(doc.dich.esisteCampo(Immobili_esercizio))
    {
      DIA(Costanti.BLOCCANTE_NO_BP,"4562",Immobili_esercizio,"","");
    }
    if(doc.dich.esisteCampo(A10_esercizio))
    {
      DIA(Costanti.BLOCCANTE_NO_BP,"4562",A10_esercizio,"","");
    }
    if(doc.dich.esisteCampo(Abitativi_esercizio))
    {
      DIA(Costanti.BLOCCANTE_NO_BP,"4562",Abitativi_esercizio,"","");
    }
    if(doc.dich.esisteCampo(Altre_esercizio))
    {
      DIA(Costanti.BLOCCANTE_NO_BP,"4562",Altre_esercizio,"","");
    }
    if(doc.dich.esisteCampo(Piccoli_esercizio))
    {
      DIA(Costanti.BLOCCANTE_NO_BP,"4562",Piccoli_esercizio,"","");
    }
    
    if(doc.dich.esisteCampo(Redditi_esclusi))
    {
      DIA(Costanti.BLOCCANTE_NO_BP,"4562",Redditi_esclusi,"","");
    }
  }
  // The code stays 4563 unless both Costanti.ASSISTENZA and liqRN hold; then it is 5561 for quadro
  // RF, 5562 otherwise.
  String diagnostico4563="4563";
  if (  Costanti.ASSISTENZA && liqRN ){
    if (quadro.equals("RF") )
    {
      diagnostico4563 = "5561";
    }else{
      diagnostico4563 = "5562";
    }
  }
  // Runs only with obbligoPresunti and no exclusion applying; a zero Totale_presunti then gets the
  // code chosen above.
  if(obbligoPresunti &&
      !doc.dich.esisteCampo(Scioglimento) &&
      (L(Cause_esclusione)==0 || L(Cause_esclusione)==40 || L(Cause_esclusione)==50 || L(Cause_esclusione)==60 ) &&
      L(Interpello_Redditi)== 0 && L(Interpello_IRAP)== 0 && L(Interpello_IVA)== 0 &&
      L(casi_particolari)!= 1 &&
      L(Totale_presunti)==0)
  {
    DIA(Costanti.BLOCCANTE_NO_BP, diagnostico4563,Totale_presunti,"","");
  }

  codice = Reddito_presunto;
  // The year-end columns use their own coefficients, each term rounded: Immobili_esercizio 200000
  // gives 9500, Altre_esercizio 10000 gives 1200, total 10700.
  calcolato =  Math.round(0.015*L(Titoli_crediti_esercizio))  +
                               Math.round(0.0475*L(Immobili_esercizio))  +
                               Math.round(0.0475*L(A10_esercizio))  +
                               Math.round(0.03*L(Abitativi_esercizio))  +
                               Math.round(0.12*L(Altre_esercizio))  +
                               Math.round(0.12*L(Piccoli_esercizio));
  inserisciCampo(codice,calcolato);


  // Only when the effective total is declared, below the presumed one, and casi_particolari is 0
  // is the result checked and Reddito_presunto required, else 4564.
  if((doc.dich.esisteCampo(Totale_effettivi) && L(Totale_effettivi)<L(Totale_presunti))
      && L(casi_particolari)==0)
  {
    controllaMoltiplicazione(codice,calcolato, Costanti.BLOCCANTE_NO_BP, 7);
    if(!doc.dich.esisteCampo(Reddito_presunto))
    {
      DIA(Costanti.BLOCCANTE_NO_BP,"4564",Reddito_presunto,"","");
    }
  }

  codice = Reddito_imponibile_minimo;
  // Reddito_presunto less Redditi_esclusi, e.g. 10700 - 2000 = 8700.
  calcolato = L(Reddito_presunto) - L(Redditi_esclusi);
  inserisciCampo(codice,calcolato);
  controllaUguaglianza(codice,calcolato, Costanti.BLOCCANTE_NO_BP);

}
public SezioneOperativita(ContenutoDocumento doc, String quadro, int prima_riga,boolean obbligo, boolean liqRN)
{
  super(doc,quadro,prima_riga);
  obbligoPresunti=obbligo;
  this.liqRN=liqRN;
 }

boolean obbligoPresunti;
boolean liqRN=false;

}
