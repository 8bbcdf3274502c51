/*
 * Entry point for ModelloU6108 input, built on MainUnico. main builds an MU6108, whose constructor
 * installs the model, then calls the inherited elaboraFile.
 */
package zallavo.IDTE.main;

import zallavo.IDTE.generale2008.MainException;
import zallavo.IDTE.generale2008.MainUnico;
import zallavo.IDTE.generale2008.Util;
import zallavo.IDTE.modUNICOSE.ModelloU6108;

public class MU6108 extends MainUnico {

  private static final String descrizione = "Dichiarazione Mod. Unico SE/2008   ";
  private static final String data = "07/07/2008";
  public static final String versione = "1.0.1";

  public static String descrizione() {
    // Adds descrizioneSettore() after the 53 fixed-width characters.
    return Util.formStr(35, descrizione, 'R') + Util.formStr(8, versione, 'R') + Util.formStr(10, data, 'R') + descrizioneSettore();
  }

  public String getData() {
    return data;
  }

  public String getVersione() {
    return versione;
  }

  public MU6108() {
    modello = new ModelloU6108();
    // multiDisk is on, as in MU5008 and MU6008.
    multiDisk = Boolean.TRUE;
  }

  public static void main(String[] args) throws MainException {
    MU6108 main = new MU6108();
    main.elaboraFile(args);
  }

  public static String restituisciVerData() {
    // Version then date, each passed through its Util helper.
    return Util.versionWithoutPoint(versione) + Util.dateWithoutSlash(data);
  }
}
