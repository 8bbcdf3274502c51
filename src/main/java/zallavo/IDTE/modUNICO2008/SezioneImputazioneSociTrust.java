/*
 * Splits an income amount, and optionally a loss amount, across rows primaRiga..ultimaRiga of
 * every module. A first pass counts the existing rows. A second pass puts each row's income share
 * in column 004 and, when codice_perdita is non-empty, its loss share in column 005.
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.generale2008.Util;
import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Costanti;
import zallavo.IDTE.liquidatori2008.Sezione;

public class SezioneImputazioneSociTrust extends Sezione {


    protected void liquidaComponente() {
        int num_righi=0;
        for (int indmod=1;indmod<=getNumMaxMod();indmod++) {
            for(int indriga=primaRiga;indriga<=ultimaRiga;indriga++) {
                if (doc.dich.esisteQuadroRigaModello(quadro,Util.formNum(3,indriga),Util.formNum(8,indmod))) num_righi++;
            }
        }
        for (int indmod=1;indmod<=getNumMaxMod();indmod++) {
            String modello=Util.formNum(8,indmod);
            for(int indriga=primaRiga;indriga<=ultimaRiga;indriga++) {
                String riga=Util.formNum(3,indriga);
                if (doc.dich.esisteQuadroRigaModello(quadro,riga,modello)) {
                    String codice=quadro+riga+"001"+modello;
                    // A row needs column 001 or 002; with neither, a blocking diagnostic is
                    // raised, but the shares are still computed.
                    if (!doc.dich.esisteCampo(codice)&&!doc.dich.esisteCampo(quadro+riga+"002"+modello))
                        DIA(Costanti.BLOCCANTE_NO_BP,"1016",codice,"");
                    codice=quadro+riga+"004"+modello;
                    // A non-zero percentage in column 003 takes that percent of the amount;
                    // otherwise the amount is split evenly over all counted rows. Example: income
                    // 9000 over 3 rows gives 3000 each, while a row at 25% gets 2250. num_righi is
                    // at least 1 here because this row exists.
                    double calcolato=0;
                    // IMPUTAZIONE UTILE
                    if (D(quadro+riga+"003"+modello)!=0) calcolato=(D(codice_reddito+"00000001")*D(quadro+riga+"003"+modello))/100;
                    else calcolato=D(codice_reddito+"00000001")/num_righi;
                    inserisciCampo(codice,calcolato);
                    controllaMoltiplicazione(codice,calcolato,rc);
                    // IMPUTAZIONE PERDITE
                    if (!codice_perdita.equals("")) {
                        codice=quadro+riga+"005"+modello;
                        calcolato=0;
                        if (D(quadro+riga+"003"+modello)!=0) calcolato=(D(codice_perdita+"00000001")*D(quadro+riga+"003"+modello))/100;
                        else calcolato=D(codice_perdita+"00000001")/num_righi;
                        inserisciCampo(codice,calcolato);
                        controllaMoltiplicazione(codice,calcolato,rc);
                    }
                }
            }
        }
    }

    String codice_reddito;
    String codice_perdita;
    int rc;

    public SezioneImputazioneSociTrust(ContenutoDocumento doc, String quadro,long numMaxmod, int primaRiga, int ultimaRiga,
                                       String codice_importo,int rc) {
        this(doc,quadro,numMaxmod,primaRiga,ultimaRiga,codice_importo,"",rc);
    }

    public SezioneImputazioneSociTrust(ContenutoDocumento doc, String quadro, long numMaxmod, int primaRiga, int ultimaRiga,
                                       String codice_reddito,String codice_perdita,int rc) {
        super(doc, quadro, numMaxmod, primaRiga,ultimaRiga);
        this.codice_reddito=codice_reddito;
        this.codice_perdita=codice_perdita;
        this.rc=rc;
    }
}
