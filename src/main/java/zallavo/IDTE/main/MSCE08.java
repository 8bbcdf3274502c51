/*
 * Entry point for ModelloSCE08 input. main builds an MSCE08, whose constructor sets the model and
 * flags in the inherited MainGen fields. It then passes the arguments to elaboraFile.
 */
package zallavo.IDTE.main;

import zallavo.IDTE.generale2008.MainException;
import zallavo.IDTE.generale2008.MainGen;
import zallavo.IDTE.generale2008.Util;
import zallavo.IDTE.modSCE.ModelloSCE08;

public class MSCE08 extends MainGen {
  private static final String descrizione = "Dichiarazione Modello Scelte/2008  ";
  private static final String data = "19/06/2008";
  public static final String versione = "1.0.0";

  public MSCE08() {
    modello = new ModelloSCE08();
    // Turns off isRecVarAllowed and, unlike MIVA08 and MRRF08, leaves TIPO_REC_VAR at its
    // inherited value.
    isRecVarAllowed = false;
    multiDisk = Boolean.FALSE;
  }

  public static String descrizione() {
    return Util.formStr(35, descrizione, 'R') + Util.formStr(8, versione, 'R') + Util.formStr(10, data, 'R');
  }

  public String getData() {
    return data;
  }

  public String getVersione() {
    return versione;
  }

  public static void main(String[] args) throws MainException {
    new MSCE08().elaboraFile(args);
  }

  public static String restituisciVerData() {
    // Result is the Util-processed version followed by the Util-processed date.
    return Util.versionWithoutPoint(versione) + Util.dateWithoutSlash(data);
  }

  public void setCampoUtente() {
    // Depends on modello, which the constructor assigns.
    campoUtente = modello.AS(13);
  }
}
