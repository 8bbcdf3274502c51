/*
 * Builds the checking and calculation tree for the individual return, which a caller later runs.
 * The front page (Frontespizio) comes first, with its subsections attached, then each quadro in a
 * fixed order, an optional integral part and the summary quadri RN and RX. Most quadri get the
 * same summary list {"RN", "RX"}, but RN gets only RX. Once the tree is built, the constructor
 * rewrites some boxes. When quadroDaLiquidare is "AN" it normalizes the integration boxes, copies
 * them to MX fields and runs the web checks. When it is "RX" it attaches the three front-page
 * check sections at top level.
 */
package zallavo.IDTE.modUNICOPF2008;

import zallavo.IDTE.generale2008.Util;
import zallavo.IDTE.liquidatori2008.AnagraficaPFContribuente;
import zallavo.IDTE.liquidatori2008.BanchePoste;
import zallavo.IDTE.liquidatori2008.BonusFiscale;
import zallavo.IDTE.liquidatori2008.CertificazioneTributaria;
import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.CorrettivaIntegrativa;
import zallavo.IDTE.liquidatori2008.Costanti;
import zallavo.IDTE.liquidatori2008.DomiciliazioneAtti;
import zallavo.IDTE.liquidatori2008.FirmaDichiarante;
import zallavo.IDTE.liquidatori2008.Frontespizio;
import zallavo.IDTE.liquidatori2008.ImpegnoTrasmettere;
import zallavo.IDTE.liquidatori2008.Liquidatore;
import zallavo.IDTE.liquidatori2008.Quadro;
import zallavo.IDTE.liquidatori2008.Rappresentante;
import zallavo.IDTE.liquidatori2008.Scelte;
import zallavo.IDTE.liquidatori2008.ScelteCinque;
import zallavo.IDTE.liquidatori2008.Sezione;
import zallavo.IDTE.liquidatori2008.SezioneRedditiEsteri;
import zallavo.IDTE.liquidatori2008.TelefonoFaxEmail;
import zallavo.IDTE.liquidatori2008.VistoConformita;
import zallavo.IDTE.modUNICO2008.CoerenzaFlagsConferma;
import zallavo.IDTE.modUNICO2008.QuadroAC;
import zallavo.IDTE.modUNICO2008.QuadroRT;
import zallavo.IDTE.modUNICO2008.QuadroRW;
import zallavo.IDTE.modUNICO2008.RicercaCanoniConvenzionali;
import zallavo.IDTE.modUNICO2008.SezioneCanoniConvenzionali;
import zallavo.IDTE.modUNICO2008.SezioneDeterminazioneCreditiRedditiEsteri;
import zallavo.IDTE.modUNICO2008.SezioneTerreni;
import zallavo.IDTE.modUNICOSE2008.CaselleQuadriCompilati;
import zallavo.IDTE.modUNICOSE2008.QuadroRC;
import zallavo.IDTE.modUNICOSE2008.QuadroRL;
import zallavo.IDTE.modUNICOSE2008.QuadroRM;

public class ModelloUNI extends Liquidatore {
	
	/**
	 * Public entry with supplier data; passes an empty quadroDaLiquidare, so none of the "AN" or
	 * "RX" branches in the shared constructor run.
	 */
	public ModelloUNI(ContenutoDocumento doc, int tipo_fornitore, String cf_fornitore, int prog_invio,int num_invio) {
		this(doc, "", tipo_fornitore, cf_fornitore,prog_invio,num_invio);
	}
		
	/**
	 * Entry for liquidating one quadro: supplier type 1, a fixed supplier code and zero for both
	 * send counters, which reach only CaselleQuadriCompilati.
	 */
	public ModelloUNI(ContenutoDocumento doc, String quadroDaLiquidare) {
		this(doc, quadroDaLiquidare, 1, "XXXXXXXXXXX",0,0);	
	}
	
	private ModelloUNI(ContenutoDocumento doc, String quadroDaLiquidare, int tipo_fornitore, String cf_fornitore, int prog_invio,int num_invio) {
		super(doc);

		// Passed to setQuadriRiepilogativi on the front page and on every quadro below except RN
		// and RX.
		String[] quadriRiepilogativi = {"RN", "RX"};
		Frontespizio frontespizio = new Frontespizio(doc, quadroDaLiquidare);
		aggiungi(frontespizio);
		
		//	Aggiungo le integrative o sostitutive
		String[] quadri_da_integrare = {"10","11","12","13","14","15","16","17","98","99","100","101","102","103","104",
									"105","108","109","110","112","113","114","115","116","117","118","119",
									"120","122","123","124","125","126"};
		
		// Integration check over boxes B21, B22 and B23, a date string of the prefix 3112 followed
		// by Costanti.ANNO_RIFERIMENTO, and the quadro codes listed above; the same code list
		// drives the "AN" normalization loop further down.
		CorrettivaIntegrativa integrativa = new CorrettivaIntegrativa(doc, frontespizio.getQuadro(), "B21", "B22", "B23", "3112"+Costanti.ANNO_RIFERIMENTO, quadri_da_integrare);
		frontespizio.aggiungi(integrativa);
		
		// Built in every mode but attached to the front page only outside assistance mode; B8,
		// which this check is given, is rewritten from B154–B157 near the end of the constructor.
		CoerenzaFlagsConferma conferma = new CoerenzaFlagsConferma(doc,frontespizio.getQuadro(),"B8",154,157,new String[]{"B9","B12","B14"},new String[]{"B11"},new String[]{"B10"},new String[]{"B15","B16"});
		
		// Kept in a local so that it can be added again at top level when quadroDaLiquidare is
		// "RX".
		Sezione quadriCompilati = new CaselleQuadriCompilati (doc,prog_invio,num_invio);
		// In assistance mode the compiled-quadri boxes, the flag coherence check and the bank or
		// post office section are left off the front page.
		if (!Costanti.ASSISTENZA) {
			frontespizio.aggiungi(quadriCompilati);
			frontespizio.aggiungi(conferma);
			//	Soggetto BancaPoste
			frontespizio.aggiungi(new BanchePoste(doc,frontespizio.getQuadro(), tipo_fornitore, "UNI08","U08_BanchePoste"));
		}
				
		//	Soggetto
		frontespizio.aggiungi(new AnagraficaPFContribuente(doc, frontespizio.getQuadro(), tipo_fornitore, "UNI08_AnagraficaPF"));

        Sezione sez = new AltriDati(doc, frontespizio.getQuadro(), "B36", "B178");
		frontespizio.aggiungi(sez);

        frontespizio.aggiungi(new TelefonoFaxEmail(doc, frontespizio.getQuadro(), "U08_TelefonoFaxEmail"));
        
        sez = new ResidenzaPFContribuente(doc, frontespizio.getQuadro(), "UNI08_ResidenzaPFContribuente");
		frontespizio.aggiungi(sez);
		
		frontespizio.aggiungi(new DomiciliazioneAtti(doc, frontespizio.getQuadro(), "UNI08_DomiciliazioneAtti", "B40"));

		boolean residenzaObbligatoria = false;
		// The representative's residence becomes required when Util.esisteAlmenoUnCampo is true
		// for positions 188–190 of doc.recB or when B178 equals 11.
		if (Util.esisteAlmenoUnCampo(doc.recB, 188,190) || L("B178")==11 ) residenzaObbligatoria = true;
		
		frontespizio.aggiungi(new Rappresentante(doc, frontespizio.getQuadro(), tipo_fornitore, "U08_Rappresentante", false, residenzaObbligatoria));
		sez = new RappresentanteProcedura(doc, frontespizio.getQuadro(), 192);
		frontespizio.aggiungi(sez);
		frontespizio.aggiungi(new Scelte(doc, 80));
	    frontespizio.aggiungi(new ScelteCinque(doc, "U08_CinquePerMille"));
	    
		//	Sezioni successive
		frontespizio.aggiungi(new FirmaDichiarante(doc, frontespizio.getQuadro(), "B148"));

		frontespizio.aggiungi(new ImpegnoTrasmettere(doc, frontespizio.getQuadro(), "U08_ImpegnoTrasmettere", tipo_fornitore, cf_fornitore, "01012007"));
		frontespizio.aggiungi(new VistoConformita(doc, frontespizio.getQuadro(), "B203", "B204", "B205", "B206", tipo_fornitore));
		frontespizio.aggiungi(new CertificazioneTributaria(doc, frontespizio.getQuadro(), "B207", "B208", "B209", 203, 206, tipo_fornitore));

		// Set after all front-page subsections have been added, with the same list as the quadri.
		frontespizio.setQuadriRiepilogativi(quadriRiepilogativi);

		Quadro q;

		//	QuadroRA
		q = new QuadroRA(doc, quadroDaLiquidare);
		aggiungi(q);
		q.setQuadriRiepilogativi(quadriRiepilogativi);
		// Unlike RB, the RA quadro is added even when isAggiungibile is false; only its land
		// section depends on the flag.
		if (q.isAggiungibile) q.aggiungi(new SezioneTerreni(doc, q.getQuadro(), q.getNumMaxMod(), 1, 10));
		
		// In assistance mode 4 replaces Costanti.CONFERMA; the value is handed only to
		// RicercaCanoniConvenzionali here.
		int rcAppo=Costanti.CONFERMA;
		if (Costanti.ASSISTENZA) rcAppo=4;
		
		//	QuadroRB
		q = new QuadroRB(doc, quadroDaLiquidare);
		q.setQuadriRiepilogativi(quadriRiepilogativi);
		aggiungi(q);
		if (q.isAggiungibile) {
			q.aggiungi(new SezioneFabbricatiPF(doc, q.getQuadro(), q.getNumMaxMod(), 1, 10, "B74"));
			q.aggiungi(new SezioneCanoniConvenzionali(doc, q.getQuadro(), q.getNumMaxMod(), 12, 14));
			// Takes its module count from doc.dich.maxModuliDaQuadro("RB") rather than from
			// q.getNumMaxMod(), as the two sections above do.
			sez = new RicercaCanoniConvenzionali(doc, q.getQuadro(), doc.dich.maxModuliDaQuadro("RB"), 1, 10, 12, 14,rcAppo);
			q.aggiungi(sez);
		}
		
		//	QuadroRC
		q = new QuadroRC(doc, quadroDaLiquidare);
		q.setQuadriRiepilogativi(quadriRiepilogativi);
		aggiungi(q);
		
		//	QuadroRL
		q = new QuadroRL(doc, quadroDaLiquidare);
		q.setQuadriRiepilogativi(quadriRiepilogativi);
		aggiungi(q);
		
		//	QuadroRP
		q = new QuadroRP(doc, quadroDaLiquidare);
		q.setQuadriRiepilogativi(quadriRiepilogativi);
		aggiungi(q);
		
		//	QuadroBF
		q = new BonusFiscale(doc, "BF", quadroDaLiquidare, false);
		q.setQuadriRiepilogativi(quadriRiepilogativi);
		aggiungi(q);

		//	QuadroAC
		q = new QuadroAC(doc, quadroDaLiquidare);
		q.setQuadriRiepilogativi(quadriRiepilogativi);
		aggiungi(q);
		
		//	QuadroRW
		q = new QuadroRW(doc, quadroDaLiquidare);
		q.setQuadriRiepilogativi(quadriRiepilogativi);
		aggiungi(q);
		
		//	QuadroRM
		q = new QuadroRM(doc, quadroDaLiquidare);
		q.setQuadriRiepilogativi(quadriRiepilogativi);
		aggiungi(q);
		
		//	QuadroRT
		q = new QuadroRT(doc, quadroDaLiquidare);
		q.setQuadriRiepilogativi(quadriRiepilogativi);
		aggiungi(q);
		
		// Quadro integrale
		if(AltreCostanti.integrale) {
			
			Liquidatore integrale = new ModelloUNIIntegrale(doc, quadroDaLiquidare);
			aggiungi(integrale);
		}
		
		//	QuadroRN
		q = new QuadroRN(doc, quadroDaLiquidare, "B174");
		q.setQuadriRiepilogativi(new String[] {"RX"});  //non deve piu' paseare da RN
		aggiungi(q);

		//	QuadroIscrizioneAnnettariFamiliari
		Quadro q_FA = new Familiari(doc, "FA", quadroDaLiquidare, "B74", "XN018000");
		q_FA.setQuadriRiepilogativi(quadriRiepilogativi);
		aggiungi(q_FA);
		
		//	QuadroCR
		q = new Quadro(doc, "CR", quadroDaLiquidare);
		// CR gets its summary list and is added only when isAggiungibile is true, so an empty CR
		// is left out entirely.
		if (q.isAggiungibile) {
			q.setQuadriRiepilogativi(quadriRiepilogativi);
			aggiungi(q);
			
			if (Costanti.ASSISTENZA) {
				// Estensione internazionale
				q.aggiungi(new SezioneRedditiEsteri(doc, "CR",
													q.getNumMaxMod(), 1, 4, "UNI08_SezioneRedditiEsteri_CR", 
													D("RN00100100000001") + D("RN00100200000001"), 
													D("XN00700100000001"), 
													D("XN01700100000001"), 
													AltreCostanti.aliquote));	
				
				// Sezione determinazione dei crediti di reddito estero
				q.aggiungi(new SezioneDeterminazioneCreditiRedditiEsteri(doc, q.getQuadro(), q.getNumMaxMod(), 5, 6));
			}
			//	Sezione 1 Altri crediti di imposta
			sez = new SezioneCRAltriCrediti(doc, q.getNumMaxMod(), 10);
			q.aggiungi(sez);
		}
		
		//	QuadroRX
		aggiungi(new QuadroRX(doc, quadroDaLiquidare));
		
		//	Normalizzo le caselle dei quadri da integrare e le riporto nei campi MX
		if (quadroDaLiquidare.equals("AN")) {
			// The loop runs only when B23 is 0.
			if (L("B23")==0) {
				for (int ind = 0; ind < quadri_da_integrare.length ;ind++){
					String codice_casella_quadro = "B" + quadri_da_integrare[ind];
					// Maps 2 to 1 and 3 to 0; the 3 test comes after the 2 rewrite, so a box first
					// set to 1 is not caught again. Example: B10 holding 2 becomes 1, and that
					// value is copied to the MX field built from code "10".
					if (I(codice_casella_quadro) == 2) {
							inserisciCampo(codice_casella_quadro,"1");
					}
					if (I(codice_casella_quadro) == 3) {
						inserisciCampo(codice_casella_quadro,"0");
				}
					// The box is read again at this point, and the field code is "MX", then
					// Util.formNum(6, code), then "00000001".
					inserisciCampo("MX"+(Util.formNum(6,quadri_da_integrare[ind])) + "00000001",I(codice_casella_quadro));
			}
		}
		}
		// B8 gets "0" only when B154, B155, B156 and B157 are all zero and "1" otherwise; this
		// runs for every quadroDaLiquidare.
		if ( I("B154")==0 && I("B155")==0 && I("B156")==0 && I("B157")==0 ) inserisciCampo("B8","0"); else inserisciCampo("B8","1");

		//	Liquidazione web
		if (quadroDaLiquidare.equals("AN")) liquidaWeb();
		
		// In assistance mode these three sections never reached the front page, so for "RX" this
		// is the only place they are attached.
		if (quadroDaLiquidare.equals("RX")) {
		aggiungi(quadriCompilati);
		aggiungi(conferma);
		aggiungi(integrativa);
		}
	}

	/**
	 * Any B20 value other than "C" or "I" raises neither message; both messages use severity
	 * Costanti.BLOCCANTE_NO_BP.
	 */
	private void liquidaWeb() {
		// se B20=="C", la casella Modello era cartaceo
		if (S("B20").equals("C") && I("B21")==0 && I("B22")==0 && I("B23")==0) DIA(Costanti.BLOCCANTE_NO_BP,"4134","XXB21",""); // Dichiarazioni cartacee: deve essere compilata una delle caselle 'B21', 'B22' oppure 'B23
		if (S("B20").equals("I") && I("B22")==0 && I("B23")==0) DIA(Costanti.BLOCCANTE_NO_BP,"4135","XXB22",""); // Dichiarazioni inviate via Internet: deve essere compilata una delle caselle 'B22' oppure 'B23'
	}	
}
