/*
 * Checks each present row of a quadro across every model and rows primaRiga to ultimaRiga. The
 * state and year columns, and the type column when set, must be nonzero, else 1016 at severity rc.
 * The EnC constructor adds the type column at 003 and shifts the amount columns by one.
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.generale2008.Util;
import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Costanti;
import zallavo.IDTE.liquidatori2008.Sezione;

public class SezioneRedditiEsteriDaImputare
     extends  Sezione
{
protected void liquidaComponente()
{
  String codice;
  for(int m=1;m<=getNumMaxMod();m++)
  {
    String modello=Util.formNum(8,m);
    for(int r=primaRiga;r<=ultimaRiga;r++)
    {
        String riga=Util.formNum(3,r);
        if(doc.dich.esisteQuadroRigaModello(quadro, riga, modello))
        {
        codice = quadro+riga+stato_estero+modello;
        if(L(codice)==0) {
            DIA(rc,"1016",codice,S(codice));
        }

        codice = quadro+riga+anno+modello;
        if(L(codice)==0) {
            DIA(rc,"1016",codice,S(codice));
        }

        if(!tipo.equals(""))
        {
          codice = quadro+riga+tipo+modello;
          if(L(codice)==0) {
              DIA(rc,"1016",codice,S(codice));
          }
        }

        // When the art_165_comma5 amount exceeds the foreign tax, only a CONFERMA 1621 follows:
        // 300 against 250 triggers it, 250 against 250 does not.
        if(D(quadro+riga+art_165_comma5+modello)>D(quadro+riga+imposta_estera+modello))
        { 
          DIA(Costanti.CONFERMA,"1621",quadro+riga+art_165_comma5+modello,S(quadro+riga+art_165_comma5+modello));
        }

        }
    }
  }
}


public SezioneRedditiEsteriDaImputare(ContenutoDocumento doc,
                                        String quadro,
                                        long  numMaxMod,
                                        int primaRiga, int ultimaRiga)
{
  // Uses BLOCCANTE_NO_BP for the required-field checks and the default column layout.
  this(doc,quadro,numMaxMod,primaRiga, ultimaRiga, Costanti.BLOCCANTE_NO_BP);
}

public SezioneRedditiEsteriDaImputare(ContenutoDocumento doc,
                                        String quadro,
                                        long  numMaxMod,
                                        int primaRiga, int ultimaRiga, int rc)
{
	this(doc,quadro,numMaxMod,primaRiga, ultimaRiga,rc, false);
}
public SezioneRedditiEsteriDaImputare(ContenutoDocumento doc,
                                        String quadro,
                                        long  numMaxMod,
                                        int primaRiga, int ultimaRiga, int rc, boolean EnC)
{
  super(doc,quadro,numMaxMod,primaRiga,ultimaRiga);
  this.rc=rc;
  if (EnC){
	  tipo="003";
      reddito_estero = "004";
      art_165_comma5="005";
      imposta_estera = "006";
  }
}

private int rc=0;

/**
 * Default column codes; an empty tipo skips the type check in liquidaComponente.
 */
String
stato_estero="001",
anno="002",
tipo="",
reddito_estero="003",
art_165_comma5="004",
imposta_estera="005";




}
