/*
 * Builds the business and self-employment quadri that ModelloUNI attaches when
 * AltreCostanti.integrale is set. Most quadri (RD, RE, RF, RG, RH, RQ, RS) are added, together
 * with their sections, only when isAggiungibile is true. NS, RR, RU, EC, FC and the UPF quadro
 * from the IRAP package are added in every case, and CE is added only in assistance mode. The
 * value rcAppo, 4 in assistance mode and Costanti.CONFERMA otherwise, goes to the agevolato rows,
 * the EC components, the capital-gain sections and SezionePerdite.
 */
package zallavo.IDTE.modUNICOPF2008;

import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Costanti;
import zallavo.IDTE.liquidatori2008.Liquidatore;
import zallavo.IDTE.liquidatori2008.Quadro;
import zallavo.IDTE.liquidatori2008.Riga;
import zallavo.IDTE.liquidatori2008.Sezione;
import zallavo.IDTE.modIRAP2008.QuadroUPF;
import zallavo.IDTE.modUNICO2008.ComponentiEC;
import zallavo.IDTE.modUNICO2008.CorrispettiviNonAnnotati;
import zallavo.IDTE.modUNICO2008.DatiBilancio;
import zallavo.IDTE.modUNICO2008.PlusvalenzeSopravvenienze;
import zallavo.IDTE.modUNICO2008.ProspettiRideterminazione;
import zallavo.IDTE.modUNICO2008.ProspettoCrediti;
import zallavo.IDTE.modUNICO2008.ProspettoPlusvalenzeSopravvenienze;
import zallavo.IDTE.modUNICO2008.QuadroCE;
import zallavo.IDTE.modUNICO2008.QuadroEC;
import zallavo.IDTE.modUNICO2008.QuadroFC;
import zallavo.IDTE.modUNICO2008.QuadroNS;
import zallavo.IDTE.modUNICO2008.QuadroRU;
import zallavo.IDTE.modUNICO2008.RedditoAttivitaAgricole;
import zallavo.IDTE.modUNICO2008.RigaRedditoAgevolato;
import zallavo.IDTE.modUNICO2008.SezioneAccontiCedutiRicevuti;
import zallavo.IDTE.modUNICO2008.SezioneCFC;
import zallavo.IDTE.modUNICO2008.SezioneConferimentiSIIQ_SIINQ;
import zallavo.IDTE.modUNICO2008.SezioneImposteSostitutiveRiserveSospensione;
import zallavo.IDTE.modUNICO2008.SezioneRedditoAgevolato;
import zallavo.IDTE.modUNICO2008.SezioniTassaEticaAmmortamentoTerreni;
import zallavo.IDTE.modUNICOSE2008.QuadroRE;
import zallavo.IDTE.modUNICOSE2008.QuadroRF;
import zallavo.IDTE.modUNICOSE2008.QuadroRG;
import zallavo.IDTE.modUNICOSE2008.QuadroRH;
import zallavo.IDTE.modUNICOSE2008.QuadroRQ;
import zallavo.IDTE.modUNICOSE2008.QuadroRS;

public class ModelloUNIIntegrale extends Liquidatore{
	
	
	/**
	 * These four RN field codes are read with L only when building QuadroCE; creditiFondi and
	 * complessivo are added together into one figure.
	 */
	String impostaLorda = "RN00500100000001";
	String impostaNetta = "RN02500100000001";
	String complessivo = "RN00100200000001";
	String creditiFondi = "RN00100100000001";
	
	public ModelloUNIIntegrale(ContenutoDocumento doc, String quadroDaLiquidare) {
		
		super(doc);
		
		// In assistenza si usa 4 al posto di Costanti.CONFERMA
		int rcAppo=Costanti.CONFERMA;
		if (Costanti.ASSISTENZA) rcAppo=4;

		// Quadro NS
		this.aggiungi(new QuadroNS (doc, quadroDaLiquidare,  5, new int[] {4,5},14, new int[] {13,14},18));

		//	QuadroRD
		Quadro q = new Quadro(doc, "RD", quadroDaLiquidare);
		// When the flag is false nothing for RD is added, neither the quadro nor its sections.
		if (q.isAggiungibile) {
			aggiungi(q);
			
			// codice attivita'
			Sezione sez = new SezCodAtt(doc, q.getQuadro());
			q.aggiungi(sez);
			
			// Prospetto
			q.aggiungi(new RedditoAttivitaAgricole(doc));
			
			// The same RS029003 field is used by the agevolato rows of RD, RF and RG, each with
			// its own number: 13 here, 41 in RF and 21 in RG.
			Riga r = new RigaRedditoAgevolato(doc, q.getQuadro(), 13, "RS029003", rcAppo);
			q.aggiungi(r);
			
			// sezione imprenditore .
			sez = new RedditoAttivitaAgricoleImprenditore(doc);
			q.aggiungi(sez);
			
			// RD and RE both use SezioneDeterminazioneReddito, each with four field codes of its
			// own quadro.
			sez = new SezioneDeterminazioneReddito(doc, "RD", "RD016001", "RD017001", "RD017002", "RD018001");
			q.aggiungi(sez);
			
		}
		
		//	QuadroRE
		q = new QuadroRE(doc, quadroDaLiquidare);
		if (q.isAggiungibile) {
			aggiungi(q);
			
			// codice attivita'
			Sezione sez = new SezCodAtt(doc, q.getQuadro());
			q.aggiungi(sez);
			
			q.aggiungi(new CorrispettiviNonAnnotati(doc, q.getQuadro(), 5));
			
			// Analitica
			sez = new RE_analitica(doc);
			q.aggiungi(sez);

			// Reddito SOSTITUTIVA
			sez = new RedditoSostitutiva(doc, q.getQuadro(), "RE021002", "RE022001", "RE022002", "RE021001");
			// Four field codes here, while RG below passes only three to RedditoSostitutiva.
			q.aggiungi(sez);
			
			sez = new SezioneDeterminazioneReddito(doc, "RE", "RE023001","RE024001","RE024002","RE025001");
			q.aggiungi(sez);
		}
		
		
		//	QuadroRF
		q = new QuadroRF(doc, quadroDaLiquidare);
		if (q.isAggiungibile) {
			aggiungi(q);
			
			// componenti EC
			Riga riga = new ComponentiEC(doc, q.getQuadro(), 4, 7, 12, 18, true,  false, rcAppo);
			// Two ComponentiEC rows differ only in their first number (4 and 5) and in the two
			// boolean flags, which are swapped.
			q.aggiungi(riga);
			riga = new ComponentiEC(doc, q.getQuadro(), 5, 7, 12, 18, false,  true, rcAppo);
			q.aggiungi(riga);
			
			Sezione sez = new SezCodAtt(doc, q.getQuadro());
			q.aggiungi(sez);
			
			// The RF variant takes eight field codes, four RF and four RS; RG below passes two RG
			// and two RS.
			sez = new PlusvalenzeSopravvenienze (doc, q.getQuadro(), "RF006001", "RF007001", "RF027001", "RF028001", "RS002001", "RS003001", "RS004001", "RS005001", rcAppo);
			q.aggiungi(sez);
			
			// Vendite con acquirenti speciali
			q.aggiungi(new CorrispettiviNonAnnotati(doc, q.getQuadro(), 10));
			
			// Reddito agevolato (quadro RS)
			Riga r = new RigaRedditoAgevolato(doc, q.getQuadro(), 41, "RS029003", rcAppo);
			q.aggiungi(r);
			
			// Reddito impresa
			// Analitica
			sez = new RF_analitica(doc);
			q.aggiungi(sez);
			
			sez = new RedditoImpresa( doc, q.getQuadro(), 43);
			q.aggiungi(sez);
			
			// The last argument is false for RF and true for the RG call below.
			sez = new RedditoImprenditore(doc, q.getQuadro(), 49, "RF044003", "RS020002", false);
			q.aggiungi(sez);

			// Dati di bilancio
			q.aggiungi(new DatiBilancio(doc, q.getQuadro(), 55, true));
			
			// Prospetto Crediti
			q.aggiungi(new ProspettoCrediti(doc, q.getQuadro(), 77));
		}
		
		//	QuadroRG
		q = new QuadroRG(doc, quadroDaLiquidare);
		if (q.isAggiungibile) {
			aggiungi(q);
			
			// codice attivita'
			Sezione sez = new SezCodAtt(doc, q.getQuadro());
			q.aggiungi(sez);
			
			// vendite speciali
			q.aggiungi(new CorrispettiviNonAnnotati(doc, q.getQuadro(), 4));
			
			// plusvalenze e sopravvenienze
			sez = new PlusvalenzeSopravvenienze (doc, q.getQuadro(), "RG005001", "RG006001", "RS003001", "RS005001", rcAppo);
			q.aggiungi(sez);
			
			// Reddito agevolato (quadro RS)
			Riga r = new RigaRedditoAgevolato(doc, q.getQuadro(), 21, "RS029003", rcAppo);
			q.aggiungi(r);
			
			// Reddito impresa
			// Analitica
			sez = new RG_analitica(doc);
			q.aggiungi(sez);
			
			sez = new RedditoImpresa( doc, q.getQuadro(), 23);
			q.aggiungi(sez);
			
			// Assoggetatte sostitutiva
			sez = new RedditoSostitutiva(doc, q.getQuadro(), "RG029001", "RG030001","RG030002");
			q.aggiungi(sez);
			
			// Quota reddito imprenditore
			sez = new RedditoImprenditore(doc, q.getQuadro(), 29, "RG024003", "RS020002", true);
			q.aggiungi(sez);
		}
		
		//	QuadroRH
		q = new QuadroRH(doc, quadroDaLiquidare);
		if (q.isAggiungibile) {
			aggiungi(q);			
			
			// Its module count comes from q.getNumMaxMod(), so it must be built after the RH
			// quadro.
			Sezione sez = new RHDettaglio(doc, q.getNumMaxMod(), 1, 6);
			q.aggiungi(sez);			
		}


		
		//	QuadroRQ
		q = new QuadroRQ(doc, quadroDaLiquidare);
		if (q.isAggiungibile) {
			aggiungi(q);			
			
			q.aggiungi(new SezioneConferimentiSIIQ_SIINQ (doc, q.getNumMaxMod(), 6));			

			q.aggiungi(new SezioneImposteSostitutiveRiserveSospensione (doc, 11));			

			Sezione sez = new SezioneImposteSostitutiveEstromissioneBeni (doc, q.getNumMaxMod(), 17);
			q.aggiungi(sez);			
		}		
		
		

		
		//	QuadroRR
		q = new QuadroRR(doc, quadroDaLiquidare);
		// Added without an isAggiungibile check, unlike its neighbours.
		aggiungi(q);
		
		
		//	QuadroRS
		q = new QuadroRS(doc, quadroDaLiquidare);
		if (q.isAggiungibile) {
			aggiungi(q);
			
			q.aggiungi(new ProspettoPlusvalenzeSopravvenienze(doc, q.getQuadro(), q.getNumMaxMod(), 2));
			
			Sezione sez = new SezioneRS (doc, q.getNumMaxMod());
			q.aggiungi(sez);
			
			sez = new SezionePerdite(doc, q.getQuadro(), rcAppo);
			q.aggiungi(sez);
			
			// prospetto di ridetrminazione
			q.aggiungi(new ProspettiRideterminazione (doc, q.getQuadro(), q.getNumMaxMod(), 14, 20));
			
			
			// cfc
			q.aggiungi(new SezioneCFC (doc, q.getNumMaxMod(), 21, 22));
			
			// acconti ceduti e ricevuti
			q.aggiungi(new SezioneAccontiCedutiRicevuti (doc, q.getQuadro(), q.getNumMaxMod(), 23, 24, "0101"+Costanti.ANNO_RIFERIMENTO, "3112"+Costanti.ANNO_RIFERIMENTO));
			
			// sezione agevolato
			q.aggiungi(new SezioneRedditoAgevolato (doc, 25));
			
			q.aggiungi(new SezioniTassaEticaAmmortamentoTerreni(doc, 30));
		}

		
		// QuadroCE
		if(Costanti.ASSISTENZA) {
			
			// The amounts come from the four field codes above; the two boolean flags are passed
			// as given.
			q = new QuadroCE (doc, quadroDaLiquidare, "UNI08_SezioneRedditiEsteri_CE", L(creditiFondi) + L(complessivo), 
																  L(impostaLorda), 
																  L(impostaNetta), 
																  AltreCostanti.aliquote, "UNI08_SezioneRedditiEsteri_CE_comma6",
																 true, false);
			aggiungi(q);
		}
		
		// QuadroRU
		this.aggiungi(new QuadroRU (doc, quadroDaLiquidare, "UNI"));
		
		// QuadroEC
 		this.aggiungi(new QuadroEC (doc, quadroDaLiquidare, 7, 12, 18));
		
		// QuadroFC
		this.aggiungi(new QuadroFC (doc, quadroDaLiquidare));

		// Quadro UPF
		this.aggiungi(new QuadroUPF(doc, quadroDaLiquidare));

	}
	
}
