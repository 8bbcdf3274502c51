/*
 * Liquidates and checks one U6108 declaration, made of record B plus the quadri held in dich. It
 * sets the diagnostic severities and period dates in the static Costanti and Inf fields from
 * record B, and the quadro and section classes read those fields, so impostaCostanti must run
 * first. liquida then runs the front page, each quadro present in a fixed order, PN, the RX
 * cross-totals and the IRAP quadri. liquidaAssistenza runs only the named quadro. RX rows are
 * filled from values in RN, IQ, RK, RT, RM and RI, so those quadri have to be liquidated before
 * the RX checks. Return codes from each step are merged with Util.aggRc and Diagnostici.DIA.
 */
package zallavo.IDTE.modUNICOSE;

import zallavo.IDTE.generale2008.Assistenza;
import zallavo.IDTE.generale2008.BaseTelem;
import zallavo.IDTE.generale2008.Diagnostici;
import zallavo.IDTE.generale2008.Util;
import zallavo.IDTE.liquidatori2008.AnagraficaPNFContribuente;
import zallavo.IDTE.liquidatori2008.BanchePoste;
import zallavo.IDTE.liquidatori2008.CertificazioneTributaria;
import zallavo.IDTE.liquidatori2008.CodiciStatistici;
import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.ControlloContabile;
import zallavo.IDTE.liquidatori2008.CorrettivaIntegrativa;
import zallavo.IDTE.liquidatori2008.Costanti;
import zallavo.IDTE.liquidatori2008.DatePeriodoImposta;
import zallavo.IDTE.liquidatori2008.DomiciliazioneAttiSocieta;
import zallavo.IDTE.liquidatori2008.FirmaDichiarante;
import zallavo.IDTE.liquidatori2008.Frontespizio;
import zallavo.IDTE.liquidatori2008.ImpegnoTrasmettere;
import zallavo.IDTE.liquidatori2008.Quadro;
import zallavo.IDTE.liquidatori2008.Rappresentante;
import zallavo.IDTE.liquidatori2008.ResidenzaPNFContribuente;
import zallavo.IDTE.liquidatori2008.Sezione;
import zallavo.IDTE.liquidatori2008.TelefonoFaxEmail;
import zallavo.IDTE.liquidatori2008.VistoConformita;
import zallavo.IDTE.modIRAP2008.QuadroUSE;
import zallavo.IDTE.modUNICO.ModelloUnico08;
import zallavo.IDTE.modUNICO2008.CoerenzaFlagsConferma;
import zallavo.IDTE.modUNICO2008.QuadroAC;
import zallavo.IDTE.modUNICO2008.QuadroCE;
import zallavo.IDTE.modUNICO2008.QuadroEC;
import zallavo.IDTE.modUNICO2008.QuadroFC;
import zallavo.IDTE.modUNICO2008.QuadroRT;
import zallavo.IDTE.modUNICO2008.QuadroRU;
import zallavo.IDTE.modUNICO2008.QuadroRW;
import zallavo.IDTE.modUNICO2008.RicercaCanoniConvenzionali;
import zallavo.IDTE.modUNICO2008.SezioneCanoniConvenzionali;
import zallavo.IDTE.modUNICO2008.SezioneImputazioneSociTrust;
import zallavo.IDTE.modUNICO2008.SezioneRedditiEsteriComma6DaImputare;
import zallavo.IDTE.modUNICO2008.SezioneRedditiEsteriDaImputare;
import zallavo.IDTE.modUNICOPF2008.AltreCostanti;
import zallavo.IDTE.modUNICOPF2008.QuadroRP;
import zallavo.IDTE.modUNICOSC2008.QuadroRN;
import zallavo.IDTE.modUNICOSC2008.QuadroRO;
import zallavo.IDTE.modUNICOSC2008.SezioneCreditiImpostaImpreseDaImputare;
import zallavo.IDTE.modUNICOSE2008.CaselleQuadriCompilati;
import zallavo.IDTE.modUNICOSE2008.Inf;
import zallavo.IDTE.modUNICOSE2008.QuadroADS;
import zallavo.IDTE.modUNICOSE2008.QuadroIK;
import zallavo.IDTE.modUNICOSE2008.QuadroPN;
import zallavo.IDTE.modUNICOSE2008.QuadroRC;
import zallavo.IDTE.modUNICOSE2008.QuadroRD;
import zallavo.IDTE.modUNICOSE2008.QuadroRE;
import zallavo.IDTE.modUNICOSE2008.QuadroRF;
import zallavo.IDTE.modUNICOSE2008.QuadroRG;
import zallavo.IDTE.modUNICOSE2008.QuadroRH;
import zallavo.IDTE.modUNICOSE2008.QuadroRI;
import zallavo.IDTE.modUNICOSE2008.QuadroRK;
import zallavo.IDTE.modUNICOSE2008.QuadroRL;
import zallavo.IDTE.modUNICOSE2008.QuadroRM;
import zallavo.IDTE.modUNICOSE2008.QuadroRQ;
import zallavo.IDTE.modUNICOSE2008.QuadroRS;
import zallavo.IDTE.modUNICOSE2008.QuadroRZ;
import zallavo.IDTE.modUNICOSE2008.SezioneFabbricatiENC;
import zallavo.IDTE.resources.RecordParser;

/**
 * Classe di liquidazione del modello U6108. Implementazione
 * dell'interfaccia <code>Assistenza</code>.
 *
 */
public class ModelloU6108 extends ModelloUnico08 implements Assistenza {

  /**
   * IRAP quadro expected for this declarant: liquida sets it to "IK" when B65 is 15 or 55 and to
   * "IQ" otherwise. After RX, any IQ or IK quadro that does not match it raises diagnostic 5252.
   */
  String quadroIrapEnte = "IQ";

  /**
   * Prepara i valori del quadro RX riportandoli dagli altri quadri.
   */
    public int liquidaRXPrepara(boolean flagSett, boolean flagParametri ) {
	// Fills RX column 001 from the other quadri and aligns columns 003/004 with it, for use before
	// the checks in liquidaRX.
	int rc = 0;
        // Field keys are quadro (2) + row (3) + column (3) + module (8), so "RX001001" + mod1
        // means row 1, column 1 of module 1.
        String mod1 = "00000001";

	// Assistance mode is on only when BaseTelem.currentSystem is 0.
	assistenza = (BaseTelem.currentSystem==0 ? true : false);
	int numMaxMod = 0;
	String nMod = "";
	double comodo = 0;
	// Indexed by RX row number 1..20; slot 0 and rows with no source stay unused.
	double[] riporti = new double[21];
	int indriga = 0;

	int    mm = 0;

	//	Imposto le costanti

	impostaCostanti("RX", 1, flagSett, flagParametri);

	// Azzero il quadro
	inserisciCampo("RX001001" + mod1, 0.0);
	// Only the rows recomputed below are cleared, so that values from an earlier run do not
	// remain.
	inserisciCampo("RX002001" + mod1, 0.0);
	inserisciCampo("RX003001" + mod1, 0.0);
	inserisciCampo("RX004001" + mod1, 0.0);
	inserisciCampo("RX005001" + mod1, 0.0);
	inserisciCampo("RX007001" + mod1, 0.0);
	inserisciCampo("RX014001" + mod1, 0.0);
	inserisciCampo("RX020001" + mod1, 0.0);

	//	Liquido
      if (BS(20).equals("2")) {
        riporti[1] = D("PN013001" + mod1);
      }

      riporti[1] = D("RN038001" + mod1);
	inserisciCampo("RX001001" + mod1, riporti[1]);

	// Rigo RX020 (IVA positiva) o RX002 dal risultato della liquidazione IVA
        ContenutoDocumento doc = new ContenutoDocumento( recordB, dich );
	// A second model instance shares this declaration and record B only to compute the VAT result
	// through liquidaRXPreparaIVA.
	ModelloU6108 modello = new ModelloU6108();
      modello.setDichiarazione( doc.dich );
	modello.setRecordB( doc.recB );
      long IVA = modello.liquidaRXPreparaIVA();
	
       // A positive VAT result goes to RX020 and a zero or negative one goes to RX002 as an
       // absolute value. For example, -300 writes 300 to RX002 and 0 writes 0 there.
       if (IVA > 0) {
        riporti[20] = IVA;
	  // A positive VAT result below 10 is written to RX020 as zero. For example, 7 becomes 0 and
	  // 25 stays 25.
	  if (riporti[20] < 10)
	    riporti[20] = 0;
	  inserisciCampo("RX020001" + mod1, riporti[20]);
       }
      else {
          riporti[2] = Math.abs(IVA);
          inserisciCampo("RX002001" + mod1, riporti[2]);
        }


	// Rigo RX003 dal quadro IQ
	riporti[3] = D("IQ096001" + mod1);
      inserisciCampo("RX003001" + mod1, riporti[3]);

	// Rigo RX004 dal quadro RK
	riporti[4] = D("RK021001" + mod1);
      inserisciCampo("RX004001" + mod1, riporti[4]);

	// Rigo RX005 dal quadro RT
	riporti[5] = D("RT026003" + mod1);
      inserisciCampo("RX005001" + mod1, riporti[5]);

	// Rigo RX007 dal quadro RM
      riporti[7] = D("RM010006" + mod1);
      inserisciCampo("RX007001" + mod1, riporti[7]);

	// Rigo RX014 dal quadro RI, sommato su tutti i moduli
	comodo = 0;
      // Sums RI rows 2 and 3, column 022, over every RI module. For example, two modules with
      // 100+50 and 30+0 give 180. With no RI modules the sum is 0.
      numMaxMod = dich.maxModuliDaQuadro("RI");
      nMod = "";
      for (mm = 1; mm <= numMaxMod; mm++) {
	  nMod = Util.formNum(8, mm);
	  comodo += D("RI002022" + nMod) +
		D("RI003022" + nMod);
	}
	riporti[14] = comodo;
      inserisciCampo("RX014001" + mod1, riporti[14]);



	// Rows 1-5: the credit is column 001 + 002, zeroed when it is at or below 12 on row 1 and 10
	// on the other rows. When column 003 + 004 differs from it, column 003 is cleared and the
	// credit goes to column 004. For example, row 2 with 300 and 0 but column 003 holding 50
	// becomes 003 = 0, 004 = 300.
	for (indriga = 1; indriga <= 5; indriga++) {
        String riga = Util.formNum( 3, indriga );
	  comodo = D( "RX" + riga + "001" + mod1 ) + D( "RX" + riga + "002" + mod1 );

       if (indriga == 1) {

	    if (comodo <= 12) {
	          comodo = 0;
        }
	  }
	  else {

	      if (comodo <= 10) {

		    comodo = 0;
	      }
        }

      if (D( "RX" + riga + "003" + mod1 ) + D( "RX" + riga + "004" + mod1) != comodo) {

        inserisciCampo( "RX" + riga + "003" + mod1, 0.0 );
        inserisciCampo( "RX" + riga + "004" + mod1, comodo );
	  }
	}

	// Rigo RX007
    comodo = D( "RX" + "007001" + mod1 ) + D( "RX" + "007002" + mod1 );
    if (D( "RX" + "007003" + mod1 ) + D( "RX" + "007004" + mod1) != comodo) {
      inserisciCampo( "RX" + "007003" + mod1, 0.0 );
      inserisciCampo( "RX" + "007004" + mod1, comodo );
	}

	// Rigo RX014
    comodo = D( "RX" + "014001" + mod1 ) + D( "RX" + "014002" + mod1 );
    if (D( "RX" + "014003" + mod1 ) + D( "RX" + "014004" + mod1 ) != comodo) {

      inserisciCampo( "RX" + "014003" + mod1, 0.0 );
      inserisciCampo( "RX" + "014004" + mod1, comodo );
	}

	// In assistenza liquido le caselle dei quadri compilati
       if (Costanti.ASSISTENZA) {
         // The filled-quadri boxes are liquidated only when impostaCostanti has put Costanti into
         // assistance mode.
         Sezione sez = new CaselleQuadriCompilati(doc);
	    sez.liquida();
	}
return rc;
  }

/**
 * True when any of quadri RE, RF or RG is present.
 */
public boolean liquidaRXStudiAnnotazioniParametri() {

    if (dich.esisteQuadro("RE") || dich.esisteQuadro("RF") ||
        dich.esisteQuadro("RG"))
      return true;
    else
	return false;

}

  /**
   * Liquida tutti i quadri.
   *
   * @param studi boolean
   * @param parametri boolean
   */
  public int liquida( boolean studi, boolean parametri ) {

    // Full liquidation: record B first, then each quadro present, PN, RX and IRAP. Diagnostics are
    // accumulated into the returned code.
    int      rc = 0;


      // Severities set here are set again by impostaCostanti through liquidaTRecB, using the same
      // rules.
      codFiscDichiarante = BS( 2 ).trim();
      // Definizione delle gravita delle diagnostiche
      codGravConferma = (BL( 150 ) == 1L ? 8 : 14);
      codGravDatiIncoerenti = 16;
      // Provider types 7 and 8 (AI(4)) with B212 = 1 get inconsistency severity 4 instead of 16.
      boolean pptt_bank = false;
      if (AI(4) == 7 || AI(4) == 8)
        pptt_bank = true;
      if (pptt_bank &&  BL( 212 ) == 1L)
        codGravDatiIncoerenti = 4;


    // gestione dei quadri IRAP
    if ((BI( 65 ) == 15 || BI( 65 ) == 55))
      quadroIrapEnte = "IK";
    else
      quadroIrapEnte = "IQ";

	// Se non ci sono dichiarazioni si esce
    if (dich.size() == 0)
      return rc;

    // Recupero il numero massimo di moduli presenti nelle dichiarazioni
    int numMaxModDic = dich.maxModuli();

	// Si esce nel caso il numero di moduli sia superiore a 50mila
    if (numMaxModDic > 50000) {
      // More than 50000 modules raises diagnostic 1034 at severity 16 and stops before anything is
      // liquidated.
      rc = Diagnostici.DIA( rc, 16, codFiscDichiarante, "1034", "XXC", numMaxModDic,"");
      return rc;
    }

      // One document wrapper over recordB and dich is shared by every quadro object in this run.
      ContenutoDocumento doc = new ContenutoDocumento( recordB, dich );
    // Record B goes first because it calls impostaCostanti, which sets the severities and dates
    // that the quadri below read.
    rc = Util.aggRc( rc, liquidaTRecB( studi, parametri ) );

    // IM and IR are not accepted in a full run and raise 1024 at severity 16. liquidaAssistenza
    // still liquidates them through QuadroADS.
    if (dich.esisteQuadro( "IM" )) {
	  rc = Diagnostici.DIA( rc, 16, codFiscDichiarante, "1024", "IM", "","");
    }

    if (dich.esisteQuadro( "IR" )) {
      rc = Diagnostici.DIA( rc, 16, codFiscDichiarante, "1024", "IR", "","");
    }

    if (dich.esisteQuadro( "RA" )) {
        rc = Util.aggRc( rc, liquidaRA() );
    }

    if (dich.esisteQuadro( "RB" )) {
        rc = Util.aggRc( rc, liquidaRB() );
    }


    // Each quadro is liquidated only when present. RK, RM, RT, RI and RN feed RX, so they must
    // stay ahead of liquidaRX.
    if( dich.esisteQuadro( "RC" )  ){
	  Quadro quadroRC = new QuadroRC( doc, "RC" );
	  quadroRC.liquida();
	}


    if( dich.esisteQuadro( "RD" )  ){
	  Quadro quadroRD = new QuadroRD( doc, "RD" );
	  quadroRD.liquida();
	}

    if( dich.esisteQuadro( "RE" )  ){
	  Quadro quadroRE = new QuadroRE( doc, "RE" );
	  quadroRE.liquida();
	}

    if( dich.esisteQuadro( "RF" )  ){
	  Quadro quadroRF = new QuadroRF( doc, "RF" );
	  quadroRF.liquida();
	}

    if( dich.esisteQuadro( "RG" )  ){
	  Quadro quadroRG = new QuadroRG( doc, "RG" );
	  quadroRG.liquida();
	}

    if( dich.esisteQuadro( "RH" )  ){
	  Quadro quadroRH = new QuadroRH( doc, "RH" );
	  quadroRH.liquida();
	}

    if( dich.esisteQuadro( "RI" )  ){
	  Quadro quadroRI = new QuadroRI( doc, "RI" );
	  quadroRI.liquida();
	}

    if( dich.esisteQuadro( "RK" )  ){
	  Quadro quadroRK = new QuadroRK( doc, "RK" );
	  quadroRK.liquida();
	}

    if( dich.esisteQuadro( "RL" )  ){
	  Quadro quadroRL = new QuadroRL( doc, "RL" );
	  quadroRL.liquida();
	}

    if( dich.esisteQuadro( "RM" )  ){
	  Quadro quadroRM = new QuadroRM( doc, "RM" );
	  quadroRM.liquida();
	}

    if( dich.esisteQuadro( "RO" )  ){
	  Quadro quadroRO = new QuadroRO( doc, "RO" );
	  quadroRO.liquida();
	}

    if( dich.esisteQuadro( "RQ" )  ){
	  Quadro quadroRQ = new QuadroRQ( doc, "RQ" );
	  quadroRQ.liquida();
	}

    if( dich.esisteQuadro( "RS" )  ){
	  Quadro quadroRS = new QuadroRS( doc, "RS" );
	  quadroRS.liquida();
	}

      // Liquida il quadro RZ

      if (dich.esisteQuadro("RZ")) {
        Quadro  quadroRZ = new QuadroRZ(doc, "RZ");
        quadroRZ.liquida();
      }


    if( dich.esisteQuadro( "RP" ) )  {
        Quadro quadroRP = new QuadroRP( doc, "RP" );
        quadroRP.liquida();
    }

    if( dich.esisteQuadro( "RT" )  ){
	  Quadro quadroRT = new QuadroRT( doc, "RT" );
	  quadroRT.liquida();
	}

    if( dich.esisteQuadro( "RU" )  ){
        // RU is given the model code "U61" in addition to its quadro name.
        Quadro quadroRU = new QuadroRU( doc, "RU", "U61" );
	  quadroRU.liquida();
	}


    if( dich.esisteQuadro( "FC" ) )  {
        Quadro quadroFC = new QuadroFC( doc, "FC" );
        quadroFC.liquida();
    }

    if( dich.esisteQuadro( "EC" ) )  {
        // EC takes three numeric parameters (7, 12, 18), the same ones liquidaAssistenza passes.
        Quadro quadroEC = new QuadroEC(doc, "EC", 7,12,18);
        quadroEC.liquida();
    }

    if( dich.esisteQuadro( "RW" ) )  {
        Quadro quadroRW = new QuadroRW( doc, "RW" );
        quadroRW.liquida();
    }


    if( dich.esisteQuadro( "AC" )  ){
	  Quadro quadroAC = new QuadroAC( doc, "AC" );
	  quadroAC.liquida();
	}

    // liquida il quadro RN se la casella 20 del record B non vale 2
    if (BI( 20 ) != 2) {
      // RN is skipped when record B field 20 is 2.
      Quadro quadroRN = new QuadroRN( doc, "RN" );
      quadroRN.liquida();
    }

    // PN is built and liquidated whether or not it is present. Its sections cover rows 14-18,
    // 19-21, 22-26 and 27-30, and the socio/trust section is tied to PN003001 and PN004001 at
    // confirmation severity.
    Quadro quadroPN = new QuadroPN( doc, "PN" );

    quadroPN.aggiungi( new SezioneCreditiImpostaImpreseDaImputare( doc,
        quadroPN.getQuadro(), quadroPN.getNumMaxMod(), 14, 18 ) );
    quadroPN.aggiungi( new SezioneRedditiEsteriDaImputare( doc, quadroPN.getQuadro(),
        quadroPN.getNumMaxMod(), 19, 21, Costanti.BLOCCANTE_NO_BP, true ) );
    quadroPN.aggiungi( new SezioneRedditiEsteriComma6DaImputare( doc, quadroPN.getQuadro(),
        quadroPN.getNumMaxMod(), 22, 26 ) );
    quadroPN.aggiungi( new SezioneImputazioneSociTrust( doc, quadroPN.getQuadro(),
        quadroPN.getNumMaxMod(),
        27, 30, "PN003001", "PN004001", Costanti.CONFERMA ) );
    quadroPN.liquida();

    // quadro RX
    rc = Util.aggRc( rc, liquidaRX() );

      // After RX, the IRAP quadri are checked against quadroIrapEnte. Each one present but not
      // expected raises 5252, and having both IK and IQ raises 5253.
      if( dich.esisteQuadro( "IQ" ) && this.quadroIrapEnte != "IQ" )
	  rc = Diagnostici.DIA(rc, Costanti.BLOCCANTE_NO_BP, codFiscDichiarante, "5252", "IE","IE","");

      if( dich.esisteQuadro( "IK" ) && this.quadroIrapEnte != "IK" )
      rc = Diagnostici.DIA( rc, Costanti.BLOCCANTE_NO_BP, codFiscDichiarante, "5252", "IK",
	         "IK","" );

      if( dich.esisteQuadro( "IK" ) && dich.esisteQuadro( "IQ" ) )
      rc = Diagnostici.DIA( rc, Costanti.BLOCCANTE_NO_BP, codFiscDichiarante, "5253", "IE",
	         "","" );

    if( dich.esisteQuadro( "IQ" ) ){
		    // IQ is liquidated by the IRAP-package QuadroUSE class, IK by QuadroIK.
		    Quadro quadroIRAP = new QuadroUSE( doc, "IQ" );
        quadroIRAP.liquida();
	}

    if( dich.esisteQuadro( "IK" ) ){
        Quadro quadroIK = new QuadroIK( doc, "IK" );
        quadroIK.liquida();
    }

    // Merges this method's code with the code held in Costanti, which impostaCostanti reset at the
    // start.
    return Util.aggRc( rc, Costanti.restituisciRC() );
  }

  /**
   * Liquida in assistenza il quadro indicato.
   *
   * @param quadro String
   * @param modulo String
   */
  public void liquidaAssistenza( String quadro, String modulo ) {
    // Liquidates just the quadro named in quadro, for assistance. The modulo argument is used only
    // by the IM, IR and IX branches.
    ContenutoDocumento doc = new ContenutoDocumento( recordB, dich );
    // Studies and parameters flags are on when B15 or B16 respectively hold 1 or 2.
    boolean      studi = false;
    boolean      parametri = false;
	String       mod1 = "00000001";

	// Imposto le costanti

      if(BL( 15 ) == 1L || BL( 15 ) == 2L)
        studi     = true;
      if(BL( 16 ) == 1L || BL( 16 ) == 2L)
        parametri = true;
	// Impostazione tipologia di messaggi
	impostaCostanti(quadro, 1, studi, parametri);

	// "AN" is the front page. The quadro name is passed on so that impostaCostanti keeps
	// assistance mode and severity 16.
	if (quadro.equals("AN")) {
	  liquidaTRecB(false, false, quadro);
	}
    else if( quadro.equals( "RA" ) )
       {
	  liquidaRA();
	}
    else if( quadro.equals( "RB" ) )
       {
	  liquidaRB();
	}
    else if( quadro.equals( "RC" )  )
       {
	  Quadro quadroRC = new QuadroRC( doc, "RC" );
	  quadroRC.liquida();
	}
    else if( quadro.equals( "RD" )  )
       {
	  Quadro quadroRD = new QuadroRD( doc, "RD" );
	  quadroRD.liquida();
	}
    else if( quadro.equals( "RE" )  )
       {
	  Quadro quadroRE = new QuadroRE( doc, "RE" );
	  quadroRE.liquida();
	}
    else if( quadro.equals( "RF" )  )
       {
	  Quadro quadroRF = new QuadroRF( doc, "RF" );
	  quadroRF.liquida();
	}
    else if( quadro.equals( "RG" )  )
       {
	  Quadro quadroRG = new QuadroRG( doc, "RG" );
	  quadroRG.liquida();
	}
    else if( quadro.equals( "RH" )  )
       {
	  Quadro quadroRH = new QuadroRH( doc, "RH" );
	  quadroRH.liquida();
	}
    else if( quadro.equals( "RI" )  )
       {
	  Quadro quadroRI = new QuadroRI( doc, "RI" );
	  quadroRI.liquida();
	}
    else if( quadro.equals( "RK" )  )
       {
	  Quadro quadroRK = new QuadroRK( doc, "RK" );
	  quadroRK.liquida();
	}
    else if( quadro.equals( "RL" )  )
       {
	  Quadro quadroRL = new QuadroRL( doc, "RL" );
	  quadroRL.liquida();
	}
    else if( quadro.equals( "RM" )  )
       {
	  Quadro quadroRM = new QuadroRM( doc, "RM" );
	  quadroRM.liquida();
	}
    else if( quadro.equals( "RO" )  )
       {
	  Quadro quadroRO = new QuadroRO( doc, "RO" );
	  quadroRO.liquida();
	}
    else if( quadro.equals( "RP" )  )
       {
	  Quadro quadroRP = new QuadroRP( doc, "RP" );
	  quadroRP.liquida();
	}
    else if( quadro.equals( "RQ" )  )
       {
	  Quadro quadroRQ = new QuadroRQ( doc, "RQ" );
	  quadroRQ.liquida();
	}
    else if( quadro.equals( "RS" )  )
       {
	  Quadro quadroRS = new QuadroRS( doc, "RS" );
	  quadroRS.liquida();
	}
    else if( quadro.equals( "RT" )  )
       {
	  Quadro quadroRT = new QuadroRT( doc, "RT" );
	  quadroRT.liquida();
	}
    else if( quadro.equals( "RU" )  )
       {
	  Quadro quadroRU = new QuadroRU( doc, "RU", "U61" );
	  quadroRU.liquida();
	}

      else if (quadro.equals("RZ")) {
        Quadro quadroRZ = new QuadroRZ(doc, "RZ");
        quadroRZ.liquida();
      }


    else if( quadro.equals( "FC" ) )
       {
	  Quadro quadroFC = new QuadroFC( doc, "FC" );
	  quadroFC.liquida();
	}
      
    else if( quadro.equals( "CE" ) )
    {
	   // CE takes its inputs from RN module 1: total income RN016 + RN015 + RN013, gross tax
	   // RN019, and net tax RN021 floored at zero. For example, RN021 = -40 passes 0. The
	   // sector-study flag is always false here.
	   boolean studioDiSettore=false;
	   long complessivo=0;
	   long impostaLorda= 0;
	   long impostaNetta= 0;
  	   QuadroCE q = null;
	   complessivo=L( "RN016001" + mod1 ) +
	   L( "RN015001" + mod1) + L( "RN013001" + mod1);
	   impostaLorda= L( "RN019001" + mod1);
	   impostaNetta= L( "RN021001" + mod1);
	   if(impostaNetta<0)
	       impostaNetta=0; 
	   q = new QuadroCE( doc, "CE" ,
		  "UNI08_SezioneRedditiEsteri_CE" ,
		  complessivo, impostaLorda, impostaNetta,AltreCostanti.aliquote,
            "UNI08_SezioneRedditiEsteri_CE_comma6", studioDiSettore);
	   q.liquida();

	}
      
      else if( quadro.equals( "EC" ) )
       {
	  Quadro quadroEC = new QuadroEC( doc, "EC", 7,12,18 );
	  quadroEC.liquida();
	}

    else if( quadro.equals( "RW" ) )
       {
	  // Unlike liquida, RW here also gets the period end date from Inf.
	  Quadro quadroRW = new QuadroRW( doc, "RW", Inf.DATA_FINE );
	  quadroRW.liquida();
	}
      
    else if( quadro.equals( "AC" ) )
       {
	  Quadro quadroAC = new QuadroAC( doc, "AC" );
	  quadroAC.liquida();
	}

    else if( quadro.equals( "IQ" ) ){
		    Quadro quadroIRAP = new QuadroUSE( doc, "IQ" );
        quadroIRAP.liquida();
	}
    else if( quadro.equals( "IM" ) ){
        // IM, IR and IX share QuadroADS, which receives the module requested by the caller.
        Quadro quadroADS = new QuadroADS( doc, quadro, quadro,
                                          modulo );
        quadroADS.liquida();
    }
    else if( quadro.equals( "IR" ) ){
        Quadro quadroADS = new QuadroADS( doc, quadro, quadro,
                                          modulo );
        quadroADS.liquida();
    }
    else if( quadro.equals( "IX" ) ){
        Quadro quadroADS = new QuadroADS( doc, quadro, quadro,
                                          modulo );
        quadroADS.liquida();
    }

    else if( quadro.equals( "RN" ) )
    {
        Quadro quadroRN = new QuadroRN( doc, "RN" );
        quadroRN.liquida();
    }
    else if( quadro.equals( "PN" )  ){
	  Quadro quadroPN = new QuadroPN( doc, quadro );

    quadroPN.aggiungi( new SezioneCreditiImpostaImpreseDaImputare( doc,
	     quadroPN.getQuadro(), quadroPN.getNumMaxMod(),
		  14, 18 ) );

    quadroPN.aggiungi( new SezioneRedditiEsteriDaImputare( doc, quadroPN.getQuadro(),
	     quadroPN.getNumMaxMod(), 19, 21, Costanti.BLOCCANTE_NO_BP, true ) );
    quadroPN.aggiungi( new SezioneRedditiEsteriComma6DaImputare( doc, quadroPN.getQuadro(),
	     quadroPN.getNumMaxMod(), 22, 26 ) );
    quadroPN.aggiungi( new SezioneImputazioneSociTrust( doc, quadroPN.getQuadro(),
	     quadroPN.getNumMaxMod(), 27, 30, "PN003001", "PN004001", Costanti.CONFERMA ) );

	    quadroPN.liquida();
	}
	// Not part of the else-if chain: "RX" matches no branch above and is liquidated here. An
	// unknown quadro name only reaches the flag update below.
	if (quadro.equals("RX"))
      liquidaRX();

     // When MZ000000 of module 1 is 1, B8 and B150 are set to 1. Otherwise B150 is set to 0, and
     // B8 is cleared only when B151, B152 and B153 are all zero.
     if( L( "MZ000000" + mod(1) ) == 1) {
      // Imposta i modelli confermati
       recordB.impostaValore("1", 8);
       recordB.impostaValore("1", 150);
	} else {
       recordB.impostaValore("0", 150);
      if (BI( 151 ) == 0 &&
        BI( 152 ) == 0 && BI( 153 ) == 0)
         recordB.impostaValore("0", 8);
		}
  }

  /**
   * liquida il quadro RX
   *
   * @return int
   */

  public int liquidaRX() {
    // Recomputes the RX carry-overs the same way as liquidaRXPrepara and raises diagnostics where
    // the declared RX values disagree. In assistance mode it also liquidates part of the front
    // page and the congruence checks.
    int numMaxMod = 0;
    int rc = 0;
      String nMod = "";
      String mod1 = mod(1);
      String riga;
      String colonna = "004";
      double comodo = 0;
      double[] riporti = new double[21];
      String codice = "";
	long credito = 0;

      int prog_invio = 0;
         int num_invio = 0;
      String diagn = "";

      // Outside assistance, the sending progressive and number come from AI(7) and AI(8). In
      // assistance both stay 0, so the row checks below always run.
      if (!assistenza) {
       prog_invio =  AI(7);
       num_invio =  AI(8);

      }

    ContenutoDocumento doc = new ContenutoDocumento( recordB, dich );
    ModelloU6108 modello = new ModelloU6108();
      modello.setDichiarazione( doc.dich );

      // In assistance, a B47 value of "E" also triggers the IQ congruence check at the blocking
      // severity.
      if (assistenza) {
       if (BS(47).equals("E")) {
            QuadroUSE IRAP = new QuadroUSE(doc, "IQ");
         IRAP.liquidaCongruenza(Costanti.
            BLOCCANTE_NO_BP);
	      }
	}

    // rigo RX001
    if (BS(20).equals("2")) {
    		riporti[1] = D("PN013001" + mod1);
    }
    // Row 1 ends up holding RN038 module 1, which overwrites the PN value taken just above.
    riporti[1] = D("RN038001" + mod1);
      modello.setRecordB( doc.recB );
      // Same VAT split as in liquidaRXPrepara, but without zeroing small values. The below-10 case
      // is handled at the RX020 check.
      long IVA = modello.liquidaRXPreparaIVA();
      if (IVA > 0)
        riporti[20] = IVA;
	else
	  riporti[2] = Math.abs(IVA);

    // Declaring RX row 3 while quadro IK is present raises 5230.
    if (doc.dich.esisteQuadro("IK") && doc.dich.esisteQuadroRigaModello("RX003" + mod1)) {
       rc = Diagnostici.DIA( rc, this.codGravDatiIncoerenti, codFiscDichiarante, "5230", "RX      00000001", "", "" );
	}

      // rigo RX003
    riporti[3] = D( "IQ096001" + mod1);

    // rigo RX004
    riporti[4] = D( "RK021001" + mod1 );

    // rigo RX005
    riporti[5] = D( "RT026003" + mod1 );


    // rigo RX007
    riporti[7] = D( "RM010006" + mod1 );

    // rigo RX014
    comodo = 0;
      numMaxMod = dich.maxModuliDaQuadro("RI");
      nMod = "";
    for( int mm = 1; mm <= numMaxMod; mm++ )
    {
	  nMod = Util.formNum( 8, mm );
        comodo += D( "RI002022" + nMod ) + D( "RI003022" + nMod );
	}
    riporti[14] = comodo;




    // controlli eseguiti solo con progressivo e numero invio a zero
    if (prog_invio == 0 && num_invio == 0) {

      // Rows 1-14. Column 001 is compared with its carry-over (1018) only on rows 1-5, 7 and 14,
      // while the threshold and column-sum checks run on every row.
      for( int indriga = 1; indriga <= 14; indriga++ ) {
        riga = Util.formNum( 3, indriga );

	     if((indriga == 1 || indriga == 2 || indriga == 3 || indriga == 4 ||
		        indriga == 5 || indriga == 7 || indriga == 14)) {
		 if( D( "RX" + riga + "001" + mod1 ) != riporti[indriga] ) {
        rc = Diagnostici.DIA( rc, codGravDatiIncoerenti, codFiscDichiarante,
			            "1018", "RX" + riga + "001" + mod1,
				        L( "RX" + riga + "001" + mod1 ),
				        riporti[indriga] );
		 }
	   }

        long limite = 0;
        colonna = "004";
	   // Row 1 uses diagnostic 4434 and limit 12; the other rows use 4435 and limit 10.
	   if (indriga == 1)
		 {
         diagn = "4434";
            limite = 12;
	 	}
	   else
		 {
         diagn = "4435";
            limite = 10;
		 }
        // The column named in 4414 is 004 by default, 003 when only 003 is positive, and 004 again
        // whenever 004 is positive.
        if (D( "RX" + riga + "003" + mod1) > 0)
		 {

          colonna = "003";
		 }

        if (D( "RX" + riga + "004" + mod1) > 0)
		 {

          colonna = "004";
		 }


        // A nonzero amount at or below the limit is flagged. For example, row 2 column 004 = 8
        // raises 4435.
        if (D( "RX" + riga + "003" + mod1 ) <= limite && D( "RX" + riga + "003" + mod1) != 0)
          rc = Diagnostici.DIA( rc, codGravDatiIncoerenti, codFiscDichiarante,
			           diagn, "RX" + riga + "003" + mod1, "", "" );

        if (D( "RX" + riga + "004" + mod1 ) <= limite && D( "RX" + riga + "004" + mod1 ) != 0)
          rc = Diagnostici.DIA( rc, codGravDatiIncoerenti, codFiscDichiarante,
			           diagn, "RX" + riga + "004" + mod1, "", "" );


        // Column 003 + 004 must equal column 001 + 002, with a sum at or below the limit treated
        // as 0. For example, row 1 with 100 + 0 but 90 in column 004 raises 4414 on column 004.
        credito = L( "RX" + riga + "001" + mod1 ) + L( "RX" + riga + "002" + mod1 );
	       if (credito <= limite)
	           credito = 0;

        if ( credito != D( "RX" + riga + "003" + mod1 ) + D( "RX" + riga + "004" + mod1))
		{
          rc = Diagnostici.DIA( rc, codGravDatiIncoerenti, codFiscDichiarante,
			            "4414", "RX" + riga + colonna + mod1, "", "" );
	  	}
	     }



	// rigo RX020

       codice = "RX" + "020001" + mod1;

	 // When the computed VAT is below 10, a declared zero is accepted and only a different nonzero
	 // value is flagged. For example, computed 7 with declared 0 passes and declared 5 raises
	 // 1018. At 10 or more the values must match exactly.
	 if (riporti[20] < 10) {
	   if (D( codice ) != riporti[20] && D( codice ) != 0)
            rc = Diagnostici.DIA( rc, codGravConferma, codFiscDichiarante,
	                           "1018", codice, L( codice ), riporti[20] );
	 } else if (D( codice ) != riporti[20])
          rc = Diagnostici.DIA( rc, codGravConferma, codFiscDichiarante, "1018", codice,
	                     L( codice ), riporti[20] );

	// controlli sui righi da RX015 a RX019
        for (int indriga = 15; indriga<=19; indriga++) {

          riga = Util.formNum( 3, indriga );

	   // Rows 15-19: a present row whose column 001 is "0" raises 1016.
	   if (dich.esisteQuadroRigaModello("RX" + riga + mod1)
	       && S("RX" + riga + "001" + mod1).trim().equals("0"))
        	  rc = Diagnostici.DIA( rc, codGravConferma, codFiscDichiarante,
		  		      	 	"1016", "RX" + riga + "001" + mod1,"","" );

        // The column named in 4414 is 005 by default, 004 when only 004 is positive, and 005
        // whenever 005 is positive.
        colonna = "005";

        if (D( "RX" + riga + "004" + mod1) > 0)
		 {

          colonna = "004";
		 }
        if (D( "RX" + riga + "005" + mod1) > 0)
		 {

          colonna = "005";
		 }

        // Column 002 − 003, floored at zero, must equal column 004 + 005. For example, 500 − 200
        // needs 300 across 004 and 005.
        comodo = D( "RX" + riga + "002" + mod1 ) - D( "RX" + riga + "003" + mod1 );
	   if (comodo < 0) comodo =0;
        if (comodo != D( "RX" + riga + "004" + mod1 ) +
     	  D( "RX" + riga + "005" + mod1))
          rc = Diagnostici.DIA( rc, codGravDatiIncoerenti, codFiscDichiarante, "4414",
			   "RX" + riga + colonna + mod1, "", "" );

        // A nonzero column 004 at or below 10 raises 4435.
        if ( D( "RX" + riga + "004" + mod1) <= 10 && D( "RX" + riga + "004" + mod1) != 0)
		  rc = Diagnostici.DIA( rc, codGravDatiIncoerenti, codFiscDichiarante,
			           "4435", "RX" + riga + "004" + mod1, "", "" );

	  }
     }
     // In assistance, the front-page sections shared with record B are liquidated before the
     // congruence checks, whose code joins the return value.
     if (assistenza) {
      /* Stampo il frontespizio */
       Frontespizio frontespizio = new Frontespizio( doc, "AN" );
      // liquido la parte del frontespizio comune con il record B
      liquidaTRecBParziale(false, false, doc, frontespizio);
      frontespizio.liquida();
      rc = Util.aggRc(rc, liquidaRXCongruenza());
	 }

    return rc;

}

  /**
   * Imposta o azzera i dati dell'intermediario nel record B.
   */
  public void resetSezioneIntermediario(RecordParser recB, String datiIntermediario[] ) {

      // Code "10", or code "06" with a fiscal code different from B2, writes the intermediary's
      // element 1 to B197 and element 2 to B198 and sets B202 to 1. Any other code clears
      // B197-B200. The first branch needs at least three elements.
      if(datiIntermediario[0].equals("10") || (datiIntermediario[0].equals("06") && !BS(2).equals(datiIntermediario[1]))) {
            recB.impostaValore(datiIntermediario[1], 197);
            recB.impostaValore(datiIntermediario[2], 198);
            recB.impostaValore("1", 202);
      } else {
          recB.impostaValore("0",  199);
          recB.impostaValore("0",  200);
          recB.impostaValore("",  197);
          recB.impostaValore("0",  198);

    }
  }


  /**
   *     Impostazione tipologia di messaggi (WARNING, BLOCCANTE...) che saranno utilizzate
   *     dalle classi di controllo e dagli altri moduli del package.
   *
   *  @param  quadroDaLiquidare  vuoto per la liquidazione completa, altrimenti il quadro
   *                             da liquidare in assistenza.
   */
  private void impostaCostanti(String quadroDaLiquidare, int tipo_fornitore, boolean studi, boolean parametri) {

    // Resets the shared return code before a new liquidation.
    Costanti.azzeraRC();

    // The reference year is characters 4-7 of B62, the year part in the "0101" + year layout that
    // Inf.DATA_INIZIO falls back to below. The presentation year is the next year.
    if (BL( 62 ) == 0L)
      Costanti.ANNO_RIFERIMENTO = 2007;
    else
      Costanti.ANNO_RIFERIMENTO = Integer.parseInt(BS(62).substring(4, 8));
    Costanti.ANNO_PRESENTAZIONE = Costanti.ANNO_RIFERIMENTO + 1;

    // An empty quadro means a full run with severities from record B. That branch leaves
    // ASSISTENZA and WARNING_CONTROLLI unchanged.
    if(quadroDaLiquidare.equals("")) {
      // Definizione delle gravita delle diagnostiche
      if (BL( 150 ) == 1L) {
        Costanti.CONFERMA = 8;
      } else {
        Costanti.CONFERMA = 14;
      }
        // fornitori 7 e 8 con casella 212 a 1: gravita ridotta
      if (( tipo_fornitore == 7 || tipo_fornitore == 8) && BL( 212) == 1 )
        Costanti.BLOCCANTE_NO_BP = 4;
      else
        Costanti.BLOCCANTE_NO_BP = 16;
    } else {
      // Assistance raises every severity to 16.
      Costanti.ASSISTENZA = true;
      Costanti.WARNING_CONTROLLI = 16;
      Costanti.CONFERMA = 16;
      Costanti.BLOCCANTE_NO_BP = 16;
    }

    // Copies the static severities into the instance fields used by this class's own diagnostics.
    CODWARNING = Costanti.WARNING_CONTROLLI;
    codGravConferma = Costanti.CONFERMA;
    codGravDatiIncoerenti = Costanti.BLOCCANTE_NO_BP;

    codFiscDichiarante = BS( 2 ).trim();

    assistenza = Costanti.ASSISTENZA;

    Inf.ANNO_MODELLO = 2008;

    // Missing period dates fall back to the start and end of the year before the model year.
    if (BL( 62 ) == 0L)
      Inf.DATA_INIZIO = "0101" + (Inf.ANNO_MODELLO - 1);
    else
      Inf.DATA_INIZIO = BS(62);

    if (BL( 63 ) == 0L)
      Inf.DATA_FINE = "3112" + (Inf.ANNO_MODELLO - 1);
    else
      Inf.DATA_FINE = BS(63);

    Inf.studi = studi;
    Inf.parametri = parametri;
  }

  /**
   *
   * @return int
   */
  private int liquidaRXCongruenza() {
    int rc = 0;

    // Having VA or VL with B28 blank or zero raises 3179 on B28.
    if( (dich.esisteQuadro("VA") || dich.esisteQuadro("VL"))
									&& (BS(28).trim().length()==0
											|| BL(28) == 0) )
			rc = Diagnostici.DIA( rc, codGravConferma, BS( 2 ),
												"3179", "XXB28", "", "");

    rc = Util.aggRc(rc, controllaCreditoImposta());
    

    return rc;
  }

  /**
   * liquida il quadro RB
   */
  protected int liquidaRB() {
    int rc = 0;
    Sezione fabbricati = null;
    String mod1 = "00000001";
    String nMod = "";
    String nRiga = "";
    // Severity passed to the fixed-rent search: confirmation severity in a full run, 4 in
    // assistance.
    int gravita = Costanti.CONFERMA;
    if (Costanti.ASSISTENZA)
	gravita = 4; 
    long campo = 0;

    long dichiarato = 0;
    long calcolato = 0;
    String codice = "";
    long redditoFabbricato = 0;
      String natGiur = "B65";


      long  numMaxMod = numeroModuliQuadro("RB");

    ContenutoDocumento doc = new ContenutoDocumento( recordB, dich );
    // Buildings occupy rows 1-34 with columns 001-011, and fixed rents occupy rows 36-50. The
    // search section links the two ranges. The legal-nature field is given by its name, "B65".
    fabbricati = new SezioneFabbricatiENC( doc, "RB", numMaxMod,
			1, 34, "001","002","003", "004", "005", "006", "007",
			"008", "009", "010", "011", natGiur );
    fabbricati.liquida();

    SezioneCanoniConvenzionali SezioneCanoniConv =
    	new SezioneCanoniConvenzionali( doc, "RB", numMaxMod, 36, 50 );
    SezioneCanoniConv.liquida();

    RicercaCanoniConvenzionali RicercaCanoniConv =
    	new RicercaCanoniConvenzionali( doc, "RB", numMaxMod, 1, 34,
    			36, 50, gravita );
    RicercaCanoniConv.liquida();

    // Sums column 009 of rows 1-34 over every RB module. For example, two modules totalling 1000
    // and 500 give 1500.
    for (int indmod = 1; indmod <= numMaxMod; indmod++) {
	nMod = Util.formNum(8,indmod);

	for (int indriga = 1; indriga <= 34; indriga++) {

	    nRiga = Util.formNum(3,indriga);

	    campo = L("RB" + nRiga + "009" + nMod);

	    redditoFabbricato += campo;
	}
    }

    // totale della colonna 009 dei righi 1-34, riportato in RB035009
    codice = "RB035009" + mod1;
    // The total is written to RB035009 of module 1, then read back and compared with the sum.
    inserisciCampo(codice, redditoFabbricato);
    dichiarato = L(codice);
    calcolato = redditoFabbricato;
    if (calcolato != dichiarato)
       rc = Diagnostici.DIA( rc, codGravConferma, codFiscDichiarante, "1018",	codice, dichiarato , calcolato);
    return rc;
}

/**
 *
 * @param studi boolean
 * @param parametri boolean
 * @return int
 */
private int liquidaTRecB(boolean studi, boolean parametri) {
  // Full-run form: the empty quadro name keeps impostaCostanti in full mode.
  return liquidaTRecB(studi, parametri, "");
}

  /**
   * liquida la parte relativa al frontespizio del record B che puo' essere liquidata anche nella
   * liquidaRX
   *
   * @param studi boolean
   * @param parametri boolean
   */

  private void liquidaTRecBParziale(boolean studi, boolean parametri, ContenutoDocumento    doc, Frontespizio frontespizio ) {
	  // Adds to the front page the sections shared by record B and RX. When B23 is 0 it also
	  // normalises the listed quadri flags and copies them into MX fields.
	  int prog_invio_telematico = 0;
      int num_invio = 0;
      Sezione quadriCompilati = null;
      int tipo_fornitore = 1;
      String cf_fornitore = "XXXXXXXXXXX";
      String mod1 = "00000001";

      // Record B field positions, as strings, of the quadri flags passed to the
      // corrective/integrative section and copied into MX fields.
      String[] quadri_da_integrare = {
        "10", "11", "12", "13", "14", "15", "16", "98", "99", "100", "101", "102", "103", "104", "105",
        "106", "107", "108", "109", "110", "111", "112", "113", "115", "116", "117", "119", "121", "124",
        "125", "126", "145"};

      // Outside assistance the progressive, number, provider type and provider fiscal code come
      // from the A record. In assistance the type stays 1 and the fiscal code stays the fixed
      // string.
      if(!assistenza) {
        prog_invio_telematico = AI(7);
        num_invio = AI(8);
        tipo_fornitore = AI(4);
        cf_fornitore = AS(5);
      }

      quadriCompilati = new CaselleQuadriCompilati(doc, prog_invio_telematico, num_invio);
      frontespizio.aggiungi(quadriCompilati);

      Sezione poste = new BanchePoste(  doc, frontespizio.getQuadro(), tipo_fornitore, "U6108",
								"U08_BanchePoste" );

      // B21, B22 and B23 drive the corrective/integrative checks, using the period end date.
      Sezione correttiva = new CorrettivaIntegrativa(
      		doc, frontespizio.getQuadro(), "B21", "B22", "B23", Inf.DATA_FINE, quadri_da_integrare);
      frontespizio.aggiungi(correttiva);

      // Confirmation flag B8 is checked with fields 154-157 and the four groups of B fields given.
      Sezione conferma = new CoerenzaFlagsConferma(
                doc, frontespizio.getQuadro(), "B8", 154, 157,
						new String[] {"B9", "B12", "B14"},
						new String[] {"B11"},
						new String[] {"B10"},
						new String[] {"B15","B16"});

      Sezione impTrasm = new ImpegnoTrasmettere( doc, frontespizio.getQuadro(),
								"U08_ImpegnoTrasmettere", tipo_fornitore, cf_fornitore, Inf.DATA_INIZIO);

      Sezione visti = new VistoConformita( doc, frontespizio.getQuadro(), "B203", "B204", "B205", "B206",
      									tipo_fornitore);

      Sezione certific = new CertificazioneTributaria( doc, frontespizio.getQuadro(), "B207", "B208", "B209", 207, 209,
      									tipo_fornitore);

      frontespizio.aggiungi(poste);
      frontespizio.aggiungi(conferma);
      frontespizio.aggiungi(impTrasm);

      frontespizio.aggiungi(visti);
      frontespizio.aggiungi(certific);

      // When B23 is 0, each listed flag at 2 becomes 1 and at 3 becomes 0, then is copied to "MX"
      // + the index padded to six digits. For example, field 10 goes to MX000010 of module 1.
      if(BL(23) == 0) {
        for(int ind = 0; ind < quadri_da_integrare.length; ind++) {

          int indice = Integer.parseInt(quadri_da_integrare[ind]);
          if(BL(indice) == 2)
            recordB.impostaValore("1", indice);
          if(BL(indice) == 3)
            recordB.impostaValore("0", indice);

          inserisciCampo("MX" + Util.formNum(6, quadri_da_integrare[ind]) + mod1,
                             BD(indice));
        }
	 }
	 return;
  }
  /**
   * Liquidates the front page. An empty quadro means a full run, which takes the provider type
   * from AI(4); otherwise the type stays 1.
   */
  private int liquidaTRecB(boolean studi, boolean parametri, String quadro) {
      int rc = 0;
      int tipo_fornitore = 1;
      if (quadro.equals("")) {
	   tipo_fornitore = AI(4);
	}

	// Impostazione tipologia di messaggi (WARNING,BLOCCANTE...)
	// che saranno utilizzate dalle classi di controllo
	// e dei quadri del package
	impostaCostanti(quadro, tipo_fornitore, studi, parametri);

    ContenutoDocumento doc = new ContenutoDocumento( recordB, dich );

	/* Stampo il frontespizio */

    Frontespizio frontespizio = new Frontespizio( doc, "AN" );

	// fuori dall'assistenza liquido la parte del frontespizio comune con il quadro RX
	if (!Costanti.ASSISTENZA)
	   liquidaTRecBParziale(studi, parametri, doc, frontespizio);


    // The fiscal code passed in assistance is the same fixed string used when no A record is read.
    if (Costanti.ASSISTENZA) {
	   // in assistenza solo impegno, visto e certificazione
         String cf_fornitore = "XXXXXXXXXXX";
    Sezione impTrasm = new ImpegnoTrasmettere( doc,
							frontespizio.getQuadro(), "U08_ImpegnoTrasmettere",
    						tipo_fornitore, cf_fornitore, Inf.DATA_INIZIO);

     Sezione visti = new VistoConformita( doc,
							frontespizio.getQuadro(), "B203", "B204", "B205", "B206",
									tipo_fornitore);

     Sezione certific = new CertificazioneTributaria( doc,
							frontespizio.getQuadro(), "B207", "B208", "B209", 207, 209,
									tipo_fornitore);

	   frontespizio.aggiungi(impTrasm);
	   frontespizio.aggiungi(visti);
	   frontespizio.aggiungi(certific);
	}
    // Sections are collected on the front page and all liquidated together by frontespizio.liquida
    // at the end.
    Sezione anagrafica = new AnagraficaPNFContribuente( doc,
							frontespizio.getQuadro(),
							tipo_fornitore, "B2", "B27" );
	frontespizio.aggiungi( anagrafica );


    Sezione residenza = new ResidenzaPNFContribuente( doc,
							frontespizio.getQuadro(),
    						"U08_Societa_ResidenzaPNFContribuente", false );
    frontespizio.aggiungi(residenza);

    Sezione domicilio = new DomiciliazioneAttiSocieta( doc, frontespizio.getQuadro(),
    		"U08_Societa_DomiciliazioneAtti", "B51", "B57", "B74" );
    frontespizio.aggiungi(domicilio);

    Sezione date = new DatePeriodoImposta( doc,
							frontespizio.getQuadro(), "B62",
							"B63", Inf.ANNO_MODELLO );
    frontespizio.aggiungi(date);

    Sezione codStat = new CodiciStatistici( doc,
							frontespizio.getQuadro(), "B64", "B65", "B66", "B74" );
    frontespizio.aggiungi(codStat);


    if ( Costanti.ASSISTENZA) {
	   // In assistance, B65 and B47 must agree. A nature other than 15/55 with a non-empty B47
	   // other than "E" warns 5307, and 15/55 with B47 "E" warns 5306.
	   if (((BI( 65 ) != 15) && (BI( 65 ) != 55)) && !(BS(47).equals("E")) && !(BS(47).equals("")))
	        rc = Diagnostici.DIA( rc, Costanti.WARNING_CONTROLLI, codFiscDichiarante,
	                              "5307", "XXB65", BI( 65 ),"");
	  if (((BI( 65 ) == 15) || (BI( 65 ) == 55)) &&  (BS(47).equals("E")))
	     rc = Diagnostici.DIA( rc, Costanti.WARNING_CONTROLLI, codFiscDichiarante,
	                           "5306", "XXB65", BI( 65 ),"");
     }


	
  Sezione telemaco = new TelefonoFaxEmail( doc, frontespizio.getQuadro(), "U08_TelefonoFaxEmail" );

  frontespizio.aggiungi( telemaco );

	Sezione rappresentante = new Rappresentante( doc,
						frontespizio.getQuadro(), tipo_fornitore, "U08_Rappresentante", true, false );
	frontespizio.aggiungi(rappresentante);

    Sezione firma = new FirmaDichiarante( doc, frontespizio.getQuadro(), "B148");
    frontespizio.aggiungi(firma);

    Sezione controlli = new ControlloContabile( doc,
							frontespizio.getQuadro(), "B149", "B150", "B151",
							"B152", "B153");
	frontespizio.aggiungi(controlli);

	frontespizio.liquida();

	// Merges the assistance warnings with the code accumulated in Costanti.
	return Util.aggRc( rc, Costanti.restituisciRC());

  }

  /**
   * restituisce la versione
   *
   * @return String
   */
  public String getVersione() {

    return "1.0.1";
  }
}
