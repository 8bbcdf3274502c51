/*
 * Runs the shared MainGen check for the 2008 IRAP communication. The constructor installs
 * ModelloCOI08, disables multi-disk, and turns off both variable-record and bank/post handling.
 * main passes its arguments to the inherited elaboraFile. descrizione pads description, version
 * and date to 35, 8 and 10 characters, and restituisciVerData joins the version without dots to
 * the date without slashes.
 */
package zallavo.IDTE.main;

import zallavo.IDTE.generale2008.MainException;
import zallavo.IDTE.generale2008.MainGen;
import zallavo.IDTE.generale2008.Util;
import zallavo.IDTE.modCOI.ModelloCOI08;

public class MCOI08 extends MainGen
{
    private static final String descrizione    = "Comunicazione IRAP  ";
    private static final String data           = "07/07/2008";
	public  static final String versione       = "1.0.1";        
    
    public  MCOI08()
    {
	  modello = new ModelloCOI08();
		multiDisk = new Boolean( false );
		isRecVarAllowed = false;
		isBanchePosteAllowed = false;
	}


    public static String descrizione()
    {
        return new StringBuilder( Util.formStr( 35, descrizione, 'R' ) )
        		.append( Util.formStr( 8, versione,    'R' ) )
        		.append( Util.formStr( 10, data,        'R' ) ).toString();
    }
    public String getData() { return data; }
	public String getVersione() { return versione; }
    
    public static String restituisciVerData()
    {
      return new StringBuilder( Util.versionWithoutPoint( versione ) )
    		  .append( Util.dateWithoutSlash( data ) ).toString();
    }
    
    public void setCampoUtente() {
    	campoUtente = modello.AS(9);
    }
    

    public static void main( String[] args ) throws MainException {
		MCOI08 self = new MCOI08();
		self.elaboraFile( args );
    }
}
