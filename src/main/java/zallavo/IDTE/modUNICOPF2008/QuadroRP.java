/*
 * Checks the RP part of the declaration held in doc and, when Costanti.ASSISTENZA is set, also
 * derives several of its totals and passes them to inserisciCampo. liquidaComponente runs five
 * section methods in a fixed order. Each section builds field keys from the inherited quadro and
 * reads amounts, in many checks looping over every module up to getNumMaxMod. It compares them
 * with fixed caps, with percentages of RN00100200000001 or with totals it adds up, and calls DIA
 * with a severity, a code, the field and usually the value and the limit. With ASSISTENZA off the
 * filed totals are only compared; with it on the same totals are computed and written. Section III
 * hands each row to a Ristrutturazione object, and Section II hands rows 29 onward to
 * PrevidenzaComplementare when ASSISTENZA is off.
 */
package zallavo.IDTE.modUNICOPF2008;

import zallavo.IDTE.generale2008.Modello;
import zallavo.IDTE.generale2008.Util;
import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Costanti;
import zallavo.IDTE.liquidatori2008.PrevidenzaComplementare;
import zallavo.IDTE.liquidatori2008.Quadro;
import zallavo.IDTE.liquidatori2008.Ristrutturazione;
import zallavo.IDTE.liquidatori2008.Sezione;
import zallavo.IDTE.modUNICOPF.ModelloUNI08;

/**
 * Field keys are sixteen characters: two letters for the section, a three-digit row, a
 * three-character column and an eight-digit module number, so RP00100100000001 is row 001, column
 * 001 of module 1; the loops build the module part with Util.formNum(8, indmod).
 */
public class QuadroRP extends Quadro {
    
    /**
     * In assistance mode the nine fields that the sections later derive (RP001001, RP001002,
     * RP002001, RP022002 to RP022004, RP034001, RP038001 and RP042001) are reset to 0 before any
     * section runs.
     */
    protected void  liquidaComponente() {
        if (Costanti.ASSISTENZA) {
            inserisciCampo("RP00100100000001",0.0);
            inserisciCampo("RP00100200000001",0.0);
            inserisciCampo("RP00200100000001",0.0);
            inserisciCampo("RP02200200000001",0.0);
            inserisciCampo("RP02200300000001",0.0);
            inserisciCampo("RP02200400000001",0.0);
            inserisciCampo("RP03400100000001",0.0);
            inserisciCampo("RP03800100000001",0.0);
            inserisciCampo("RP04200100000001",0.0);
        }

        liquidaRPSezI();
        liquidaRPSezII();
        liquidaRPSezIII();
        liquidaRPSezIV_V();
        liquidaRPSezVI_VII();
    }
    
    public QuadroRP(ContenutoDocumento doc, String quadroDaLiquidare) {
        super(doc, "RP", quadroDaLiquidare);

        Modello modello = new ModelloUNI08();
        modello.setDichiarazione(doc.dich);
        modello.setRecordB(doc.recB);
    }

    /**
     * Section I: in assistance mode it derives the RP001/RP002 amounts from the MP fields, then
     * applies caps and paired-field checks to rows 1 to 21 and cross-checks or derives the RP022
     * totals. somma collects row 4 of each module plus rows 5 to 21, and that total becomes the
     * RP022003 figure.
     */
    private void liquidaRPSezI() {

        double comodo = 0., RP11 = 0, RP12 = 0, RP22 = 0;

        // calcolo delle detrazioni per spese mediche nel caso di assistenza
        if (Costanti.ASSISTENZA) {
            // The three MP amounts are pooled and reduced by 129, and the remainder is handed out
            // in order: RP11 gets up to MP001001, RP22 gets up to MP002001 and RP12 gets what is
            // left. Example: 100, 200 and 50 give 350-129=221, so RP11=100, 121 remains, RP22=50
            // and RP12=71.
            comodo = D("MP00100100000001") + D("MP00100200000001") + D("MP00200100000001") - 129.0;
            // A pool of 129 or less leaves all three at 0.
            if (comodo <= 0.0) {
                RP11 = 0;
                RP12 = 0;
                RP22 = 0;
            } else
                if (comodo > D("MP00100100000001")) {
                    RP11 = D("MP00100100000001");
                    comodo = comodo - D("MP00100100000001");

                    if (comodo > D("MP00200100000001")) {
                        RP22 = D("MP00200100000001");
                        RP12 = comodo - D("MP00200100000001");
                    } else {
                        RP22 = comodo;
                        RP12 = 0;
                    }
                } else {
                    RP11 = comodo;
                    RP22 = 0;
                    RP12 = 0;
                }
        }

        // Written only in assistance mode; otherwise the filed RP001/RP002 values are kept and
        // used further down.
        if (Costanti.ASSISTENZA) {
            inserisciCampo("RP00100100000001", RP11);
            inserisciCampo("RP00100200000001", RP12);
            inserisciCampo("RP00200100000001", RP22);
        }

        // With ASSISTENZA off, an RP002001 amount above 6197 blocks with code 1027 and passes the
        // cap as the limit.
        if (!Costanti.ASSISTENZA &&
            D(quadro + "002001" + "00000001") > 6197.0) {
            DIA(Costanti.BLOCCANTE_NO_BP,
                "1027",
                quadro + "002001",
                S(quadro + "002001" + "00000001"),
                6197L
                );
        }

        if (Costanti.ASSISTENZA &&
            D("MP00200100000001") > 6197.0) {
            //Siccome per la versione assistenza non viene bloccata la presentazione
            //ma solo prospettato un messaggio, si azzerano gli importi.
            inserisciCampo("RP00200100000001",0.0);
            // Only the derived RP fields are reset; MP002001 itself keeps the value that was
            // entered.
            inserisciCampo("RP00100100000001",0.0);
            inserisciCampo("RP00100200000001",0.0);
            DIA(Costanti.CONFERMA,
                "1027",
                "MP002001",
                S("MP00200100000001"),
                6197L
               );
        }

        // Total of the RP004002 amounts of all modules; it seeds somma before rows 5 to 21 are
        // added.
        long totRP4 = 0;
        String mioModello = "";
        String miaRiga = "";
        for (int indmod = 1; indmod <= getNumMaxMod(); indmod++) {
            mioModello = Util.formNum(8, indmod);
            // The three MP amounts are expected only in module 1. Any positive value in a later
            // module triggers code 1052 with severity 16, one call per field.
            if (indmod > 1) {
                if (L("MP001001" + mioModello) > 0) {
                    DIA(16,
                        "1052",
                        "MP001001" + mioModello,
                        S("MP001001" + mioModello),
                        ""
                       );
                }
                if (L("MP001002" + mioModello) > 0) {
                    DIA(16,
                        "1052",
                        "MP001002" + mioModello,
                        S("MP001002" + mioModello),
                        ""
                       );
                }
                if (L("MP002001" + mioModello) > 0) {
                    DIA(16,
                        "1052",
                        "MP002001" + mioModello,
                        S("MP002001" + mioModello),
                        ""
                       );
                }
            }

            // An RP004001 entry without an RP004002 amount gives warning 4429 for that module.
            if (L(quadro + "004001" + mioModello) != 0 &&
                L(quadro + "004002" + mioModello) == 0) {
                DIA(Costanti.WARNING_CONTROLLI,
                    "4429",
                    quadro + "004001" + mioModello,
                    S(quadro + "004001" + mioModello),
                    ""
                   );
            }

            // Max detrazione =  18076 (conteggio automatico)
            int tolleranza = 0;
            // The cap for RP004002 depends on whether RP004001 is filled. If it is, the cap is
            // 4519 with a tolerance of 1, so up to 4520 passes; if it is not, the cap is 18076
            // with no tolerance. Exceeding the cap asks for confirmation 4212.
            if (L(quadro+"004001"+mioModello) != 0) {
                tolleranza = 1;
                comodo = 4519.0;
            } else {
                comodo = 18076.0;
            }
            if (D(quadro+"004002"+mioModello) > comodo+tolleranza) {
                DIA(Costanti.CONFERMA,
                    "4212",
                    quadro+"004002"+mioModello,
                    S(quadro+"004002"+mioModello),
                    comodo
                   );
            }

            // Added whether or not the cap was exceeded.
            totRP4 += L(quadro+"004002"+mioModello);
        }

        // RP5 solo controlli
        if (L(quadro + "005001" + "00000001") != 0 &&
            L(quadro + "005002" + "00000001") == 0) {
            // Only module 1 of row 5 is checked here; RP005002 of every module is summed in the
            // totals loop further down.
            DIA(Costanti.WARNING_CONTROLLI,
                "4429",
                (quadro + "005001"),
                S(quadro + "005001" + "00000001"),
                ""
               );
        }
        // RP6
        String modulo1 = "00000001", modulo2 = "00000002", modulo3 = "00000003";
        // Modules 1, 2 and 3 are the only modules row 6 may use (later modules trigger 4101 in the
        // totals loop). A nonzero RP006002 under 3841 asks for confirmation 4099; 0 itself is not
        // flagged.
        if (L(quadro + "006002" + modulo1) != 0 &&
            L(quadro + "006002" + modulo1) < 3841) {
            DIA(Costanti.CONFERMA,
                "4099",
                quadro + "006002" + modulo1,
                S(quadro + "006002" + modulo1),
                ""
            );
        }
        if (L(quadro + "006002" + modulo2) != 0 &&
            L(quadro + "006002" + modulo2) < 3841) {
            DIA(Costanti.CONFERMA,
                "4099",
                quadro + "006002" + modulo2,
                S(quadro + "006002" + modulo2),
                ""
            );
        }
        if (L(quadro + "006002" + modulo3) != 0 &&
            L(quadro + "006002" + modulo3) < 3841) {
            DIA(Costanti.CONFERMA,
                "4099",
                quadro + "006002" + modulo3,
                S(quadro + "006002" + modulo3),
                ""
            );
        }
        // Each module's RP006001 and RP006002 must be both filled or both empty. A missing column
        // 001 is reported in this group and a missing column 002 in the next group, both as
        // warning 1016 on the empty field.
        if (L(quadro + "006001" + modulo1) == 0 && L(quadro + "006002" + modulo1) != 0) {
            DIA(Costanti.WARNING_CONTROLLI,
                "1016",
                quadro + "006001" + modulo1,
                "",
                ""
               );
        }
        if (L(quadro + "006001" + modulo2) == 0 && L(quadro + "006002" + modulo2) != 0) {
            DIA(Costanti.WARNING_CONTROLLI,
                "1016",
                quadro + "006001" + modulo2,
                "",
                ""
               );
        }
        if (L(quadro + "006001" + modulo3) == 0 && L(quadro + "006002" + modulo3) != 0) {
            DIA(Costanti.WARNING_CONTROLLI,
                "1016",
                quadro + "006001" + modulo3,
                "",
                ""
               );
        }
        if (L(quadro + "006001" + modulo1) != 0 &&
            L(quadro + "006002" + modulo1) == 0) {
            DIA(Costanti.WARNING_CONTROLLI,
                "1016",
                quadro + "006002" + modulo1,
                "",
                ""
               );
        }
        if (L(quadro + "006001" + modulo2) != 0 &&
            L(quadro + "006002" + modulo2) == 0) {
            DIA(Costanti.WARNING_CONTROLLI,
                "1016",
                quadro + "006002" + modulo2,
                "",
                ""
               );
        }
        if (L(quadro + "006001" + modulo3) != 0 &&
            L(quadro + "006002" + modulo3) == 0) {
            DIA(Costanti.WARNING_CONTROLLI,
                "1016",
                quadro + "006002" + modulo3,
                "",
                ""
               );
        }
        // Equal nonzero RP006001 values among modules 1 to 3 give warning 4128. This check covers
        // module 1 against modules 2 and 3, and the next one covers module 2 against module 3, so
        // every equal pair is reported.
        if (L(quadro + "006001" + modulo1) != 0 &&
            (L(quadro + "006001" + modulo1) == L(quadro + "006001" + modulo2) ||
             L(quadro + "006001" + modulo1) == L(quadro + "006001" + modulo3))) {
            DIA(Costanti.WARNING_CONTROLLI,
                "4128",
                quadro + "006001",
                "",
                ""
               );
        }
        if (L(quadro + "006001" + modulo2) != 0 &&
            L(quadro + "006001" + modulo2) == L(quadro + "006001" + modulo3)) {
            DIA(Costanti.WARNING_CONTROLLI,
                "4128",
                quadro + "006001",
                "",
                ""
               );
        }
        // Rows 7, 8, 9, 10, 12, 15 and 17 are read only from module 1, and most of them block with
        // 1027 above a fixed cap; row 8's cap instead depends on row 7.
        if (L(quadro + "007001" + "00000001") > 3615) {
            DIA(Costanti.BLOCCANTE_NO_BP,
                "1027",
                quadro + "007001",
                S(quadro + "007001" + "00000001"),
                3615L
               );
        }

        // massimo residuo rispetto a RP007
        comodo = 2066.0 - D(quadro + "007001" + "00000001");
        // RP008001 may use only what row 7 leaves of 2066, floored at 0. An RP007001 of 1500
        // leaves 566, so 600 in RP008001 blocks with 4008; an RP007001 of 2066 or more leaves 0,
        // so any positive amount blocks.
        if (comodo < 0) comodo = 0;
        if (L(quadro + "008001" + "00000001") > comodo) {
            DIA(Costanti.BLOCCANTE_NO_BP,
                "4008",
                quadro + "008001",
                S(quadro + "008001" + "00000001"),
                comodo
               );
        }
        if (L(quadro + "009001" + "00000001") > 2582) {
            DIA(Costanti.BLOCCANTE_NO_BP,
                "1027",
                quadro + "009001",
                S(quadro + "009001" + "00000001"),
                2582L
               );
        }
        if (D(quadro + "010001" + "00000001") > 2582.0) {
            DIA(Costanti.BLOCCANTE_NO_BP,
                "1027",
                quadro + "010001",
                S(quadro + "010001" + "00000001"),
                2582L
               );
        }
        // limite comprensivo degli importi del quadro RH
        if (!Costanti.ASSISTENZA) {
            // Outside assistance mode the RP011001 limit is RA011009 plus RA011010. When an RH
            // section exists, it also adds column 004 of every RH row 1 to 4 of every RH module
            // whose column 006 is nonzero and whose column 004 is positive.
            comodo = L("RA01100900000001") +
                     L("RA01101000000001");
            if(doc.dich.esisteQuadro("RH")) {
                int maxmod_RH = doc.dich.maxModuliDaQuadro("RH");
                String rigaRH = "";
                for(int indmod2 = 1; indmod2 <= maxmod_RH; indmod2++) {
                    mioModello = Util.formNum(8, indmod2);
                    for(int indriga = 1; indriga <= 4; indriga++) {
                        miaRiga = Util.formNum(3, indriga);
                        rigaRH = "RH" + miaRiga;
                        if (L(rigaRH + "006" + mioModello) != 0 &&
                            L(rigaRH + "004" + mioModello) > 0) {
                            comodo += L(rigaRH + "004" + mioModello);
                        }
                    }
                }
            }
            // Exceeding that sum asks for confirmation 4009; in assistance mode row 11 has no
            // check.
            if (L(quadro + "011001" + "00000001") > comodo) {
                DIA(Costanti.CONFERMA,
                    "4009",
                    quadro + "011001",
                    S(quadro + "011001" + "00000001"),
                    comodo
                );
            }
        }
        if (L(quadro + "012001" + "00000001") > 1291) {
            DIA(Costanti.BLOCCANTE_NO_BP,
                "1027",
                quadro + "012001",
                S(quadro + "012001" + "00000001"),
                1291L
               );
        }

        // anticipo rimborso
        // Row 15 has two blocking checks: a cap of 2100, and code 4102 (with no limit argument)
        // for any positive amount when RN00100200000001 exceeds 40000.
        if (L(quadro + "015001" + "00000001") > 2100) {
            DIA(Costanti.BLOCCANTE_NO_BP,
                "1027",
                quadro + "015001",
                S(quadro + "015001" + "00000001"),
                2100L
               );
        }
        if (L(quadro + "015001" + "00000001") > 0 &&
            L("RN00100200000001") > 40000) {
            DIA(Costanti.BLOCCANTE_NO_BP,
                "4102",
                quadro + "015001",
                S(quadro + "015001" + "00000001")
               );
        }

        if (L(quadro + "017001" + "00000001") > 1000) {
            DIA(Costanti.BLOCCANTE_NO_BP,
                "1027",
                quadro + "017001",
                S(quadro + "017001" + "00000001"),
                1000L
               );
        }

        // totale oneri e altri oneri (righe 19-21, codici 19-34)
        long somma = totRP4;
        // Indexed directly by code, so a length of 35 lets codes 19 to 34 be their own index.
        // conta counts the rows per code and importo sums their amounts across all modules.
        int[] contaCodiceSezI = new int[35];
        double[] importoCodiceSezI = new double[35];
        for (int indmod = 1; indmod <= getNumMaxMod(); indmod++) {
            mioModello = Util.formNum(8, indmod);
            // Row 6 may be filled only in modules 1 to 3; a column 002 amount in module 4 or later
            // gives warning 4101.
            if (D(quadro + "006002" + mioModello) != 0 && indmod > 3) {
                DIA(Costanti.WARNING_CONTROLLI,
                    "4101",
                    quadro + "006002" + mioModello,
                    "",
                    ""
                   );
            }
            // Exceeding 210 in row 16 asks for confirmation in both modes, with code 1027 normally
            // and 4140 in assistance mode.
            String diagn = "1027";
            if (Costanti.ASSISTENZA) {
                diagn = "4140";
            }
            if (L(quadro + "016001" + mioModello) > 210) {
                DIA(Costanti.CONFERMA,
                    diagn,
                    quadro + "016001" + mioModello,
                    S(quadro + "016001" + mioModello),
                    210L
                   );
            }
            // Row 18 is capped per module at 2633, and exceeding it blocks.
            if (L(quadro + "018001" + mioModello) > 2633) {
                DIA(Costanti.BLOCCANTE_NO_BP,
                    "1027",
                    quadro + "018001" + mioModello,
                    S(quadro + "018001" + mioModello),
                    2633L
                   );
            }
            // Adds, per module, column 002 of rows 5 and 6 and column 001 of rows 7 to 18; row 4
            // is not added here because totRP4 already holds it.
            somma += L("RP005002" + mioModello) +
                     L("RP006002" + mioModello) +
                     L("RP007001" + mioModello) +
                     L("RP008001" + mioModello) +
                     L("RP009001" + mioModello) +
                     L("RP010001" + mioModello) +
                     L("RP011001" + mioModello) +
                     L("RP012001" + mioModello) +
                     L("RP013001" + mioModello) +
                     L("RP014001" + mioModello) +
                     L("RP015001" + mioModello) +
                     L("RP016001" + mioModello) +
                     L("RP017001" + mioModello) +
                     L("RP018001" + mioModello);
            // Rows 19 to 21 carry a code in column 001 and an amount in column 002; only rows
            // present in the declaration for this module are read.
            for (int indriga = 19; indriga <= 21; indriga++) {
                miaRiga = Util.formNum(3, indriga);
                if (doc.dich.esisteQuadroRigaModello(quadro, miaRiga, mioModello)) {
                    String quadroRiga = quadro + miaRiga;
                    long codice_altri_oneri = L(quadroRiga + "001" + mioModello);
                    long importo_altri_oneri = L(quadroRiga + "002" + mioModello);
                    // A code without an amount, or an amount without a code, gives warning 1016 on
                    // the empty column.
                    if (codice_altri_oneri != 0 &&
                        importo_altri_oneri == 0) {
                        DIA(Costanti.WARNING_CONTROLLI,
                            "1016",
                            quadroRiga+"002"+mioModello,
                            "",
                            ""
                           );
                    }
                    if (codice_altri_oneri == 0 &&
                        importo_altri_oneri != 0) {
                        DIA(Costanti.WARNING_CONTROLLI,
                            "1016",
                            quadroRiga+"001"+mioModello,
                            "",
                            ""
                           );
                    }
                    // Only codes 19 to 34 are tallied. A second row with the same code anywhere in
                    // the section gives 4025, and the amounts are summed per code for the caps
                    // after the loop. Other codes match no iteration and are counted only in
                    // somma.
                    for (int codice = 19; codice <= 34; codice++) {
                        if (codice_altri_oneri == codice) {
                            contaCodiceSezI[codice]++;
                            if (contaCodiceSezI[codice] > 1) {
                                DIA(Costanti.WARNING_CONTROLLI,
                                    "4025",
                                    quadroRiga+"001"+mioModello,
                                    "",
                                    ""
                                );
                            }
                            importoCodiceSezI[codice] += importo_altri_oneri;
                            break;
                        }
                    }
                    // Every present row's amount is added to somma, whatever its code.
                    somma += importo_altri_oneri;
                }
            }
        }
        // Code 19, when used, must total between 52 and 103291 inclusive, or 4010 blocks.
        if (importoCodiceSezI[19] != 0 &&
            (importoCodiceSezI[19] < 52 || importoCodiceSezI[19] > 103291)) {
            DIA(Costanti.BLOCCANTE_NO_BP,
                "4010",
                quadro,
                Util.format(importoCodiceSezI[19]),
                ""
               );
        }
        // Codes 20, 21, 22, 23, 29 and 32 block once their total across all modules passes a fixed
        // amount, each with its own diagnostic code and the cap as the limit.
        if (importoCodiceSezI[20] > 2066) {
            DIA(Costanti.BLOCCANTE_NO_BP,
                "4011",
                quadro,
                Util.format(importoCodiceSezI[20]),
                2066L
               );
        }
        if (importoCodiceSezI[21] > 1500) {
            DIA(Costanti.BLOCCANTE_NO_BP,
                "4012",
                quadro,
                Util.format(importoCodiceSezI[21]),
                1500L
               );
        }
        if (importoCodiceSezI[22] > 1291) {
            DIA(Costanti.BLOCCANTE_NO_BP,
                "4013",
                quadro,
                Util.format(importoCodiceSezI[22]),
                1291L
               );
        }
        if (importoCodiceSezI[23] > 2066) {
            DIA(Costanti.BLOCCANTE_NO_BP,
                "4014",
                quadro,
                Util.format(importoCodiceSezI[23]),
                2066L
               );
        }
        if (importoCodiceSezI[29] > 387) {
            DIA(Costanti.BLOCCANTE_NO_BP,
                "4067",
                quadro,
                Util.format(importoCodiceSezI[29]),
                387L
               );
        }
        if (importoCodiceSezI[32] > 1000) {
            DIA(Costanti.BLOCCANTE_NO_BP,
                "4103",
                quadro,
                Util.format(importoCodiceSezI[32]),
                1000L
               );
        }
        // Outside assistance mode, codes 24 and 28 are capped at 30 percent of RN00100200000001,
        // rounded and floored at 0, with a tolerance of 1. For example, an RN00100200000001 of
        // 20000 gives 6000, so a code 24 total of 6001 passes and 6002 blocks.
        if (!Costanti.ASSISTENZA) {
            comodo = Math.round(0.3*D("RN00100200000001"));
            if (comodo < 0) comodo = 0;
            if (importoCodiceSezI[24] > comodo+1) {
                DIA(Costanti.BLOCCANTE_NO_BP,
                    "1027",
                    quadro,
                    Util.format(importoCodiceSezI[24]),
                    comodo
                   );
            }
            if (importoCodiceSezI[28] > comodo+1) {
                DIA(Costanti.BLOCCANTE_NO_BP,
                    "1027",
                    quadro,
                    Util.format(importoCodiceSezI[28]),
                    comodo
                   );
            }
            // Code 27 uses 2 percent instead: 20000 gives 400, so up to 401 passes.
            comodo = Math.round(0.02*D("RN00100200000001"));
            if (comodo < 0) comodo = 0;
            if (importoCodiceSezI[27] > comodo+1) {
                DIA(Costanti.BLOCCANTE_NO_BP,
                    "1027",
                    quadro,
                    Util.format(importoCodiceSezI[27]),
                    comodo
                   );
            }
        }

        // These are read after the inserisciCampo calls at the top of the method, so in assistance
        // mode they follow the derivation done there.
        long RP022001 = L("RP02200100000001");
        long RP001001 = L("RP00100100000001");
        long RP001002 = L("RP00100200000001");
        long RP002001 = L("RP00200100000001");
        long RP003001 = L("RP00300100000001");

        long speseSanitarie = RP001001 + RP001002 + RP002001 + RP003001;
        if (!Costanti.ASSISTENZA) {
            // Outside assistance mode, a filled RP022001 with rows 1 to 3 totalling under 15364
            // asks for confirmation 4015.
            if (RP022001 != 0 && speseSanitarie < 15364) {
                DIA(Costanti.CONFERMA,
                    "4015",
                    "RP02200100000001",
                    Util.format(RP022001),
                    0L
                   );
            }
        } else {
            // In assistance mode the test uses the MP amounts plus RP003001 against a threshold of
            // 15494 inclusive, and only warns with 4026.
            comodo = D("MP00100100000001") + D("MP00100200000001") + D("MP00200100000001") + RP003001;
            if (RP022001 != 0 && comodo <= 15494.0) {
                DIA(Costanti.WARNING_CONTROLLI,
                    "4026",
                    "RP02200100000001",
                    Util.format(RP022001),
                    0L
                   );
            }
        }
            // RP022002 depends on RP022001. Without it, RP022002 is RP001002 + RP002001 +
            // RP003001, with RP001001 left out; with it, RP022002 is a quarter of speseSanitarie.
            // Assistance mode writes that value; otherwise the filed value is compared with it.
            long RP022002 = L("RP02200200000001");
            if (RP022001 == 0) {
                if (Costanti.ASSISTENZA) {
                    inserisciCampo("RP02200200000001",
                                   RP001002 +
                                   RP002001 +
                                   RP003001
                                  );
                } else if (RP022002 != (RP001002 +
                                    RP002001 +
                                    RP003001)) {
                    DIA(Costanti.CONFERMA,
                        "4016",
                        "RP02200200000001",
                        Util.format(RP022002),
                        ""
                    );
                }
            } else {
                // speseSanitarie / 4L is integer division, so the remainder is dropped before
                // rounding: 20003 gives 5000. Outside assistance mode the filed value may differ
                // from this by at most 1 before 4017 is raised.
                if (Costanti.ASSISTENZA) {
                    inserisciCampo("RP02200200000001",
                                   Math.round(speseSanitarie / 4L)
                                  );
                } else if (Math.abs(RP022002 - Math.round(speseSanitarie / 4L)) > 1) {

                    DIA(Costanti.CONFERMA,
                        "4017",
                        "RP02200200000001",
                        Util.format(RP022002),
                        ""
                    );
                }
            }

            // RP022003 must equal somma, the row 4 to 21 total built above. Assistance mode writes
            // it; otherwise a difference asks for confirmation 4018.
            long RP022003 = L("RP02200300000001");
            if (Costanti.ASSISTENZA) {
                inserisciCampo("RP02200300000001", somma);
            } else {
                if (RP022003 != somma) {
                    DIA(Costanti.CONFERMA,
                        "4018",
                        "RP02200300000001",
                        Util.format(RP022003),
                        somma
                    );
                }
            }

            // RP022004 is RP022002 plus RP022003. In assistance mode both are read again from the
            // fields, because the locals RP022002 and RP022003 still hold the values read before
            // the writes above. Otherwise the filed value is compared with the locals, and a
            // mismatch blocks with 4019.
            long RP022004 = L("RP02200400000001");
            if (Costanti.ASSISTENZA) {
                inserisciCampo("RP02200400000001",
                               L("RP02200200000001") +
                               L("RP02200300000001")
                              );
            } else {
                if (RP022004 != (RP022002 + RP022003)) {
                    DIA(Costanti.BLOCCANTE_NO_BP,
                        "4019",
                        "RP02200400000001",
                        Util.format(RP022004),
                        (RP022002 + RP022003)
                       );
                }
            }
        }

    /**
     * Section II caps rows 25 and 26 and checks rows 24 and 28 module by module. It then runs
     * PrevidenzaComplementare or, in assistance mode, a simpler allowance check on rows 29 to 33,
     * and finally matches RP034001 against the sum of the section's amounts.
     */
    private int liquidaRPSezII() {
        int rc = 0;
        double comodo = 0;

        // Rows 25 and 26 are read from module 1 only, with blocking caps of 1549 and 7231.
        if (L(quadro + "025001" + "00000001") > 1549) {
            DIA(Costanti.BLOCCANTE_NO_BP,
                "1027",
                quadro + "025001",
                S(quadro + "025001" + "00000001"),
                1549L
               );
        }
        if (L(quadro + "026001" + "00000001") > 7231) {
            DIA(Costanti.BLOCCANTE_NO_BP,
                "1027",
                quadro + "026001",
                S(quadro + "026001" + "00000001"),
                7231L
               );
        }

        // Codes 1 to 5 index these arrays directly. somma collects RP024002 and the row 28 amounts
        // of every module for totOneri.
        int[] contaCodiceSezII = new int[6];
        double[] importoCodiceSezII = new double[6];
        long somma = 0;
        for (int indmod = 1; indmod <= getNumMaxMod(); indmod++) {
            String mioModello = Util.formNum(8, indmod);
            // RP24
            if (doc.dich.esisteQuadroRigaModello(quadro, "024", mioModello)) {
                // A row 24 that is present in a module but has no RP024001 field asks for
                // confirmation 1016, and its amount is not added; otherwise the amount is added.
                if (!doc.esisteCampo("RP024001" + mioModello)) {
                    DIA(Costanti.CONFERMA,
                        "1016",
                        "RP024001" + mioModello,
                        "",
                        ""
                       );
                } else {
                    somma += L("RP024002" + mioModello);
                    // An RP024001 text equal to the value held under key B2 gives warning 4532.
                    if (S("RP024001" + mioModello).equals(S("B2"))) {
                        DIA(Costanti.WARNING_CONTROLLI,
                            "4532",
                            "RP024001" + mioModello,
                            S("RP024001" + mioModello),
                            ""
                           );
                    }
                }
            }
            // RP28
            if (doc.dich.esisteQuadroRigaModello(quadro, "028", mioModello)) {
                String quadroRiga = quadro + "028";
                long codice_oneri_deducibili = L(quadroRiga + "001" +mioModello);
                long importo_oneri_deducibili = L(quadroRiga + "002" +mioModello);
                // Same pairing rule as rows 19 to 21: a code without an amount, or an amount
                // without a code, warns 1016 on the empty column.
                if (codice_oneri_deducibili != 0 &&
                    importo_oneri_deducibili == 0) {
                    DIA(Costanti.WARNING_CONTROLLI,
                        "1016",
                        quadroRiga+"002"+mioModello,
                        "",
                        ""
                       );
                }
                if (codice_oneri_deducibili == 0 &&
                    importo_oneri_deducibili != 0) {
                    DIA(Costanti.WARNING_CONTROLLI,
                        "1016",
                        quadroRiga+"001"+mioModello,
                        "",
                        ""
                       );
                }
                // Codes 1 to 5 are tallied: duplicates across modules give 4025, and the amounts
                // are summed per code. Any other code is still added to somma below.
                for (int codice = 1; codice <= 5; codice++) {
                    if (codice_oneri_deducibili == codice) {
                        contaCodiceSezII[codice]++;
                        if (contaCodiceSezII[codice] >
                            1) {
                            DIA(Costanti.WARNING_CONTROLLI,
                                "4025",
                                quadroRiga+"001"+mioModello,
                                "",
                                ""
                            );
                        }
                        importoCodiceSezII[codice] += importo_oneri_deducibili;
                        break;
                    }
                }
                somma += importo_oneri_deducibili;
            }
        }
        // Code 1 totals above 2066 block with 4068 in both modes.
        if (importoCodiceSezII[1] > 2066) {
            DIA(Costanti.BLOCCANTE_NO_BP,
                "4068",
                quadro,
                Util.format(importoCodiceSezII[1]),
                2066L
               );
        }
        if (!Costanti.ASSISTENZA) {
            // A QuadroRN is built on the same document only to obtain LSUconcorre. That flag is
            // passed to PrevidenzaComplementare together with quadro, the RN00100200000001 and
            // RN00200100000001 amounts and the fixed arguments, and then its liquida is run.
            QuadroRN rn = new QuadroRN(doc, "RN", "B174");
            boolean LSUconcorre = rn.LSUconcorre();
            rn = null;
            Sezione previdenzaComplementare = new PrevidenzaComplementare(doc, quadro,
                29, L("RN00100200000001"), L("RN00200100000001"),"RC",1,4,LSUconcorre);
            previdenzaComplementare.liquida();
        } else {
            //controlla deduzioni RPRC dichiarante
            long deduzione_fruibile_1 = 5165L -
                    L("RP02900100000001") -
                    L("RP03000100000001") -
                    L("RP03100100000001") -
                    L("RP03100200000001") -
                    L("RP03200100000001") -
                    L("RP03300100000001");
            // The allowance starts at 5165, is reduced by the listed row 29 to 33 amounts and
            // never goes below 0. For example, an RP029001 of 1000 with nothing else leaves 4165.
            if(deduzione_fruibile_1 < 0) deduzione_fruibile_1=0;

            // These requested amounts may not exceed the allowance; if they do, 4533 blocks with
            // the allowance as the limit.
            long deduzione_richiesta = L("RP02900200000001") +
                                       L("RP03000200000001") +
                                       L("RP03200200000001") +
                                       L("RP03300300000001");

            if(deduzione_richiesta > deduzione_fruibile_1) {
                DIA(Costanti.BLOCCANTE_NO_BP,
                    "4533",
                    "RP02900100000001",
                    S("RP02900100000001"),
                    deduzione_fruibile_1

                   );
            }
        }

        long RP034001 = L("RP03400100000001");
        // totOneri adds rows 23, 25, 26 and 27, the second or third column of rows 29 to 33, and
        // somma from rows 24 and 28.
        long totOneri = L("RP02300100000001") +
                        L("RP02500100000001") + L("RP02600100000001") +
                        L("RP02700100000001") +
                        L("RP02900200000001") + L("RP03000200000001") +
                        L("RP03100200000001") + L("RP03200200000001") +
                        L("RP03300300000001") +
                        somma;

        if (!Costanti.ASSISTENZA) {
            // Outside assistance mode RP034001 must equal totOneri exactly, or 4020 blocks.
            if (RP034001 != totOneri) {
                DIA(Costanti.BLOCCANTE_NO_BP,
                    "4020",
                    "RP03400100000001",
                    Util.format(RP034001),
                    totOneri);
            }

            // Code 2 is capped at 2 percent of RN00100200000001, rounded and floored at 0, plus a
            // tolerance of 1.
            comodo = Math.round(0.02*D("RN00100200000001"));
            if (comodo < 0) comodo = 0;
            if (importoCodiceSezII[2] > comodo+1) {
                DIA(Costanti.BLOCCANTE_NO_BP,
                    "1027",
                    quadro,
                    Util.format(importoCodiceSezII[2]),
                    comodo
                   );
            }
            // Code 3 is capped at 10 percent of RN00100200000001 but never more than 70000, plus
            // 1. An RN00100200000001 of 300000 gives 30000, while 900000 gives 90000, which is cut
            // to 70000.
            comodo = Math.min(70000L,Math.round(0.1*D("RN00100200000001")));
            if (comodo < 0) comodo = 0;
            if (importoCodiceSezII[3] > comodo+1) {
                DIA(Costanti.BLOCCANTE_NO_BP,
                    "1027",
                    quadro,
                    Util.format(importoCodiceSezII[3]),
                    comodo
                   );
            }
        } else {
            // Assistance mode checks code 3 only against the fixed 70000, with no tolerance, and
            // then writes totOneri to RP034001 instead of comparing it.
            comodo = 70000.0;
            if (importoCodiceSezII[3] > comodo) {
                DIA(Costanti.BLOCCANTE_NO_BP,
                    "1027",
                    quadro,
                    Util.format(importoCodiceSezII[3]),
                    comodo
                   );
            }

            //impostare automaticamente RP034
            inserisciCampo("RP03400100000001",totOneri);
        }

        return rc;
    }

    /**
     * Section III: for each present row 35 to 41 of each module, except row 38, it runs a
     * Ristrutturazione. When the MP spending total is positive it derives the yearly instalment in
     * column 008. It checks that instalment against a limit that depends on the option, the year
     * and the box, and sums the instalments into RP038001 (rows 35 to 37) and RP042001 (rows 39 to
     * 41).
     */
    private int liquidaRPSezIII() {
        int rc = 0;

        String codice_riga = "", miaRiga = "";

        int eta = 0;
        // eta is the reference year minus the year parsed from characters 4 to 7 of B34, so
        // 01011960 gives ANNO_RIFERIMENTO minus 1960. A B34 of any other length leaves eta at 0.
        // eta is passed to each Ristrutturazione.
        String data_nascita = S("B34");
        if (data_nascita.length() == 8) {
            eta = (Costanti.ANNO_RIFERIMENTO -
                                Util.valoreInt(data_nascita.substring(4, 8)));
        }

        codice_riga = "";
        // quadro is set to RP here and stays RP for liquidaRPSezVI_VII, which builds its keys from
        // it.
        quadro = "RP";

        long totRateRP038 = 0, totRateRP042 = 0;
        for (int indmod = 1; indmod <= getNumMaxMod(); indmod++) {
            String modello = Util.formNum(8, indmod);
            // Row 38 is skipped; RP038001 receives the total of rows 35 to 37 after the loop.
            for (int indriga = 35; indriga <= 41; indriga++) {
                if (indriga == 38) continue;
                miaRiga = Util.formNum(3, indriga);
                if (doc.dich.esisteQuadroRigaModello(quadro, miaRiga, modello)) {
                    String quadroRiga = quadro + miaRiga;
                    // Per row, the year is in column 001, the box in 003, the code in 004 and the
                    // redetermination value in 006; spesaTotale comes from column 008 of the same
                    // row number in MP.
                    int anno = I(quadroRiga + "001" + modello);
                    int casella = I(quadroRiga + "003" + modello);
                    int casellaCodice = I(quadroRiga + "004" + modello);
                    long rideterminazione_rate = L(quadroRiga + "006" + modello);
                    long spesaTotale = L("MP" + miaRiga + "008" + modello);
                    long limite48000 = 48000; //nel caso in cui qualcuno lo voglia cambiare
                    long limite100000 = 100000;
                    long limite77469 = 77469;
                    double rataCorrente = 0;
                    double opzioneRateizzazione = 0;
                    double rataSpettante = 0;
                    //lancia liquidatore del singolo modulo
                    Ristrutturazione rigaRP = new Ristrutturazione(doc, quadro,indriga, indmod, eta);
                    // The row's own liquida runs before the option columns are read, and the same
                    // object computes the redetermined instalment in the cases below.
                    rigaRP.liquida();
                    //determina il tipo di opzione effettuata
                    //si avvale del lancio dei controlli interni della
                    //sezione Ristrutturazioni edilizie con quadro MP.
                    if (D(quadro + miaRiga + "C07" + modello) > 0) {
                        // The option comes from the first of columns C07, B07 and A07 that holds a
                        // positive value, giving 10, 5 or 3 years. If none does,
                        // opzioneRateizzazione stays 0, and neither a plain instalment nor an
                        // option-based limit is derived.
                        rataCorrente = D(quadro + miaRiga + "C07" + modello);
                        opzioneRateizzazione = 10; //opzione di rat in 10 anni
                    } else if (D(quadro + miaRiga + "B07" + modello) > 0) {
                        rataCorrente = D(quadro + miaRiga + "B07" + modello);
                        opzioneRateizzazione = 5; //opzione di rat in 5 anni
                    } else if (D(quadro + miaRiga + "A07" + modello) > 0) {
                        rataCorrente = D(quadro + miaRiga + "A07" + modello);
                        opzioneRateizzazione = 3; //opzione di rat in 3 anni
                    }
                    //Regole per i controlli
                    if (spesaTotale > 0) {
                        //se si effettua la scelta di ripartire la spesa
                        //indipendentemente dal soggetto che l'ha sostenuta
                        if (rideterminazione_rate == 0) {
                            //opzione di rateizzazione
                            if (opzioneRateizzazione != 0) {
                                // Without redetermination the instalment is the spending divided
                                // by the years, rounded: 30000 over 10 gives 3000, and 10000 over
                                // 3 gives 3333.
                                rataSpettante = Math.round(spesaTotale / opzioneRateizzazione);
                            }
                        } else { //Nel caso in cui si ridetermina la rate
                            //controllo se si tratta di spesa sostenuta da un singolo soggetto
                            //rientrante nella casistica 1 (spesa sostenuta da un singolo soggetto)
                            if (casellaCodice == 0 &&
                                    rataCorrente == 1 ) {
                                    // With redetermination, the case is chosen from casellaCodice
                                    // and the value found in the option column. The three tests
                                    // cannot match together, and if none matches, rataSpettante
                                    // stays 0.
                                    rataSpettante = rigaRP.liquida_Ristrutturazione_Caso1(quadro, miaRiga, modello);
                            }
                            //controllo se si tratta di spesa sostenuta da un singolo soggetto
                            //rientrante nella casistica 2 (spesa sostenuta da piu soggetti
                            //ma ripartita in parti uguali tra ciascuno di essi
                            if ((casellaCodice == 0 || casellaCodice == 1) &&
                                (rataCorrente == 2 || rataCorrente == 3 || rataCorrente == 4 ||
                                rataCorrente == 5)) {
                                rataSpettante = rigaRP.liquida_Ristrutturazione_Caso2(quadro, miaRiga, modello);
                            }
                            //classica caso in cui la spesa è  sostenuta da piu soggetti rientrante
                            //nella casistica 3 (spese sostenute da uno o piu soggetti
                            //e da un altro soggetto.
                            if (casellaCodice == 2 || casellaCodice == 3) {
                                //lancia il liquidatore in funzione del caso
                                rataSpettante = rigaRP.liquida_Ristrutturazione_Caso3(quadro, miaRiga, modello);
                            }
                        }
                        // Column 008 is written only when the MP spending is positive. With no
                        // matching case the written instalment is 0, which the 1016 check below
                        // flags.
                        inserisciCampo(quadroRiga + "008" + modello, rataSpettante);
                    }
                    codice_riga = quadroRiga + "008" + modello;
                    double limite = 0.0;
                    if (indriga <= 30) { //usa il limite 77469
                        if (opzioneRateizzazione != 0) {
                            limite = Math.round(limite77469 /
                                                opzioneRateizzazione);
                        }
                        if (L(codice_riga) > limite + 1) {
                            DIA(Costanti.BLOCCANTE_NO_BP,
                                "1027",
                                codice_riga,
                                S(codice_riga),
                                limite
                               );
                        }
                    } else {
                        // The severity starts as confirmation and becomes blocking when the
                        // instalment passes the 100000-based limit plus 1. The limit is then
                        // narrowed by year and box, and the final check uses that severity.
                        int rcAppo = Costanti.CONFERMA;
                        if (opzioneRateizzazione != 0) {
                            limite = Math.round(limite100000 /
                                                opzioneRateizzazione);
                        }
                        if (L(codice_riga) > limite + 1) {
                            rcAppo = Costanti.BLOCCANTE_NO_BP;
                        }
                        // With no option the limit stays 0, so any instalment above 1 is reported
                        // as blocking.
                        if (opzioneRateizzazione != 0) {
                            // Years up to 2002, or 2003 with box 2, use 77469; box 3 uses 100000;
                            // boxes 0, 1 and 4 use 48000; any other box keeps the 100000 limit
                            // already computed. Example: 10 years, year 2005 and box 1 give 4800,
                            // so 5000 asks for confirmation and 12000 blocks.
                            if (anno <= 2002) { //usa il limite 77469
                                limite = limite77469 / opzioneRateizzazione;
                            } else if (anno == 2003 &&
                                       casella == 2) {
                                limite = limite77469 / opzioneRateizzazione;
                            } else if (casella == 3) { //usa il limite 100000
                                limite = limite100000 / opzioneRateizzazione;
                            } else if ((casella == 0) || (casella == 1) || casella == 4) { //usa il limite 48000
                                limite = limite48000 / opzioneRateizzazione;
                            }
                        }
                        limite = Math.round(limite);
                        if (L(codice_riga) > limite + 1) {
                            DIA(rcAppo,
                                "1027",
                                codice_riga,
                                S(codice_riga),
                                limite
                               );
                        }
                    }
                    // A zero instalment warns 1016, whether it was derived as 0 or left unset.
                    if (L(codice_riga) == 0) {
                        DIA(Costanti.WARNING_CONTROLLI,
                            "1016",
                            codice_riga,
                            "",
                            ""
                           );
                    }
                    // Rows 35 to 37 add to totRateRP038 for RP038001, and rows 39 to 41 add to
                    // totRateRP042 for RP042001.
                    if (indriga <= 37) {
                        totRateRP038 += L(codice_riga); //totale per RP038
                    }else{
                        totRateRP042 += L(codice_riga); //totale per RP042
                    }
                }
            }
        }
        //occorre distribuire il totale rateazioni
        if (Costanti.ASSISTENZA) inserisciCampo("RP03800100000001", totRateRP038);
        // The totals are written in assistance mode; otherwise a filed value that differs from
        // the total blocks with 4022 for RP038001 or 4023 for RP042001.
        if (L("RP03800100000001") != totRateRP038) {
            DIA(Costanti.BLOCCANTE_NO_BP,
                 "4022",
                 "RP03800100000001",
                 S("RP03800100000001"),
                 totRateRP038
                );
        }
        if (Costanti.ASSISTENZA) inserisciCampo("RP04200100000001", totRateRP042);
        if (L("RP04200100000001") != totRateRP042) {
            DIA(Costanti.BLOCCANTE_NO_BP,
                  "4023",
                  "RP04200100000001",
                  S("RP04200100000001"),
                  totRateRP042
                 );
        }
        return rc;
    }

    /**
     * Sections IV and V: each of the eight RP043/RP044 fields of each module is compared with its
     * own cap and blocks with 1027 above it.
     */
    private void liquidaRPSezIV_V() {

        // controlli sui massimali delle sezioni IV e V
        long[] deduzione_max = new long[] {1000, 1000, 7500, 7500, 181818,
                                           109091, 109091, 54545};

        // Matched by index to deduzione_max, so the two arrays must keep the same length and
        // order. RP043001 and RP043002 are capped at 1000, RP043003 and RP043004 at 7500, RP044001
        // at 181818, RP044002 and RP044003 at 109091 and RP044004 at 54545.
        String[] codici_campo = new String[] {"RP043001", "RP043002",
                                              "RP043003", "RP043004",
                                              "RP044001", "RP044002",
                                              "RP044003", "RP044004"};
        String mioModello;

        for (int indmod = 1; indmod <= getNumMaxMod(); indmod++) {
            mioModello = Util.formNum(8, indmod);
            for (int i = 0; i < codici_campo.length; i++) {
                if (L(codici_campo[i] + mioModello) > deduzione_max[i]) {
                    DIA(Costanti.BLOCCANTE_NO_BP,
                        "1027",
                        codici_campo[i] + mioModello,
                        S(codici_campo[i] + mioModello),
                        deduzione_max[i]
                       );
                }
            }
        }
    }

    /**
     * Sections VI and VII: pairs the day counts with the percentages in rows 45 to 48, checks the
     * code/amount pair of row 49, flags repeated row 49 codes, and checks the total of days across
     * all rows and modules.
     */
    private int liquidaRPSezVI_VII() {
        int rc = 0;
        // Indexed by the row 49 codes 1 and 2.
        int[] contaCodiceSezIV = new int[3];

        long somma_giorni = 0;
        for (int indmod = 1; indmod <= getNumMaxMod(); indmod++) {
            String mioModello = Util.formNum(8, indmod);
            for (int r = 45; r <= 48; r++) {
                String riga = Util.formNum(3, r);
                long giorni = L(quadro + riga + "001" + mioModello);
                float perc = F(quadro + riga + "002" + mioModello);
                // A percentage without days warns 4032 on the days column; days without a
                // percentage warn 4031 on the percentage column.
                if (perc != 0 && giorni == 0) {
                    DIA(Costanti.WARNING_CONTROLLI,
                        "4032",
                        quadro + riga + "001" + mioModello,
                        "",
                        ""
                       );
                }
                if (giorni != 0 && perc == 0) {
                    DIA(Costanti.WARNING_CONTROLLI,
                        "4031",
                        quadro + riga + "002" + mioModello,
                        "",
                        ""
                       );
                }
                // Summed over rows 45 to 48 of every module; a total above 365 asks for
                // confirmation 4024 after the loop.
                somma_giorni += giorni; // per check su non + di 365 gg.
            }
            String riga = "049";
            double codice_onere = D(quadro + riga + "001" + mioModello);
            double importo_oneri = D(quadro + riga + "002" + mioModello);
            // A row 49 code without an amount, or an amount without a code, warns 1016; the
            // reported key has three spaces in place of the column.
            if (codice_onere != 0 && importo_oneri == 0) {
                DIA(Costanti.WARNING_CONTROLLI,
                    "1016",
                    quadro + riga + "   " + mioModello,
                    "",
                    ""
                   );
            }
            if (codice_onere == 0 && importo_oneri != 0) {
                DIA(Costanti.WARNING_CONTROLLI,
                    "1016",
                    quadro + riga + "   " + mioModello,
                    "",
                    ""
                   );
            }
            // codice_onere is a double, so it matches 1 or 2 only when the stored code is exactly
            // that value; a second row with code 1 or 2 across modules warns 4025.
            for (int i = 1; i <= 2; i++) {
                if (codice_onere == i) {
                    contaCodiceSezIV[i]++;
                    if (contaCodiceSezIV[i] >
                        1) {
                        DIA(Costanti.WARNING_CONTROLLI,
                            "4025",
                            quadro+riga+"001"+mioModello,
                            "",
                            ""
                           );
                    }
                    break;
                }
            }
        }

        if (somma_giorni > 365) {
            DIA(Costanti.CONFERMA,
                "4024",
                quadro + "045001",
                "",
                ""
            );
        }

        return rc;
    }

}
