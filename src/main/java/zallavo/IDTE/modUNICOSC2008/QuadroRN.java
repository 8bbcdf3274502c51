/*
 * Checks and recomputes the RN summary section of the return, line by line from income down to the
 * final debt or credit. preliquidaComponente zeroes the computed fields and drops the TN, GN and
 * GC sections before liquidation. liquidaComponente then fills each row with inserisciCampo and
 * compares it through the controlla helpers, in a fixed order because later rows read rows written
 * earlier. liquidaCreditiImprese totals credits from every RU module into RN018 and must run after
 * RN017 is written. determinaREDDITO_IMP derives taxable income from rows RN001 to RN005.
 */
package zallavo.IDTE.modUNICOSC2008;

import zallavo.IDTE.generale2008.Util;
import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Costanti;
import zallavo.IDTE.modUNICOSE2008.Inf;

public class QuadroRN extends QuadroLiquidazione {

	/**
	 * Sums the listed RU columns over every RU module, stores the total as RN018 column 1, then
	 * compares it with RN017. Example: RN017 500 and a total of 800 give an available credit of
	 * min(500,800)=500, so an RN018 of 800 triggers both the excess code and 5064.
	 */
	private void liquidaCreditiImprese() {
		String differenza = "01700100000001";
		String creditiImpresa = "01800100000001";
		double credito = 0;
		// Costanti.ASSISTENZA decides which pair of codes is reported: 5058/5059 when set,
		// 5062/5063 otherwise.
		String diagnostico5058="5058", diagnostico5059="5059";
		   if (!Costanti.ASSISTENZA) {
			   diagnostico5058="5062";
			   diagnostico5059="5063";
		   }

		
		// When the count is 0 the loop does not run and credito stays 0.
		int numMaxMod=doc.dich.maxModuliDaQuadro("RU");
		for (int indmod=1;indmod<=numMaxMod;indmod++){
			// The module number becomes the trailing part of each field key, so module 2 reads
			// "RU026004" followed by formNum(8,2).
			String mioModello=Util.formNum(8,indmod);
			//controlli sui crediti imprese
			credito+=D("RU026004"+mioModello)+
			D("RU026005"+mioModello)+
			D("RU053001"+mioModello)+
			D("RU053002"+mioModello)+
			D("RU053003"+mioModello)+
			D("RU053004"+mioModello)+
			D("RU053005"+mioModello)+
			D("RU054001"+mioModello)+
			D("RU054002"+mioModello)+
			D("RU054003"+mioModello)+
			D("RU054004"+mioModello)+
			D("RU054005"+mioModello)+
			D("RU064004"+mioModello)+
			D("RU064005"+mioModello)+
			D("RU083001"+mioModello)+
			D("RU086004"+mioModello)+
			D("RU086005"+mioModello)+
			D("RU100004"+mioModello)+
			D("RU100005"+mioModello)+
			D("RU105004"+mioModello)+
			D("RU105005"+mioModello)+
			D("RU110003"+mioModello);}
				
		// RN018A
		String codice="RN"+creditiImpresa;
		double creditoDisponibile=0;
		inserisciCampo(codice,credito);

		// With a non-negative RN017, RN018 may not be greater than it.
		if (D("RN"+differenza)>=0 &&
			D(codice)>D("RN"+differenza)) {DIA( Costanti.BLOCCANTE_NO_BP, 
					diagnostico5058,
					codice.substring(0,8),
					S(codice), L("RN"+differenza));
		}			
		// A negative RN017 leaves no room for any positive RN018.
		if (D("RN"+differenza)<0 && D(codice)>0){
			   DIA(Costanti.BLOCCANTE_NO_BP, diagnostico5059, codice.substring(0,8), S(codice), 0L);}
		if (I("B20")!=3){
			if (D("RN"+differenza)<0 && credito>0){
				   DIA(Costanti.CONFERMA, "5065", codice.substring(0,8), Util.format(credito), 0L);}

			// The expected RN018 is the smaller of RN017 and the total, floored at 0; RN017 of
			// -200 with a total of 300 gives 0.
			creditoDisponibile=Math.min(D("RN"+differenza),credito);
			if (creditoDisponibile<0) creditoDisponibile=0;
			if (D(codice)!=creditoDisponibile){
				   DIA(Costanti.BLOCCANTE_NO_BP, "5064", codice.substring(0,8), S(codice), creditoDisponibile);}
		}


		
		
		
	}
	
	 /**
	  * REDDITO_IMP = RN001 col 3 - RN002 + RN003 - RN004 + RN005 col 1; for example 1000 - 0 + 50
	  * - 300 + 100 = 850. RN005 columns 1 and 2 also become the uncompensated losses and exempt
	  * proceeds.
	  */
	 @Override
	 protected void determinaREDDITO_IMP() {
		   REDDITO_IMP  = L("RN00100300000001") - L("RN00200100000001") + L("RN00300100000001") -L("RN00400100000001") +
		     L("RN00500100000001")  ;
		  PERDITE_NON_COMPENSATE = L("RN00500100000001") ;
		  PROVENTI_ESENTI = L("RN00500200000001") ;
	  }	
	
	
	

	
	 /**
	  * Zeroes the computed fields before liquidation so they are rebuilt by liquidaComponente;
	  * when B20 is 3, RN001 col 3 and RN002 keep their declared values.
	  */
	 protected void preliquidaComponente(){
		 inserisciCampo("RN00100100000001",0);    
		 if (L("B20")!=3){
			 inserisciCampo("RN00100300000001",0);     
			 inserisciCampo("RN00200100000001",0);}        
		 inserisciCampo("RN00500100000001",0);    
		 inserisciCampo("RN00500300000001",0);
		 inserisciCampo("RN00600100000001",0);    
		 inserisciCampo("RN00600200000001",0);    
		 inserisciCampo("RN00700300000001",0);    
		 inserisciCampo("RN00800200000001",0);    
		 inserisciCampo("RN00900100000001",0);    
		 inserisciCampo("RN01100100000001",0);
		 inserisciCampo("RN01200100000001",0);    
		 inserisciCampo("RN01600100000001",0);    
		 inserisciCampo("RN01700100000001",0);    
		 inserisciCampo("RN01800100000001",0);    
		 inserisciCampo("RN02200300000001",0);    
		 inserisciCampo("RN02200400000001",0);    
		 inserisciCampo("RN02300200000001",0);    
		 inserisciCampo("RN02400100000001",0);    
		//drop dei quadri interni al liquidato
		 doc.dich.eliminaQuadro("TN");	 
		 doc.dich.eliminaQuadro("GN");
		 doc.dich.eliminaQuadro("GC");
	 }
	
	/**
	 * The order of steps matters: each block reads the rows written before it, and RN017 must
	 * exist before liquidaCreditiImprese runs.
	 */
	protected void liquidaComponente(){
		double calcolato=0;
 		// Reported once for the whole section; processing continues afterwards.
 		if (Inf.CONSOLIDATO||Inf.TRASPARENZA)
 			DIA( Costanti.BLOCCANTE_NO_BP, "5071", "RN", "", "");
		//RN001 colonna 1
		String codice="RN00100100000001";
		//controlli sul reddito dei soci di soc. tra. (NA,1049,RB0069trasp)
		if  (!doc.dich.esisteCampo("RN00200100000001") && !doc.dich.esisteCampo("RQ01300100000001"))
		controllaRedditoTrasparenza(codice); 
		// When RN002 or RQ013 is present, a positive RN001 col 1 is rejected instead of checked
		// for transparency.
		if  (L(codice)>0 && ((doc.dich.esisteCampo("RN00200100000001")||doc.dich.esisteCampo("RQ01300100000001"))))
			DIA( Costanti.BLOCCANTE_NO_BP, "5000", codice, S(codice), "");	
 
		//RN001 colonna 2
		impostaSOGGETTO_OPERATIVO(); 
		impostaREDDITO_PERDITA();
		controllaLiberalita("RN00100200000001");
		if (Inf.TRUST!=3){
			codice="RN00100300000001";
			// RN001 col 3 is REDDITO less RN001 col 2, floored at 0: REDDITO 1000 and col 2 1200
			// give 0.
			calcolato=REDDITO-L("RN00100200000001");
			if (calcolato<0) calcolato=0;
			inserisciCampo(codice, calcolato);
			controllaUguaglianza(codice, calcolato, Costanti.CONFERMA);
		// RN002 colonna 1 
		codice="RN00200100000001";
		inserisciCampo(codice, PERDITA);
		controllaUguaglianza(codice, PERDITA, Costanti.CONFERMA );
		}//fine non trust
		else {
		    codice="RN00100300000001";		
			if  (doc.dich.esisteQuadroRigaModello("RQ01300000001")) {
				codice="RN00100300000001";
				calcolato=0;
				inserisciCampo(codice, calcolato);
				controllaUguaglianza(codice, calcolato, Costanti.CONFERMA);
				codice="RN00200100000001";
				calcolato=0;
				inserisciCampo(codice, calcolato);
				controllaUguaglianza(codice, calcolato, Costanti.CONFERMA );
			}else if (!doc.dich.esisteQuadro("RF"))
				{
					codice="RN00100300000001";
				// A positive RT014 caps RN001 col 3 and zeroes RN002. Otherwise RN001 col 3 is
				// zeroed and RN002 is capped by the absolute value of RT014.
				if (L("RT01400100000001")>0)
				{
 
					
					if (  //che RN001 col 1
						L(codice)>L("RT01400100000001"))
						DIA(Costanti.CONFERMA, "5491",  codice, S(codice), L("RT01400100000001"));
							codice="RN00200100000001";
	 					inserisciCampo(codice, 0);
						controllaUguaglianza(codice, calcolato, Costanti.CONFERMA );
				}
				else {
						inserisciCampo(codice, 0);
						controllaUguaglianza(codice, calcolato, Costanti.CONFERMA);
 					codice="RN00200100000001";
					if  (  //che RN001 col 1
							L(codice)>Math.abs(L("RT01400100000001")))
							DIA(Costanti.CONFERMA, "5491",  codice, S(codice), Math.abs(L("RT01400100000001")));		
					}
				}
			else{
				if (L("RF06700200000001")>0) //se si e' in utile
					{
					//che RN001 colonna 2
					calcolato=Math.max(0,L("RF06700200000001")-L("RN00100200000001")); 
					if  (L(codice)!=calcolato)
					DIA(4, "1018", codice, S(codice), calcolato);
					if  (//che RN001 col 1
							L(codice)>L("RF06700200000001"))
							DIA(Costanti.CONFERMA, "5492",  codice, S(codice), calcolato);
					}
 					codice="RN00200100000001";
 					// A negative result is a loss whose absolute value RN002 must match: 100 - 400
 					// = -300 means RN002 must be 300.
 					calcolato=L("RF07700200000001")-L("RF06600100000001");
 					if  (calcolato<0){
 						if  (L(codice)!=Math.abs(calcolato))
						DIA(4, "1018", codice, S(codice), Math.abs(calcolato));
 						if (//che RN002 col 1
								L(codice)>Math.abs(calcolato))
								DIA(Costanti.CONFERMA, "5493",   codice, S(codice), Math.abs(calcolato));
 					}
 					else{
 						inserisciCampo(codice, 0);
 						controllaUguaglianza(codice, 0, Costanti.CONFERMA);						
 					}
 					
 				
				}				
			}//fine trust
			 		
		//RN001 colonna 1
 		if (L("RN00200100000001")>0)
 			inserisciCampo("RN00100100000001",0);
		// RN003 and RQ013 may not both be present.
		if (doc.dich.esisteCampo("RN00300100000001") && doc.dich.esisteCampo("RQ01300100000001"))
			DIA(Costanti.BLOCCANTE_NO_BP, "5004", "RN00300100000001", "", "");
		
		if (Inf.TRUST!=3)
			controllaCreditoFondi("RN00300100000001");	
		
 
		// RN004 colonna 1 
		codice="RN00400100000001";
		// Upper bound for RN004 is RN001 col 3 - RN001 col 1 + RN003, floored at 0; 1000 - 100 +
		// 50 gives 950.
		calcolato=D("RN00100300000001")-D("RN00100100000001")+D("RN00300100000001");
		if (calcolato<0) calcolato=0;
  		if (//che RN004 col 1
				L(codice)>calcolato)
				DIA(Costanti.CONFERMA, "1027",  codice, S(codice), calcolato);				
 
		// RN006 colonna 1 
		codice="RN00600100000001";
		calcolato=calcolaRedditoMinimo();
		inserisciCampo(codice, calcolato);
		controllaUguaglianza(codice, calcolato, Costanti.BLOCCANTE_NO_BP );				

		
	    // rn0042 
		codice="RN00400200000001";
		controllaPerditeScomputabili("RN004002","RN004001","RF063001","RF076001","RN001003", "RN002001","RN003001","RN006001");
 
		
		
		// rn005 
		codice="RN00500100000001";
		controllaPerditeNonCompensate("RN00500100000001", "RF063001", "RF076001","RN001003", "RN003001","RN006001");
		
		codice="RN00500200000001";
		if (doc.dich.esisteCampo(codice) && 
				!doc.dich.esisteCampo("RN00200100000001") && !doc.dich.esisteCampo("RN05200100000001"))
				DIA(Costanti.CONFERMA, "5008", codice, S(codice), "");

		// Exempt proceeds may not exceed RN002 plus RN005 col 1.
		if (D(codice)>D("RN00200100000001")+D("RN00500100000001"))
			DIA(Costanti.CONFERMA, "4063",  codice, S(codice), L("RN00200100000001")+L("RN00500100000001"));
			
		
		// Element 0 is the income that goes to RN006 col 2; element 1 is the loss that goes to
		// RN005 col 3.
		long[] redditoPerdita=impostaREDDITO_IMP();
		long reddito=redditoPerdita[0],perdita=redditoPerdita[1];
		codice="RN00500300000001";
		calcolato=perdita;
		inserisciCampo(codice, calcolato);
		controllaUguaglianza(codice, calcolato, Costanti.CONFERMA);	
		controllaPerditaRiportabile(L(codice));
		
		// RN006 colonna 2
		codice="RN00600200000001";
		calcolato=reddito;
		inserisciCampo(codice, calcolato);
		controllaUguaglianza(codice, calcolato, Costanti.CONFERMA);
		
		
		// With no positive income, RN007 cols 1-2 and RN008 col 1 are zeroed, and any RN008 or
		// RN009 col 1 present is reported.
		if (L(codice)<=0){
			inserisciCampo("RN00700100000001",0);
			inserisciCampo("RN00700200000001",0);
			inserisciCampo("RN00800100000001",0);
			for(int r=8;r<=9;r++){
				String riga=Util.formNum(3,r);
				if (doc.dich.esisteCampo("RN"+riga+"001"+"00000001"))
					 DIA(Costanti.BLOCCANTE_NO_BP, "5009", "RN"+riga+"001"+"00000001", S("RN"+riga+"001"+"00000001"), "");
				
			}
		}
		else{	
			// RN008 colonna 1 
			calcolato=L("RN00600200000001")-L("RN00700100000001");
			if (calcolato<0) calcolato=0;
			// RN008 col 1 is RN006 col 2 less RN007 col 1, floored at 0: 1000 - 400 gives 600.
			inserisciCampo("RN00800100000001", calcolato);
			String diagnCampo=codice, diagnDich=S(codice);
			
			// RN007 col 1 plus RN008 col 1 must equal RN006 col 2. Under ASSISTENZA the report
			// names RN007 col 1, shows the sum as the declared value and RN006 col 2 as the
			// expected one.
			calcolato=D("RN00700100000001")+D("RN00800100000001");
			
			double diagnCalc=calcolato;
			if (Costanti.ASSISTENZA){			
			diagnCampo="RN00700100000001";
 			diagnDich=Util.format(calcolato);
			diagnCalc=D(codice);
			}
			if (D(codice)!=calcolato)
				DIA(Costanti.BLOCCANTE_NO_BP, "5088",  diagnCampo, diagnDich, diagnCalc );
		}
		codice="RN00600200000001";
	
			// RN007 columns 1 and 2 must be filled together.
			if (doc.dich.esisteCampo("RN00700100000001") && !doc.dich.esisteCampo("RN00700200000001"))
				 DIA(Costanti.CONFERMA, "1016", codice, "", "");
			if (!doc.dich.esisteCampo("RN00700100000001") && doc.dich.esisteCampo("RN00700200000001"))
				 DIA(Costanti.CONFERMA, "1019", codice, "", "");
 
		
		
		
		// RN007 colonna 3
		codice="RN00700300000001";
		// Column 2 acts as a percentage rate: 1000 at 27.5 rounds to 275.
		calcolato=Math.round(D("RN00700100000001")*D("RN00700200000001")/100);
		inserisciCampo(codice, calcolato);
		controllaMoltiplicazione("RN00700300000001", calcolato, Costanti.CONFERMA);
		
		// RN008 colonna 2 
		codice="RN00800200000001";
		// 600 × 0.33 = 198.
		calcolato=Math.round(D("RN00800100000001")*0.33);
		inserisciCampo(codice, calcolato);
		controllaMoltiplicazione("RN00800200000001", calcolato, Costanti.CONFERMA);
		
		// RN009 colonna 1 
		codice="RN00900100000001";
		calcolato=D("RN00700300000001")+D("RN00800200000001");
		inserisciCampo(codice, calcolato);
		controllaUguaglianza("RN00900100000001", calcolato, Costanti.BLOCCANTE_NO_BP);
		
		// RN010
		codice="RN01000100000001";
		if (D(codice)>D("RN00900100000001"))
			 DIA(Costanti.CONFERMA, "1027", codice, S(codice), L("RN00900100000001"));
		
		// RN011
		codice="RN01100100000001";
		// RN011 is RN009 less RN010, never below 0.
		calcolato=Math.max(0,D("RN00900100000001")-D("RN01000100000001"));
		inserisciCampo(codice, calcolato);
		controllaUguaglianza(codice, calcolato, Costanti.BLOCCANTE_NO_BP);

		
		
		//rn012
		codice="RN01200100000001";
		calcolato=D("RN00300100000001");
		inserisciCampo(codice, calcolato);
		if (D(codice)!=calcolato) DIA(Costanti.CONFERMA, "5472", codice, S(codice), calcolato);
 
		
		// Foreign tax credits plus RS075/RS076 cols 011-012 from every RS module; the total is
		// written to RN013 only when TRUST is not 3.
		calcolato=calcolaCreditiImpostaEstere();
		int numMaxMod=doc.dich.maxModuliDaQuadro("RS");
		for (int indmod=1;indmod<=numMaxMod;indmod++){
			String modello=Util.formNum(8,indmod);
		  calcolato+=D("RS075011"+modello)+
		  			D("RS075012"+modello)+
		  			D("RS076011"+modello)+
		  			D("RS076012"+modello);}
		//di trasparenza
		if (Inf.TRUST!=3){
		codice="RN01300100000001";
		inserisciCampo(codice, calcolato);
		controllaUguaglianza(codice, calcolato, Costanti.CONFERMA);
		controllaAltriCrediti("RN01400100000001");
		controllaRitenute("RN01500100000001");
		}
		//Totale crediti
		codice="RN01600100000001";
		calcolato=D("RN01200100000001")+D("RN01300100000001")+D("RN01400100000001")+D("RN01500100000001");
		inserisciCampo(codice, calcolato);
		controllaUguaglianza(codice, calcolato, Costanti.BLOCCANTE_NO_BP);
		
		// RN017 differenza
 
		codice="RN01700100000001";
		// Not floored, so a negative RN017 marks a credit position that liquidaCreditiImprese
		// checks.
		calcolato=D("RN01100100000001")-D("RN01600100000001");
		inserisciCampo(codice, calcolato);
		controllaUguaglianza(codice, calcolato, Costanti.BLOCCANTE_NO_BP);
		
		liquidaCreditiImprese();
		
		//RN019
		controllaEccedenza("RN01900100000001");
		
		//rn021
		codice="RN02100100000001";
		
		if (L(codice)>0 && Inf.TRUST!=3)
			DIA(Costanti.BLOCCANTE_NO_BP, "5487", codice, S(codice));

		// RN021 may not exceed RN019 - RN020, floored at 0.
		calcolato=L("RN01900100000001")-L("RN02000100000001");
		
		if (calcolato<0) calcolato=0;
		if (//che RN021 col 1
				L(codice)>calcolato)
				DIA(Costanti.CONFERMA, "5494",  codice, S(codice));
		
		// acconti
		
		 
		if (Inf.TRUST!=3) controllaAccontiVersati("RN02200200000001");
		controllaAccontiCeduti("RN02200300000001");		
		
		if (Inf.TRUST!=3){
		codice="RN02200400000001";
	// RN022 col 4 = max(0, col 1 + col 2 - col 3).
	calcolato=Math.max(0,L("RN02200100000001")+L("RN02200200000001")-L("RN02200300000001"));
	inserisciCampo(codice, calcolato);	
	if (L(codice)!=calcolato)
		DIA(Costanti.CONFERMA, "5412", codice, S(codice), calcolato);
	
		}
		
		//rn023
		double credito=0;
		double debito=0;
		  // A positive balance is a debt written to RN023 col 2; zero or negative becomes a credit
		  // in RN024. Example: 500 - 100 - 0 + 0 + 0 - 600 = -200 gives debt 0 and credit 200.
		  calcolato=D("RN01700100000001")-D("RN01800100000001")-D("RN01900100000001")+
		    D("RN02000100000001")+D("RN02100100000001")-D("RN02200400000001");
		if (calcolato>0){
			debito=calcolato;
			credito=0;
		}
		else{
			debito=0;
			credito=Math.abs(calcolato);
		}
		
		codice="RN02300200000001";
		inserisciCampo(codice, debito);
		controllaUguaglianza(codice,debito,Costanti.BLOCCANTE_NO_BP);
		if  (//che RN023 col 2 non sia inferiore a RN023 col 1
				L(codice)<L("RN02300100000001"))
				DIA(4, "1027", codice, S(codice), L("RN02300100000001"));			
			
		
		
		codice="RN02400100000001";
		inserisciCampo(codice, credito);
		controllaUguaglianza(codice,credito,Costanti.BLOCCANTE_NO_BP);
		
		codice="RN02300100000001";
		if  (//che RN023 col 1 <= RN023 col 2
				D(codice)>D("RN02300200000001"))
				 DIA(Costanti.CONFERMA, "1027", codice, S(codice), L("RN02300200000001"));	
		
		// RN025 must match RK001 col 1 and may not exceed the RN024 credit; the code reported is
		// 5407 under ASSISTENZA, otherwise 1017.
		String diagn="1017";
		codice="RN02500100000001";
		if (Costanti.ASSISTENZA) diagn="5407";
		calcolato=L("RK00100100000001");
		if (D(codice)!=calcolato)
			DIA(Costanti.CONFERMA, diagn, codice, S(codice), calcolato);
		
		if (L(codice)>L("RN02400100000001"))
			 DIA(Costanti.CONFERMA, "1027", codice, S(codice), L("RN02400100000001"));
		
		// Cross-section consistency runs last, after every RN row is final.
		coerenzaQuadri();
		}
	
	/**
	 * Registers this section under the code "RN".
	 */
	public QuadroRN(ContenutoDocumento doc, String quadroDaLiquidare) {
          super(doc, "RN",quadroDaLiquidare);
 
  }
	
  
  /**
   * Sets isAggiungibile only when RN already exists or neither consolidated nor transparency mode
   * is on; otherwise the flag is left as it is.
   */
  protected void setIsAggiungibile(){
	  if (doc.esisteQuadro("RN") || 
			  !(Inf.CONSOLIDATO ||  Inf.TRASPARENZA))
		  isAggiungibile=true;
 }

}
