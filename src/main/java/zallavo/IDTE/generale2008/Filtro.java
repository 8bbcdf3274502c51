/*
 * The prefilter of a supply file: reads it once before the check, counts its B records and
 * lists (by ordinal of their B) the declarations whose variable records are out of order, a
 * record of one type carrying a lower module number than the one before it.
 */
package zallavo.IDTE.generale2008;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Vector;

public class Filtro {

	private long lFile;
	private int ctrRecB;
	private char primoTipo = ' ', ultimoTipo = ' ';
	private Vector<Integer> memNoOrd = new Vector<Integer>();

	public Filtro(String nomeFile) throws IOException {
		File f = new File(nomeFile);
		lFile = f.length();
		byte[] rec = new byte[1900];
		HashMap<Character, Integer> ultimoModulo = new HashMap<Character, Integer>();
		try (TelemInputStream in = new TelemInputStream(new FileInputStream(f))) {
			while (in.read(rec) == 1900) {
				String riga = new String(rec);
				char tipo = riga.charAt(0);
				if (primoTipo == ' ') primoTipo = tipo;
				ultimoTipo = tipo;
				if (tipo == 'B') {
					ctrRecB++;
					ultimoModulo.clear();
				} else if (tipo != 'A' && tipo != 'Z' && ctrRecB > 0) {
					int modulo = Util.valoreInt(riga.substring(17, 25));
					Integer prec = ultimoModulo.put(tipo, modulo);
					if (prec != null && modulo < prec && !memNoOrd.contains(ctrRecB)) memNoOrd.add(ctrRecB);
				}
			}
		}
	}

	public long getLFile() {
		return lFile;
	}

	public int getCtrRecB() {
		return ctrRecB;
	}

	public Vector<Integer> getMemNoOrd() {
		return memNoOrd;
	}

	public char getPrimoTipo() {
		return primoTipo;
	}

	public char getUltimoTipo() {
		return ultimoTipo;
	}
}
