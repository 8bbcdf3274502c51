/*
 * Entry point for ModelloUNI08 input, built on MainUnico. main builds an MUNI08, whose constructor
 * installs the model, then calls the inherited elaboraFile.
 */
package zallavo.IDTE.main;

import zallavo.IDTE.generale2008.MainException;
import zallavo.IDTE.generale2008.MainUnico;
import zallavo.IDTE.generale2008.Util;
import zallavo.IDTE.modUNICOPF.ModelloUNI08;

public class MUNI08 extends MainUnico {
  private static final String descrizione = "Dichiarazione Mod. Unico PF/2008   ";
  private static final String data = "07/07/2008";
  public static final String versione = "1.0.5";

  public MUNI08() {
    modello = new ModelloUNI08();
    // Unlike the other MainUnico launchers, this leaves multiDisk off.
    multiDisk = Boolean.FALSE;
  }

  public static String descrizione() {
    // The inherited sector text comes after the 35, 8 and 10 wide columns.
    return Util.formStr(35, descrizione, 'R') + Util.formStr(8, versione, 'R') + Util.formStr(10, data, 'R') + descrizioneSettore();
  }

  public String getData() {
    return data;
  }

  public String getVersione() {
    return versione;
  }

  public static void main(String[] args) throws MainException {
    MUNI08 main = new MUNI08();
    // elaboraFile runs only after the constructor has assigned modello.
    main.elaboraFile(args);
  }

  public static String restituisciVerData() {
    return Util.versionWithoutPoint(versione) + Util.dateWithoutSlash(data);
  }
}
