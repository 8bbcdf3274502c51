/*
 * Entry point for ModelloU6008 input, built on MainUnico. main builds an MU6008, whose constructor
 * installs the model, then calls the inherited elaboraFile.
 */
package zallavo.IDTE.main;

import zallavo.IDTE.generale2008.MainException;
import zallavo.IDTE.generale2008.MainUnico;
import zallavo.IDTE.generale2008.Util;
import zallavo.IDTE.modUNICOSC.ModelloU6008;

public class MU6008 extends MainUnico {
  private static final String descrizione = "Dichiarazione Mod. Unico SC/2008   ";
  private static final String data = "07/07/2008";
  public static final String versione = "1.0.1";

  public MU6008() {
    modello = new ModelloU6008();
    // multiDisk is on, the same as MU5008.
    multiDisk = Boolean.TRUE;
  }

  public static String descrizione() {
    // Adds descrizioneSettore() after the 35, 8 and 10 wide columns.
    return Util.formStr(35, descrizione, 'R') + Util.formStr(8, versione, 'R') + Util.formStr(10, data, 'R') + descrizioneSettore();
  }

  public String getData() {
    return data;
  }

  public String getVersione() {
    return versione;
  }

  public static void main(String[] args) throws MainException {
    new MU6008().elaboraFile(args);
  }

  public static String restituisciVerData() {
    // Concatenates the Util-processed version and date with no separator.
    return Util.versionWithoutPoint(versione) + Util.dateWithoutSlash(data);
  }
}
