/*
 * Checks a 770 Simplified supply file of fixed 1900-byte records and, when an output name is
 * given, copies the accepted declarations into a dcm file. elaboraFile takes the first record as
 * record A. Each B record opens a declaration, E/F/J and G/H records make up its variable part,
 * and Z closes the supply with rebuilt counters. caricaRecord checks each variable record's
 * operation and payee against the current Dichiarazione77S08 before the shared load. With more
 * than one declaration, scriviRecord buffers records in temp.dat, and scriviFileTemp copies them
 * to the dcm only while the declaration's return code stays below 14.
 */
package zallavo.IDTE.main;

import zallavo.IDTE.generale2008.BaseTelem;
import zallavo.IDTE.generale2008.Dcm;
import zallavo.IDTE.generale2008.Diagnostici;
import zallavo.IDTE.generale2008.Globali;
import zallavo.IDTE.generale2008.MainException;
import zallavo.IDTE.generale2008.MainGen;
import zallavo.IDTE.generale2008.Modello;
import zallavo.IDTE.generale2008.TelemInputStream;
import zallavo.IDTE.generale2008.Util;
import zallavo.IDTE.mod770.Dichiarazione77S08;
import zallavo.IDTE.mod770.Modello77008;
import zallavo.IDTE.mod77S.Modello77S08;
import zallavo.IDTE.resources.RecordParser;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.util.Vector;

import sogei.V9TJU000.utility.HashCodeManagerAltri2;


public class M77S08 extends MainGen {
	
    private static final String descrizione    = "Dich. Modello 770 Semplificato 2008";
    private static final String data           = "07/07/2008";
	public  static final String versione       = "1.0.5";
		
    /**
     * Opened lazily on temp.dat and set back to null after each close, so the next getter call
     * reopens the file; reopening for output truncates it.
     */
    private FileInputStream fileInputTemp;
    private FileOutputStream fileOutputTemp;
    
    /**
     * Number of B records counted by the prefilter: above 1, records are routed through temp.dat;
     * at 1, they go straight to the dcm.
     */
    private int ctrDich;
	
    /**
     * Starts with an empty Dichiarazione77S08 and multi-disk enabled; elaboraFile replaces the
     * declaration at every B, module and Z boundary.
     */
    public M77S08() {
	    super();
	    modello = new Modello77S08( true );
	    modello.setDichiarazione( new Dichiarazione77S08() );
	    multiDisk = new Boolean( true );
    }
	   
  /**
   * Fills the current declaration from rigaString through the model and, when writing, copies the
   * same record out through scriviRecord; the model's code is returned as it comes.
   */
  public int caricaDichiarazione() throws IOException{
    int rc = 0;

    rc = modello.riempiDichiarazione( rigaString, Modello.INIZIO_CAMPI );
    if (fl_scrivi) {
    	scriviRecord();
    }
    return rc;
  }
    
    /**
     * Holds back a variable record whose operation or payee does not fit the current declaration.
     * Every record of one declaration must carry the same operation, and G/H records must name the
     * payee stored when their module started. fl_carica goes to MainGen's loader as false, while
     * rc keeps the diagnostics added here.
     */
    protected int caricaRecord( int rc, boolean fl_carica ) throws IOException {
	    char operazione, tipoRecord;
	    Dichiarazione77S08 dic;
	    String codErrOperazione = new String();
	
	    // The operation code sits at offset 28 and the record type at offset 0.
	    operazione	= rigaString.charAt(28);
	    tipoRecord	= rigaString.charAt(0);
	    	
	    dic 		= (Dichiarazione77S08) modello.getDichiarazione();

	    // Only blank, I, A and C are accepted; any other code logs 1040 and the record is not
	    // loaded.
	    if ( operazione != ' ' && operazione != 'I' && operazione != 'A' && operazione != 'C' ) {
			rc = Diagnostici.DIA( rc, 16, modello.BS(2), "1040",
									    	new StringBuilder( "XX").append( tipoRecord ).toString(),
									    	new String( new char[] { operazione } ),
									    	"" 						);
			fl_carica = false;
	    }
	
	    codErrOperazione = new String();
	    // Chooses the code used for an operation mismatch below; other record types leave it
	    // empty.
	    switch (tipoRecord) {
			case 'E':
			case 'F':
			case 'J':
			    codErrOperazione = "1037";
			    break;
	    	case 'G':
	    	case 'H': {
										    // Payee fiscal code at offsets 29-44; elaboraFile
										    // stores the same field in dic.percipiente when a G/H
										    // module starts, so a mismatch means the record names
										    // another payee.
										    String cfPercipiente = rigaString.substring(29, 45).trim();
										    if ( ! cfPercipiente.equals( dic.percipiente ) ) {
										    	rc = Diagnostici.DIA( rc, 16, modello.BS(2), "1039",
										    	new StringBuilder( "XX").append( tipoRecord ).toString(),
										    	cfPercipiente,
										    	dic.percipiente        	);
										    	fl_carica = false;
										    }
										    codErrOperazione = "1038";
										    break;
	    	}
	    }
	
	    if (fl_carica) {
	    	if (dic.operazione == 0x30) {
		    	dic.operazione = operazione;
	    	} else
			    if( operazione != dic.operazione ) {
					rc = Diagnostici.DIA( rc, 16, modello.BS(2), codErrOperazione,
					new StringBuilder( "XX").append( tipoRecord ).toString(),
					new String( new char[] { operazione } ),
					new String( new char[] { dic.operazione } ));
					fl_carica = false;
			    }
	    }
	
		rc = super.caricaRecord( rc, fl_carica );
		return rc;
    }
    
   
    
    /**
     * Builds the banner from description, version and date formatted to 35, 8 and 10 characters,
     * 53 in all.
     */
    public static String descrizione() {
	    return new StringBuilder( Util.formStr( 35, descrizione , 'R' ) )
	    			.append(  Util.formStr( 8, versione    , 'R' ) )
	    			.append( Util.formStr( 10, data         , 'R' ) ).toString();
    }
    
    /**
     * args[0] is the supply file, args[1] names the diagnostic file (extension changed to dgn) and
     * args[2] the dcm output. Writing is on only with exactly three arguments. Any Throwable
     * closes what is open, deletes a partial dcm and is rethrown as MainException carrying the
     * stack trace.
     */
    public void elaboraFile( String[] args ) throws MainException {
        try {
          int i            = 0;
          int rc           = 0;
          int contatoreRecord   = 0;
          int index        = 0;
          // Counter slots: 0 for B, 1 E, 2 F, 3 G, 4 H, 6 J, with slot 5 unused. ctrRec counts all
          // records read, ctrDicRec those of the current declaration, and ctrRecZ those of the
          // written declarations, for record Z.
          int ctrRec[]     = new int[ 7 ];
          int ctrDicRec[]   = new int[ 7 ];
          int ctrRecZ[]     = new int[ 7 ];
          int memPerc      = 0;
          int progDich 	   = 2;
          byte rigaByte[]       = new byte[ 1900 ];
          String memCF     = "";
          String modMem    = "";
          boolean fl_liq   = false;
          boolean fl_primaLiq = false;
          boolean fl_ord   = true;
          boolean isRecVar 	= false;
	
          fl_scrivi = ( args.length == 3 );
	      	
          File ftemp = new File( "temp.dat" );
          if ( ftemp != null ) ftemp.delete();

          
          initializeStaticFields();
          
          stato = "Esecuzione...";
          System.out.println( stato );
          Diagnostici.setNomeDgn( Util.cambiaEstensione( args[1], "dgn" ) );
          
          stato = "Verifica fornitura in corso...";
          System.out.println( stato );
          rc = Util.aggRc( rc, verificaFornitura( args[0] ) );
          
          // Code 24 from the prefilter stops at once, with progress shown as complete.
          if ( rc == 24 ) {
	        percentuale = new Integer(100);
		    return;
		  }
		  
		  // Keeps what the prefilter gathered (file length, B count, out-of-order declarations)
		  // and then drops the filter.
		  long lFile = filtro.getLFile();
	      ctrDich = filtro.getCtrRecB();
	      Vector dichNoOrd = filtro.getMemNoOrd();
          filtro = null;

	      if(fl_scrivi) {
	        stato = "Apertura archivio dichiarazioni da inviare...";
	        dcm = new Dcm();
	        dcm.setNomeDcm( Util.cambiaEstensione( args[2], "dcm" ) );
	        dcm.setFileDcm( new FileOutputStream( dcm.getNomeDcm() ) );
	      }
	      modello.riempiControlli();
	      String nomeIn = args[0];
	      
          fileIn      = new FileInputStream( nomeIn );
          TelemInputStream in = new TelemInputStream( fileIn );
          
          // The first record is treated as record A whatever its type byte.
          i = in.read( rigaByte );
          rigaString = new String( rigaByte );
          
		  contatoreRecord++;
		  // Progress is records read over total records: e.g. lFile 19000 holds 10 records, so the
		  // first gives 10. A file shorter than one record shows 100, which also avoids dividing
		  // by zero.
		  percentuale = (lFile >= 1900)?(new Integer((int)(contatoreRecord*100 / (lFile/1900)))):(new Integer(100));
          if(fl_scrivi) { 
            dcm.riempiMemoRec( rigaByte );
          }
	      modello.setRecordA( new RecordParser( rigaString ) );
	      modello.riempiRecordA();			    
	      // Bank/post mode is set only where the subclass allows it, from the supplier type AI(4)
	      // being 7 or 8.
	      if(isBanchePosteAllowed)	      {
	            modello.setBanchePoste(  modello.AI( 4 ) == 7 || modello.AI( 4 ) == 8 );
		   }
	      modello.setTipoFornitore( modello.AI(4) );
	      
	      testataDiagnostici();
	      Diagnostici.scriviDiagnostici( "0****************" + 
	                                   Util.formStr( 88, args[0], 'L' ) );
	      if(fl_scrivi) {
	        // A length one byte past a whole number of records, e.g. 3801, logs warning 1059.
	        if( lFile % 1900 == 1 ) {        
		      rc = Diagnostici.DIA( rc, 4, "0000000000000000", "1059", "        ", "", "" );
	        }
	      
    	    // Files over 75,000,000 bytes log 1009 and turn writing off for the rest of the run.
    	    if ( lFile > MAX_DIM ) {
	            rc = Diagnostici.DIA( rc, 4, "0000000000000000", "1009", "        ", "", "" );
	            fl_scrivi = false;
    	    }
    	  }
          rc = Util.aggRc( rc, elaboraRecordA() );
          
    	  stato = "Elaborazione in corso...";
          System.out.println( stato );
          
          // Loops while full 1900-byte reads arrive, rc stays below 24 and getAnnulla() allows it;
          // a short read at end of file ends it.
          while ( i == 1900 && rc < 24 && getAnnulla() ) {
            
            switch ( rigaString.charAt( 0 ) ) {
	            case 'A': {
	            	// Record A was handled before the loop; any later A record is skipped.
	            	break;
	            }
	            case 'B': {
	                ctrRec[ 0 ] += 1;
            		ctrDichiarazioni++;
	                // A new B closes the previous declaration if one is open and in order. If its
	                // one-time liquidaTRecB has not run, it runs now when variable records were
	                // seen; a declaration with none logs 6225.
	                if ( fl_liq && fl_ord ) {
	                	if ( ! fl_primaLiq ) {
	                		if (isRecVar) {
	                			rc = Util.aggRc( rc, ( (Modello77008) modello ).liquidaTRecB( false, false ) );
	                		} else {
						    	rc = Diagnostici.DIA( rc, 16, 
						    					modello.BS(2).trim(), 
						    					"6225", 
												"        ", 
												"", 
												""         );
	                		}
	                	}
       				
				    ( (Dichiarazione77S08) modello.getDichiarazione() ).lastModulo = true;
				    // lastModulo is true only around this call, marking the declaration's final
				    // liquidation.
				    rc = liquidaDichiarazione( rc );
				    ( (Dichiarazione77S08) modello.getDichiarazione() ).lastModulo = false;
                    
                    // Below 20 the declaration is counted by aggiornaCtrDich. Below 14, and when
                    // writing, its buffered records go to the dcm and its per-type counts are
                    // added to ctrRecZ, so Z counts only written declarations.
                    if ( rc < 20 ) {
				    	aggiornaCtrDich( rc );
                    }
                    if ( rc < 14 && fl_scrivi ) {
                    	scriviFileTemp();
                    	ctrRecZ[ 0 ]++;
                    	ctrRecZ[ 1 ] += ctrDicRec[ 1 ];
                    	ctrRecZ[ 2 ] += ctrDicRec[ 2 ];
                    	ctrRecZ[ 3 ] += ctrDicRec[ 3 ];
                    	ctrRecZ[ 4 ] += ctrDicRec[ 4 ];
                    	ctrRecZ[ 6 ] += ctrDicRec[ 6 ];
                    }
				    // Only the per-type slots are cleared; slot 0 is never used in ctrDicRec.
				    for ( int j = 1; j < ctrDicRec.length; j++ ) {
                    	ctrDicRec[ j ] = 0;
				    }
            
                    // Closing and nulling the stream makes the next write reopen temp.dat,
                    // truncated, for the new declaration.
                    if ( fileOutputTemp != null ) {
                    	getFileOutputTemp().close();
                    	fileOutputTemp = null;
				    }
				    // Fresh declaration, globals and maxima, so nothing carries into the next
				    // declaration.
				    modello.setDichiarazione( new Dichiarazione77S08() );
            
                    modello.setVarGlob( new Globali() );
            
                    modello.setMaxQuadri( new Globali() );
			    
	                }
	                
        			isRecVar = false;
	                // The declaration just ended was out of order, so it is counted as discarded.
	                if ( ! fl_ord ) {
			            ctrScartate++;
		            }
	                Diagnostici.startRec = contatoreRecord;
				    // ctrRec[0] is this B's ordinal, checked by controllaOrdDich against the
				    // prefilter's out-of-order list. An out-of-order declaration logs 1079 at
				    // level 20, and its variable records are skipped until the next B.
				    fl_ord = controllaOrdDich( ctrRec[ 0 ], dichNoOrd );
				    if ( ! fl_ord ) {
	                    progDich = inserisciInterruzione( memCF, progDich );
	                    memCF = rigaString.substring( 1, 17 );
	                	rc = Diagnostici.DIA( rc, 20, rigaString.substring(1, 17), "1079", "", "", "" );	    
	                } else {
				    	fl_primaLiq = false;
					    // rc restarts at zero for each accepted declaration, so earlier errors
					    // neither stop this one nor decide whether it is written.
					    rc = 0;
				
		                if ( fl_scrivi ) {
		                	scriviRecord();
		                }
		                modello.setRecordB( new RecordParser( rigaString ) );
		                modello.riempiRecordB();
		                modello.setFlagConferma( modello.BS(8).equals("1") ); 	            
					    fl_liq = true;
					    // With several declarations progress advances at each B; with one, at each
					    // new G/H module.
					    if( ctrDich > 1 ) {
					        memPerc = aggiornaPercentuale( new Integer( (int) ( contatoreRecord*100 / ( lFile / 1900) ) ), memPerc );
					    }
					    // A blank or all-zero fiscal code is replaced in field 2 by the record
					    // number, e.g. record 57 gives "PROG REC N 57", so diagnostics still name
					    // the declaration.
					    if ( modello.BS(2).trim().length() == 0 || modello.BS(2).trim().equals("00000000000") ) {
					        modello.getRecordB().impostaValore ( "PROG REC N " + contatoreRecord, 2 );
					    }

	                    progDich = inserisciInterruzione( memCF, progDich );
	                    memCF = modello.BS(2);
	                    rc = Util.aggRc( rc, modello.controllaFissaB() );
					    rc = Util.aggRc( rc, modello.preliquidaFissaB() );
				    }
				    break;
	            }
		        case 'E':
		        case 'F':
		        case 'J': {
        	        isRecVar = true;
        	        // Maps the type byte to a slot: E (69) gives 1, F gives 2, J (74) gives 6.
        	        index = 1 + rigaString.charAt(0) - 69;
            	    ctrRec[ index ]++;

            	    if ( ! fl_ord ) break;
            	    // A variable record with no open declaration logs 1006. A declaration and a
            	    // discard are counted only when its fiscal code differs from the last one
            	    // seen, so a run of orphan records counts once.
            	    if ( ! fl_liq ) {
			            Diagnostici.startRec = contatoreRecord;
				        rc = Diagnostici.DIA( rc, 20, rigaString.substring(1, 17), "1006", "        ", "", "" );
    	                if ( ! rigaString.substring( 1, 17 ).equals( memCF ) ) {
			                ctrDichiarazioni++;
    				        ctrScartate++;
			            }
                        memCF = rigaString.substring( 1, 17 );
            	        break;
            	    } else {
	                	ctrDicRec[ index ]++;
	                	// The first record of a type in the declaration ends the previous block.
	                	// The one-time liquidaTRecB runs if still pending, the accumulated data is
	                	// liquidated, and a new declaration with operation '0' lets caricaRecord
	                	// take this block's operation.
	                	if ( ctrDicRec[ index ] == 1 ) {
	        		    	memPerc = aggiornaPercentuale( new Integer( (int) ( contatoreRecord*100 / ( lFile / 1900) ) ), memPerc );
		        	    	if( !fl_primaLiq ) {
		        	    		rc = Util.aggRc( rc, ( (Modello77008) modello ).liquidaTRecB( false, false ) );
		        	    		fl_primaLiq = true;
		        	    	}
	    			    	rc = liquidaDichiarazione( rc );
	    		        	modello.setDichiarazione( new Dichiarazione77S08() );
				        	( (Dichiarazione77S08) modello.getDichiarazione() ).operazione = '0';
	                    }
		                rc = Util.aggRc( rc, accettaRecord( rc ) );
            	  }
            	  break;
		        }
		        case 'G':
	        	case 'H': {
	        	  isRecVar = true;
	        	  // G (71) gives slot 3 and H (72) gives slot 4.
	        	  index = 3 + rigaString.charAt(0) - 71;
	        	  ctrRec[ index ]++;
            
	        	  if ( ! fl_ord ) break;
	        	  if ( ! fl_liq ) {
			            Diagnostici.startRec = contatoreRecord;
				        rc = Diagnostici.DIA( rc, 20, rigaString.substring(1, 17), "1006", "        ", "", "" );
    	                if ( ! rigaString.substring( 1, 17 ).equals( memCF ) ) {
			                ctrDichiarazioni++;
    				        ctrScartate++;
			            }
                        memCF = rigaString.substring( 1, 17 );
            	        break;
            	  } else {
						ctrDicRec[ index ]++;
						// A module starts when offsets 17-24 differ from modMem. modMem is emptied
						// at the first G or H of the declaration, so that record always opens one.
						// The new module stores the payee that caricaRecord checks.
						if ( ctrDicRec[ index ] == 1 ) {
							modMem = new String();
						}
						if ( ! rigaString.substring( 17, 25 ).equals( modMem ) ) {
						    if( ctrDich == 1) {
			        		    memPerc = aggiornaPercentuale( new Integer( (int) ( contatoreRecord*100 / ( lFile / 1900) ) ), memPerc );
						    }
					    	if( !fl_primaLiq ) {
		            	    	rc = Util.aggRc( rc, ( (Modello77008) modello ).liquidaTRecB( false, false ) );
				            	fl_primaLiq = true;
				        	}
							rc = liquidaDichiarazione( rc );
							modello.setDichiarazione( new Dichiarazione77S08() );
							( (Dichiarazione77S08) modello.getDichiarazione() ).operazione = '0';
							( (Dichiarazione77S08) modello.getDichiarazione() ).percipiente = rigaString.substring(29,45).trim();
							modMem = rigaString.substring( 17, 25 );
				    	}
		    			rc = Util.aggRc( rc, accettaRecord( rc ) );
            	   }
				   break;
	     	}
	        case 'Z': {
	        	// Record Z closes the last declaration the way a B does.
	        	if ( fl_liq && fl_ord && ! fl_primaLiq ) {
	        		if ( isRecVar ) {
	        			rc = Util.aggRc( rc, ( (Modello77008) modello ).liquidaTRecB( false, false ) );
	        		} else {
				    	rc = Diagnostici.DIA( rc, 16, modello.BS(2).trim(), "6225", "        ", "", "" );
	        		}
				}
			    isRecVar = false;
			    ( (Dichiarazione77S08) modello.getDichiarazione() ).lastModulo = true;
			    rc = liquidaDichiarazione( rc );
			    ( (Dichiarazione77S08) modello.getDichiarazione() ).lastModulo = false;
			
		        if ( rc < 20 ) {
		        	aggiornaCtrDich( rc );
		        }
		        if ( ! fl_ord ) {
				    ctrScartate++;
		        }
			    modello.setDichiarazione( new Dichiarazione77S08() );
			    // With one declaration its records already went straight to the dcm, so only the
			    // multi-declaration case copies temp.dat.
			    if ( rc < 14 && fl_scrivi ) {
					if( ctrDich > 1 ) {
                    	scriviFileTemp();
					}
                	ctrRecZ[ 0 ]++;
                	ctrRecZ[ 1 ] += ctrDicRec[ 1 ];
                	ctrRecZ[ 2 ] += ctrDicRec[ 2 ];
                	ctrRecZ[ 3 ] += ctrDicRec[ 3 ];
                	ctrRecZ[ 4 ] += ctrDicRec[ 4 ];
                	ctrRecZ[ 6 ] += ctrDicRec[ 6 ];
			    }
                if ( fileOutputTemp != null ) {
                	this.getFileOutputTemp().close();
                	fileOutputTemp = null;
			    }
			
                // The bytes written to the dcm come from modRecZ over ctrRecZ, the written
                // declarations. liquidaTRecZ receives ctrRec, the counts of all records read.
                rigaByte = modRecZ( ctrRecZ );
                modello.setRecordZ( new RecordParser( rigaString ) );
			    modello.riempiRecordZ();
      	    	modello.controllaFissaZ();
			    modello.liquidaTRecZ( ctrRec );
	            if ( fl_scrivi ) {
	            	dcm.getFileDcm().write( rigaByte );
	            }
	            break;
	        }
	        // Unknown types log 1005 against the open declaration, or against the record's own
	        // fiscal code when none is open, counting it like an orphan record.
	        default:
        	    if ( ! fl_ord ) break;
			    if ( fl_liq ) {
			        rc = Diagnostici.DIA( rc, 16, modello.BS( 2 ), "1005", "        ", 
									    Util.formStr( 16, rigaString.substring( 0, 1 ), 'R' ), "" ); 
			    } else {
		            Diagnostici.startRec = contatoreRecord;
					rc = Diagnostici.DIA( rc, 16, rigaString.substring(1, 17).trim(), "1005", "        ",
										        Util.formStr( 16, rigaString.substring(0, 1), 'R' ), "" );
			        if ( ! rigaString.substring( 1, 17 ).equals( memCF ) ) {
			            ctrDichiarazioni++;
				        ctrScartate++;
				    }
	                memCF = rigaString.substring( 1, 17 );
		    	 }
		     	 break;       	
            }
            
            rigaByte = new byte[ 1900 ];
            i = in.read( rigaByte );
            rigaString = new String( rigaByte );
            contatoreRecord++;
          }
	    
	      scriviRecordChiusuraDiagnostica();
	    
		  fileIn.close();
		  in.close();
		  fileIn = null;

          Diagnostici.getFileDiagnostici().close();
          Diagnostici.setFileDiagnostici( null );


		  if ( fl_scrivi ) {
			    dcm.getFileDcm().close();
                dcm.setFileDcm( null );
                File x = new File( dcm.getNomeDcm() );
                // The dcm is kept and verified only if rc is below 24, the file exceeds 3800 bytes
                // (so A plus Z alone is not kept), and a lone declaration stayed below 14.
                // Otherwise it is deleted. A verification error calls creaNuovoDgn with 1008.
                if ( rc < 24 && ( rc < 14 || ctrDich != 1 ) && x.length() > 3800 ) {
                    x = null;
                    dcm.setCodiceErrore( "" );
                    dcm.verificaDcm();
                    if ( dcm.getCodiceErrore().equals( "" ) ) {
                        new HashCodeManagerAltri2( dcm.getNomeDcm(), getInternetValue(), BaseTelem.currentSystem );
                    } else {
	                    rc = creaNuovoDgn( "1008" );
	                }
                } else {
                    x.delete();
                    x = null;
                }
                dcm = null;
		  }
		  ftemp.delete();
		  
        if ( autentica ) {
          if ( getEsito() == 0 ) {
            // On outcome 0, writes the version and date digits at byte offset 1697 of the input
            // file, inside its first record, before passing it to HashCodeManagerAltri2.
            RandomAccessFile rndFile = new RandomAccessFile( nomeIn, "rw" );
    		rndFile.seek( 1697 );
    		rndFile.write( new StringBuilder( Util.versionWithoutPoint(getVersione()) )
    					.append( Util.dateWithoutSlash( getData() ) ).toString().getBytes() );
    		rndFile.close();
            rndFile = null;
          	new HashCodeManagerAltri2( nomeIn, getInternetValue(), BaseTelem.currentSystem );
          } else {
            new HashCodeManagerAltri2( nomeIn ).setFlagInternet( getInternetValue() );
          } 
        }
	    
	    stato = "Elaborazione conclusa";
        System.out.println( "\n" + stato );
	    percentuale = new Integer( 100 );
	    modello = null;
        } catch (Throwable t) { 
                try {
                        if ( fileIn != null ) { 
                                fileIn.close();
                                fileIn = null;
                        }
                        if ( fl_scrivi ) {
                        	if ( dcm.getFileDcm() != null ) {
                        		dcm.getFileDcm().close();
                        		dcm.setFileDcm( null );
                                File fdcm = new File( dcm.getNomeDcm() );
                                if ( fdcm != null ) {
                                    fdcm.delete();
                                }
                            }
                        }
      		            if ( Diagnostici.getFileDiagnostici() != null ) {
                            Diagnostici.getFileDiagnostici().close();
                            Diagnostici.setFileDiagnostici( null );
                        }
                } catch (IOException e) {
                }
                CharArrayWriter cw = new CharArrayWriter();
                PrintWriter pw = new PrintWriter(cw);
                t.printStackTrace(pw);
                MainException me = new MainException(cw.toString());
                setMainException( me.toString() );
                System.out.println( me.toString() );
                throw me;
        }
    }
    
    
    public String getData() {
		return data;
    }
    
	/**
	 * Opens temp.dat for reading on first use; on failure it prints a message and returns null.
	 */
	private FileInputStream getFileInputTemp() {
	    if( fileInputTemp == null ) {
	        try {
	            fileInputTemp = new FileInputStream( "temp.dat" );
	        } catch ( java.lang.Throwable exception ) {
		        System.err.println( "Exception creating fileInputTemp property." );
	        }
	    }
	    return fileInputTemp;
	}
	/**
	 * Opens temp.dat for writing on first use, truncating it; on failure it prints the trace and
	 * returns null.
	 */
	private FileOutputStream getFileOutputTemp() {
	    if ( fileOutputTemp == null ) {
		    try {
		        fileOutputTemp = new FileOutputStream( "temp.dat" );
		    } catch ( java.lang.Throwable exception ) {
		        System.err.println( "Exception creating fileOutputTemp property." );
		        exception.printStackTrace();
		    }
	    }
	    return fileOutputTemp;
	}
	public String getVersione() {
		return versione;
	}
    
    /**
     * True only when MainGen's check and the model's check both agree.
     */
    protected boolean isInternetFile()
    {
      if( super.isInternetFile() &&
         ( (Modello77008)modello ).isInternetFile() )
      {
	      return true;
      }
      return false;
    }    
    
    public static void main( String[] args )   throws MainException     {
        
    	M77S08 self = new M77S08();
		self.elaboraFile( args );
    } 
    
    /**
     * Version without its dot followed by the date without slashes, the same text elaboraFile
     * writes into an authenticated input file.
     */
    public static String restituisciVerData() { 
		return new StringBuilder( Util.versionWithoutPoint( versione ) )
					.append( Util.dateWithoutSlash( data ) ).toString();
    }
	/**
	 * Copies the buffered declaration from temp.dat to the dcm. The output stream is closed first
	 * so the file is complete before it is read. Records are copied while full 1900-byte reads
	 * arrive, and the input is nulled so the next call starts from the top.
	 */
	private void scriviFileTemp() throws IOException {
	    byte[] rigabyteIn = new byte[ 1900 ];
	    int i = 0;
	
	    getFileOutputTemp().close();
	    fileOutputTemp = null;
	    // i is the length of the first read; if it is shorter than 1900, nothing is copied.
	    i = this.getFileInputTemp().read( rigabyteIn );
	    // the first record is written with positions 1843-1862 reset to zeros
	    String currRec = new String( rigabyteIn );
	    String newRec = currRec.substring( 0, 1843 ) + Util.formStr( 20, "0", 'R' ) + currRec.substring( 1863 );
	    rigabyteIn = newRec.getBytes();
	    for ( ; i == 1900; i = this.getFileInputTemp().read( rigabyteIn ) ) {
	        this.dcm.getFileDcm().write( rigabyteIn );
	    }
	    this.getFileInputTemp().close();
	    fileInputTemp = null;
	
	}
	
	/**
	 * With several declarations the record goes to temp.dat, so a rejected declaration is never
	 * copied. With one, it goes straight to the dcm.
	 */
	private void scriviRecord() throws IOException {
	    byte[] rigaByte = rigaString.getBytes();
	    if( ctrDich > 1 ) {
	        getFileOutputTemp().write( rigaByte );
	    } else {
	        dcm.getFileDcm().write( rigaByte );
	    }
	}
	
	public void setCampoUtente() {
    	campoUtente = modello.AS(9);
    }
      
}
