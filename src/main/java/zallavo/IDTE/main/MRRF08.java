/*
 * Entry point for ModelloRRF08 input. main builds an MRRF08, whose constructor fills the inherited
 * MainGen fields. It then runs the inherited elaboraFile on the arguments.
 */
package zallavo.IDTE.main;

import zallavo.IDTE.generale2008.MainException;
import zallavo.IDTE.generale2008.MainGen;
import zallavo.IDTE.generale2008.Util;
import zallavo.IDTE.modRRF.ModelloRRF08;

public class MRRF08 extends MainGen {
  private static final String data = "05/05/2008";
  private static final String descrizione = "Richiesta Rimborso Forfetario";
  public static final String versione = "1.0.0";

  public static String descrizione() {
    // Same 35, 8 and 10 column layout as the other launchers.
    return Util.formStr(35, descrizione, 'R') + Util.formStr(8, versione, 'R') + Util.formStr(10, data, 'R');
  }

  public static void main(String[] args) throws MainException {
    new MRRF08().elaboraFile(args);
  }

  public static String restituisciVerData() {
    // Joins the Util-processed version and date directly, with no separator.
    return Util.versionWithoutPoint(versione) + Util.dateWithoutSlash(data);
  }

  public MRRF08() {
    modello = new ModelloRRF08();
    multiDisk = Boolean.FALSE;
    // Unlike MIVA08, this also switches isBanchePosteAllowed off.
    isBanchePosteAllowed = false;
    TIPO_REC_VAR = 'C';
  }

  public String getData() {
    return data;
  }

  public String getVersione() {
    return versione;
  }

  public void setCampoUtente() {
    // Passes 9 to AS, as MIVA08 does; MSCE08 passes 13.
    campoUtente = modello.AS(9);
  }
}
