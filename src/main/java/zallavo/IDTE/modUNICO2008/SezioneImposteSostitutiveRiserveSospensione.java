/*
 * Computes the RQ taxes from primaRiga on: 1% of the first row, a bracketed tax on the sum of the
 * next three rows, and 30% of that tax on the row after, each inserted and checked as a
 * confirmation.
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.generale2008.Util;
import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Costanti;
import zallavo.IDTE.liquidatori2008.Riga;
import zallavo.IDTE.liquidatori2008.Sezione;
import zallavo.IDTE.liquidatori2008.SommaColonne;

public class SezioneImposteSostitutiveRiserveSospensione extends Sezione {


    protected void liquidaComponente() {
        double calcolato=0;
        String codice;
        String riga=Util.formNum(3,primaRiga);
        codice=quadro+riga+"002"+"00000001";
        calcolato=Math.round(L(quadro+riga+"001"+"00000001")*0.01);
        inserisciCampo(codice,calcolato);
        controllaMoltiplicazione(codice, calcolato, Costanti.CONFERMA);
        calcolato=0;
        // Each row is first settled by a SommaColonne on column 7, then its column 007 is read and
        // summed.
        for (int indriga=primaRiga+1;indriga<=primaRiga+3;indriga++) {
            Riga in=new SommaColonne(doc,quadro,indriga,7);
            in.liquida();
            calcolato+= L(quadro+Util.formNum(3,indriga)+"007"+"00000001");
        }
        // Brackets are 12% below 5,000,000, 14% above it and 16% above 10,000,000; the base
        // amounts keep the tax continuous. Example: 7,000,000 gives 600,000 + 2,000,000 × 0.14 =
        // 880,000. This result is not rounded, unlike the other two rows.
        riga=Util.formNum(3,primaRiga+4);
        codice=quadro+riga+"007"+"00000001";
        // imposta a scaglioni sul totale delle tre righe precedenti
        if (calcolato<5000000.00)
            calcolato*=0.12;
        else if (calcolato<10000000.00)
            calcolato=600000.00+(calcolato-5000000.00)*0.14;
        else
            calcolato=1300000.00+(calcolato-10000000.00)*0.16;
        inserisciCampo(codice,calcolato);
        controllaMoltiplicazione(codice,calcolato,Costanti.CONFERMA);
        riga=Util.formNum(3,primaRiga+5);
        codice=quadro+riga+"007"+"00000001";
        calcolato=Math.round(L(quadro+Util.formNum(3,primaRiga+4)+"007"+"00000001")*0.3);
        inserisciCampo(codice,calcolato);
        controllaMoltiplicazione(codice, calcolato, Costanti.CONFERMA);
    }

    public SezioneImposteSostitutiveRiserveSospensione(ContenutoDocumento doc, int primaRiga) {
        super(doc,"RQ",primaRiga);
    }

}
