/*
 * Checks each present row of a quadro for every model up to getNumMaxMod and every row from
 * primaRiga to ultimaRiga. When built with a TabellaCreditiEsteriComma6, it also stores each row's
 * amounts in that shared table. A failed check clears a local OK flag, and only rows that pass are
 * inserted. The consolidato_nazionale constructor adds a tax code column and shifts the others by
 * one. inserisciEccedenza keys the table by tax code, state and year, so a repeated combination is
 * reported instead of stored.
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.generale2008.Util;
import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Costanti;
import zallavo.IDTE.liquidatori2008.Sezione;

public class SezioneRedditiEsteriComma6DaImputare
     extends Sezione
{
protected void liquidaComponente()
{

  for(int m=1;m<=getNumMaxMod();m++)
  {
    String modello=Util.formNum(8,m);
    for(int r=primaRiga;r<=ultimaRiga;r++)
    {
      String riga=Util.formNum(3,r);
      if(doc.dich.esisteQuadroRigaModello(quadro, riga, modello))
      {
      boolean OK=true;

        if(!codice_fiscale.equals(""))
        {
          String codice=quadro+riga+codice_fiscale+modello;
          if (L(codice)==0) {
            DIA(rc,"1016",codice,"");
            OK=false;
          }
        }

        String codice=quadro+riga+anno+modello;

        // anno massimo ammesso per l'anno di provenienza dell'eccedenza
        int anno_max = Costanti.ANNO_RIFERIMENTO;
        // With a table the year must be below ANNO_RIFERIMENTO, without one it may reach
        // ANNO_PRESENTAZIONE; years before 2004 always fail with 1012.
        if (!CNM) {
          anno_max = Costanti.ANNO_PRESENTAZIONE + 1;
        }
        if (L(codice) == 0) {
          DIA(rc, "1016", codice, "");
          OK = false;
        } else if ((L(codice)<2004) || (L(codice) >= anno_max)) {
          DIA(Costanti.BLOCCANTE_NO_BP, "1012", codice, S(codice));
          OK = false;
        }

        // Outside table mode the return must contain quadro CE, else a CONFERMA 1633 marks the row
        // failed.
        if (!CNM && !doc.dich.esisteQuadro("CE")) {
          DIA(Costanti.CONFERMA, "1633", codice, "");
          OK = false;
        }

        codice=quadro+riga+stato_estero+modello;
        if (L(codice)==0) {
            DIA(rc,"1016",codice,"");
            OK=false;
        }

        // Fails with 1632 only when both the domestic and the foreign amount are zero.
        codice=quadro+riga+nazionale+modello;
        if (L(codice)==0 &&
              L(quadro+riga+estera+modello) == 0
        ) {
          DIA(rc,"1632",codice,S(codice));
          OK=false;
        }
        
        if(CNM && OK)
        {
          inserisciEccedenza(riga,modello);
        }
      }
    }
  }
}

private void inserisciEccedenza(String riga,String modello)
{
  long[] valori=tabellaEccedenze.inizializzaValori();
// Without a tax code column every row shares the S("B2") key; with one, each row uses its own
// code.
String CF_key=S("B2");
if(!codice_fiscale.equals(""))
{
CF_key=S(quadro+riga+codice_fiscale+modello);
}
String stato_key=S(quadro+riga+stato_estero+modello);
String codice=quadro+riga+anno+modello;
String anno_key=S(codice);
// A second row with the same tax code, state and year gets 1617 on its year field, and its amounts
// are not added.
if(tabellaEccedenze.esisteAnno(CF_key,stato_key,anno_key)){
    DIA(rc, "1617", codice, S(codice));
}else{
    valori[TabellaCreditiEsteriComma6.NAZ_PREC] = L(quadro + riga + nazionale + modello);

    valori[TabellaCreditiEsteriComma6.EST_PREC] = L(quadro + riga + estera + modello);
    tabellaEccedenze.inserisciCrediti(CF_key,stato_key,anno_key,valori);
}
}

private String anno="001";
private String stato_estero="002";
private String nazionale="003";
private String estera="004";
private int rc=0;
private boolean CNM=false;
private String codice_fiscale="";

TabellaCreditiEsteriComma6 tabellaEccedenze;


public SezioneRedditiEsteriComma6DaImputare(ContenutoDocumento doc, String quadro, long numMaxMod, int primaRiga, int ultimaRiga)
{
  this(doc,quadro,numMaxMod,primaRiga, ultimaRiga, Costanti.BLOCCANTE_NO_BP, null);
}

public SezioneRedditiEsteriComma6DaImputare(ContenutoDocumento doc, String quadro, long numMaxMod, int primaRiga, int ultimaRiga, int rc, TabellaCreditiEsteriComma6 tabellaEccedenze)
{
  this(doc,quadro,numMaxMod,primaRiga, ultimaRiga, rc, tabellaEccedenze, false);
}

public SezioneRedditiEsteriComma6DaImputare(ContenutoDocumento doc, String quadro, long numMaxMod, int primaRiga, int ultimaRiga, int rc, TabellaCreditiEsteriComma6 tabellaEccedenze, boolean consolidato_nazionale)
{
  super(doc,quadro,numMaxMod,primaRiga,ultimaRiga);
  this.rc=rc;
  this.tabellaEccedenze=tabellaEccedenze;
  // A non-null table alone turns on CNM, so the five-argument constructor, which passes null, only
  // checks.
  if(tabellaEccedenze!=null)
  {
    CNM=true;
  }
  if(consolidato_nazionale)
  {
    codice_fiscale="001";
    anno="002";
    stato_estero="003";
    nazionale="004";
    estera="005";
  }
}


}
