/*
 * Entry point for ModelloU5008 input, built on MainUnico rather than MainGen. main builds an
 * MU5008, whose constructor installs the model, then calls the inherited elaboraFile. It defines
 * no setCampoUtente.
 */
package zallavo.IDTE.main;

import zallavo.IDTE.generale2008.MainException;
import zallavo.IDTE.generale2008.MainUnico;
import zallavo.IDTE.generale2008.Util;
import zallavo.IDTE.modUNICOSP.ModelloU5008;

public class MU5008 extends MainUnico {
  private static final String descrizione = "Dichiarazione Mod. Unico SP/2008   ";
  private static final String data = "07/07/2008";
  public static final String versione = "1.0.2";

  public MU5008() {
    modello = new ModelloU5008();
    // multiDisk is on here, as in MU6008 and MU6108; MUNI08 leaves it off.
    multiDisk = Boolean.TRUE;
  }

  public static String descrizione() {
    // The inherited descrizioneSettore() text follows the 53 fixed-width characters.
    return Util.formStr(35, descrizione, 'R') + Util.formStr(8, versione, 'R') + Util.formStr(10, data, 'R') + descrizioneSettore();
  }

  public String getData() {
    return data;
  }

  public String getVersione() {
    return versione;
  }

  public static void main(String[] args) throws MainException {
    new MU5008().elaboraFile(args);
  }

  public static String restituisciVerData() {
    return Util.versionWithoutPoint(versione) + Util.dateWithoutSlash(data);
  }
}
