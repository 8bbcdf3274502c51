/*
 * Entry point for IVA declaration files. main builds an MIVA08, and the constructor puts a
 * ModelloIVA08 and run flags into fields inherited from MainGen. main then hands the arguments to
 * the inherited elaboraFile.
 */
package zallavo.IDTE.main;

import zallavo.IDTE.generale2008.MainException;
import zallavo.IDTE.generale2008.MainGen;
import zallavo.IDTE.generale2008.Util;
import zallavo.IDTE.modIVA.ModelloIVA08;

public class MIVA08 extends MainGen {
  private static final String descrizione = "Dichiarazione Modello IVA/2008     ";
  private static final String data = "07/03/2008";
  public static final String versione = "1.0.0";

  public MIVA08() {
    modello = new ModelloIVA08();
    // multiDisk is off, and 'D' is the variable record type; MRRF08 uses 'C' instead.
    multiDisk = Boolean.FALSE;
    TIPO_REC_VAR = 'D';
  }

  public static String descrizione() {
    // Three fixed-width columns of 35, 8 and 10 characters, 53 in total.
    return Util.formStr(35, descrizione, 'R') + Util.formStr(8, versione, 'R') + Util.formStr(10, data, 'R');
  }

  public String getData() {
    return data;
  }

  public String getVersione() {
    return versione;
  }

  public static void main(String[] args) throws MainException {
    new MIVA08().elaboraFile(args);
  }

  public static String restituisciVerData() {
    return Util.versionWithoutPoint(versione) + Util.dateWithoutSlash(data);
  }

  public void setCampoUtente() {
    // Reads through modello, so it is usable only after the constructor has run.
    campoUtente = modello.AS(9);
  }
}
