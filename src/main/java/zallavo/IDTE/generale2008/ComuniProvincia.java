/*
 * Cadastral codes of the municipalities, read once from the data file comuni.txt shipped beside
 * the classes (one code and name a line).
 */
package zallavo.IDTE.generale2008;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;

public class ComuniProvincia {

	private static HashSet<String> codici;

	public static synchronized boolean esisteCodCat(String codice) {
		if (codici == null) {
			codici = new HashSet<String>();
			try (BufferedReader r = new BufferedReader(new InputStreamReader(
			        ComuniProvincia.class.getResourceAsStream("/zallavo/IDTE/generale2008/comuni.txt"), "UTF-8"))) {
				String riga;
				while ((riga = r.readLine()) != null) {
					if (riga.length() >= 4 && riga.charAt(0) != '#') codici.add(riga.substring(0, 4));
				}
			} catch (IOException e) {
				throw new IllegalStateException("comuni.txt non leggibile", e);
			}
		}
		return codici.contains(codice.trim().toUpperCase());
	}
}
