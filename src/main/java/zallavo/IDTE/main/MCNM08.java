/*
 * Runs the shared MainGen check for the 2008 national and worldwide consolidated return. The
 * constructor installs ModelloCNM08, enables multi-disk and sets 'C' as the variable record type,
 * and main hands its arguments to the inherited elaboraFile. descrizione pads description, version
 * and date to 35, 8 and 10 characters. restituisciVerData joins the version without dots to the
 * date without slashes.
 */
package zallavo.IDTE.main;

import zallavo.IDTE.generale2008.MainException;
import zallavo.IDTE.generale2008.MainGen;
import zallavo.IDTE.generale2008.Util;
import zallavo.IDTE.modCNM.ModelloCNM08;

public class MCNM08 extends MainGen {
	
    private static final String descrizione    = "Consolidato Naz. Mondiale 2008  ";
    private static final String data           = "07/07/2008";
	public  static final String versione       = "1.0.1";        

    public  MCNM08() {
	    modello = new ModelloCNM08();
		multiDisk = new Boolean( true );
		TIPO_REC_VAR = 'C';
    }
    public static String descrizione() {
	    return new StringBuilder( Util.formStr( 35, descrizione, 'R' )
	    		).append( Util.formStr( 8, versione,    'R' )
	    		).append( Util.formStr( 10, data,        'R' ) ).toString();
    }
    public String getData() { return data; }
	public String getVersione() { return versione; }
   

    public static void main( String[] args ) throws MainException {
        MCNM08 self = new MCNM08();
        self.elaboraFile( args );
    }
    
    public static String restituisciVerData() { 
	   return new StringBuilder( Util.versionWithoutPoint( versione ) ).append( Util.dateWithoutSlash( data ) ).toString();
  }
    
	public void setCampoUtente() {
    	campoUtente = modello.AS(9);
    }
      
}
