/*
 * Checks and fills the summary of foreign-income tax credits for rows starting at primaRiga. When
 * effettuaControlloNetta is set, liquidaComponente first builds a per-year table in totali from
 * rows 1–3, updates it from rows 4–8, and checks each year's credit against its foreign tax. It
 * then totals fixed columns over all modules and inserts four consecutive summary rows, each
 * compared with the declared value. The long fields only accumulate, so the sequence must run once
 * per instance.
 */
package zallavo.IDTE.modUNICO2008;

import zallavo.IDTE.generale2008.Util;
import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Costanti;
import zallavo.IDTE.liquidatori2008.Sezione;

import java.util.Enumeration;
import java.util.Hashtable;

public class SezioneDeterminazioneCreditiRedditiEsteriComma6Riepilogo extends Sezione {


    /**
     * Seeds totali with one array per year read from column 002 of rows 1–3, keeping the first
     * occurrence of a repeated year. Slots 0, 1, 5 and 6 come from columns 007, 008, 005 and 006.
     * Slots 2–4 stay zero until aggiornaTabella.
     */
    protected void inizializzaTabella() {
        for (int indmod=1;indmod<=getNumMaxMod();indmod++) {
            String modello=Util.formNum(8,indmod);
            for (int indriga=1;indriga<=3;indriga++) {
                String riga= Util.formNum(3,indriga);
                // A fresh array is needed per row because totali stores the reference; one shared
                // array would make every year hold the same values.
                valori=new long[7];
                if (doc.dich.esisteQuadroRigaModello(quadro,riga,modello)) {
                    // ANNO
                    String anno=S(quadro+riga+"002"+modello);
                    if (!totali.containsKey(anno)) {
                        // IMPOSTA ESTERA
                        valori[0]= L(quadro+riga+"007"+modello);
                        valori[1]= L(quadro+riga+"008"+modello);
                        // PEX
                        valori[5]= L(quadro+riga+"005"+modello);
                        // PEX P.I.
                        valori[6]= L(quadro+riga+"006"+modello);
                        totali.put(anno,valori);
                    }
                }
            }
        }
    }

    /**
     * Only updates years already seeded in totali. Rows 4–5 take the year from column 001 and
     * overwrite slot 2, so the last module wins. Rows 6–8 take it from column 002 and add into
     * slots 3 and 4.
     */
    protected void aggiornaTabella() {
        // ESCO UN MODULO PER VOLTA PER AGGIORNARE ECCEDENZE
        for (int indmod=1;indmod<=getNumMaxMod();indmod++) {
            String modello=Util.formNum(8,indmod);
            // SEZIONE B
            for (int indriga=4;indriga<=5;indriga++) {
                String riga= Util.formNum(3,indriga);
                if (doc.dich.esisteQuadroRigaModello(quadro,riga,modello)) {
                    String anno=S(quadro+riga+"001"+modello);
                    if (totali.containsKey(anno)) {
                        valori=totali.get(anno);
                        // RIDETERMINATO
                        valori[2]= L(quadro+riga+"004"+modello);
                        totali.put(anno,valori);
                    }
                }
            }
            // SEZIONE C
            for (int indriga=6;indriga<=8;indriga++) {
                String riga= Util.formNum(3,indriga);
                if (doc.dich.esisteQuadroRigaModello(quadro,riga,modello)) {
                    String anno=S(quadro+riga+"002"+modello);
                    if (totali.containsKey(anno)) {
                        valori=totali.get(anno);
                        // CONFRONTO PEX
                        String codice=quadro+riga+"005"+modello;
                        // Columns 005 and 007 of this row must match slots 5 and 6; each mismatch
                        // raises a confirmation diagnostic on that field.
                        if (L(codice)!=valori[5])
                            DIA(Costanti.CONFERMA,"1631",codice,S(codice));
                        // CONFRONTO PEX PI
                        codice=quadro+riga+"007"+modello;
                        if (L(codice)!=valori[6])
                            DIA(Costanti.CONFERMA,"1631",codice,S(codice));
                        // ACCANTONAMENTO
                        valori[3]+= L(quadro+riga+"008"+modello);
                        // Slot 3 sums the declared column 008. In assistance mode slot 4 sums the
                        // KE row's column 008; otherwise it mirrors slot 3.
                        if (Costanti.ASSISTENZA)
                            valori[4]+=L("KE"+riga+"008"+modello);
                        else
                            valori[4]=valori[3];
                        totali.put(anno,valori);
                    }
                }
            }
        }
    }

    /**
     * Example with slots 0..4 = 1000, 300, 200, 600, 550: creditoCalc is 1050 and creditoDic is
     * 1100, both above 1000, so diagn fires. eccedenzaUtilizzabile is min(1000-300-200, 550) =
     * 500, and |600-500| = 100 > 10 raises diagnEccedenza in assistance mode.
     */
    protected void controllaTabella() {
        long creditoCalc=0L;
        long creditoDic=0L;
        long eccedenzaUtilizzabile=0L;
        String diagn;
        String codice;
        String diagnEccedenza="5531";
        Enumeration<String> lista=totali.keys();
        while(lista.hasMoreElements()) {
            String key=lista.nextElement();
            valori=totali.get(key);
            // Clamping writes into the array held by totali.
            if (valori[4]<0) valori[4]=0;
            if (valori[3]<0) valori[3]=0;
            creditoCalc=valori[1]+valori[2]+valori[4];
            creditoDic=valori[1]+valori[2]+valori[3];
            eccedenzaUtilizzabile=valori[0]-valori[1]-valori[2];
            if (eccedenzaUtilizzabile<0) eccedenzaUtilizzabile=0;
            eccedenzaUtilizzabile=Math.min(eccedenzaUtilizzabile,valori[4]);
            // Codes depend on the year key, with one fallback for any other year; the target field
            // depends on the mode.
            if (Costanti.ASSISTENZA) {
                codice="RN00100100000001";
                if (key.equals("2004")) {
                    diagn="5526";
                    diagnEccedenza="5529";
                }
                else if (key.equals("2005")) {
                    diagn="5527";
                    diagnEccedenza="5530";
                }
                else if (key.equals("2006")) {
                    diagn="5555";
                    diagnEccedenza="5556";
                }
                else {
                    diagn="5528";
                    diagnEccedenza="5531";
                }
            } else {
                codice="CE00600800000001";
                if (key.equals("2004")) {
                    diagn="5523";
                }
                else if (key.equals("2005")) {
                    diagn="5524";
                }
                else if (key.equals("2006")) {
                    diagn="5554";
                }
                else {
                    diagn="5525";
                }
            }
            if (creditoCalc>valori[0]&&creditoDic>valori[0])
                DIA(Costanti.CONFERMA,diagn,codice,Util.format(creditoDic),valori[0]);
            // Gaps of up to 10 between slot 3 and the usable excess are tolerated.
            if (Costanti.ASSISTENZA&&Math.abs(valori[3]-eccedenzaUtilizzabile)>10)
                DIA(Costanti.WARNING_CONTROLLI,diagnEccedenza,codice, Util.format(valori[3]),eccedenzaUtilizzabile);
        }
    }

    protected long creditoComma1=0;
    protected long creditoComma6=0;
    protected long creditoUtilizzato=0;
    protected long credito=0;
    protected String credito_comma1;
    protected String credito_comma6;
    protected String credito_utilizzato;
    protected String credito_da_riportare;
    protected long totImpostaEstera=0;
    protected boolean effettuaControlloNetta;
    protected Hashtable<String,long[]> totali=new Hashtable<String, long[]>();
    protected long[] valori=new long[7];

    public SezioneDeterminazioneCreditiRedditiEsteriComma6Riepilogo(ContenutoDocumento doc, String quadro,
                                                                     long numMaxMod, int primaRiga) {
        this(doc,quadro,numMaxMod,primaRiga,false);
    }

    /**
     * The four summary rows are consecutive from primaRiga; the four-argument constructor passes
     * false, skipping the per-year checks.
     */
    public SezioneDeterminazioneCreditiRedditiEsteriComma6Riepilogo(ContenutoDocumento doc, String quadro,
                                                                     long numMaxMod, int primaRiga,boolean effettuaControlloNetta) {
        super(doc, quadro, numMaxMod, primaRiga);
        credito_comma1=Util.formNum(3,primaRiga);
        credito_comma6=Util.formNum(3,primaRiga+1);
        credito_utilizzato=Util.formNum(3,primaRiga+2);
        credito_da_riportare=Util.formNum(3,primaRiga+3);
        this.effettuaControlloNetta=effettuaControlloNetta;
    }

    /**
     * Adds fixed row/column fields of every module into the totals; a second call would double
     * them.
     */
    protected void impostaCalcolati() {
        // RECUPERO VALORI CALCOLATI
        for (int indmod=1;indmod<=getNumMaxMod();indmod++) {
            String modello=Util.formNum(8,indmod);
            totImpostaEstera += L(quadro + "001004" + modello) +
                    L(quadro + "002004" + modello) +
                    L(quadro + "003004" + modello);
            creditoComma1 += L(quadro + "004004" + modello) +
                    L(quadro + "005004" + modello) ;
            creditoComma6 += L(quadro + "009004" + modello) +
                    L(quadro + "010004" + modello) +
                    L(quadro + "016003" + modello) +
                    L(quadro + "022003" + modello);
            creditoUtilizzato += L(quadro + "006017" + modello) +
                    L(quadro + "007016" + modello) +
                    L(quadro + "008017" + modello);
        }
    }

    protected void liquidaComponente() {
        // CALCOLO ECCEDENZE
        if (effettuaControlloNetta) {
            inizializzaTabella();
            aggiornaTabella();
            controllaTabella();
        }
        impostaCalcolati();
        // CREDITO ART.165 COMMA 1
        String codice=quadro+credito_comma1+"001"+"00000001";
        inserisciCampo(codice,creditoComma1);
        controllaUguaglianza(codice,creditoComma1, Costanti.CONFERMA);
        // Declared comma 1 credit above the total foreign tax is a blocking diagnostic.
        if (L(codice)>totImpostaEstera)
            DIA(Costanti.BLOCCANTE_NO_BP,"1648",codice,S(codice),totImpostaEstera);
        // CREDITO ART.165 COMMA 6
        codice=quadro+credito_comma6+"001"+"00000001";
        inserisciCampo(codice,creditoComma6);
        controllaUguaglianza(codice,creditoComma6,Costanti.CONFERMA);
        // CREDITO UTILIZZATO
        codice=quadro+credito_utilizzato+"001"+"00000001";
        inserisciCampo(codice,creditoUtilizzato);
        controllaUguaglianza(codice,creditoUtilizzato,Costanti.CONFERMA);
        // CREDITO DA RIPORTARE
        codice=quadro+credito_da_riportare+"001"+"00000001";
        // Reads the three fields after the inserts above, so the order matters. Example: 500 + 200
        // - 800 = -100, clamped to 0.
        credito=L(quadro+credito_comma1+"001"+"00000001")+L(quadro+credito_comma6+"001"+"00000001")-
                L(quadro+credito_utilizzato+"001"+"00000001");
        if (credito<0) credito=0;
        inserisciCampo(codice,credito);
        controllaUguaglianza(codice,credito,Costanti.CONFERMA);
    }
}
