/*
 * Test helper: writes a supply file of 1900-byte records. Record B fields are set by number
 * through the model's own layout; variable records take code/value pairs.
 */
package zallavo.IDTE.main;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import zallavo.IDTE.generale2008.Modello;
import zallavo.IDTE.generale2008.Util;
import zallavo.IDTE.resources.RecordParser;

public class Fornitura {

	private final Modello modello;
	private final List<String> record = new ArrayList<String>();

	public Fornitura(Modello modello) {
		this.modello = modello;
	}

	public static String vuoto(char tipo) {
		return Util.formStr(1900, String.valueOf(tipo), 'R');
	}

	public Fornitura a(int tipoFornitore) {
		RecordParser a = new RecordParser(vuoto('A'));
		modello.setRecordA(a);
		modello.riempiRecordA();
		a.impostaValore(String.valueOf(tipoFornitore), 4);
		a.impostaValore("PROVA", 9);
		record.add(a.toString());
		return this;
	}

	/** Record B: pairs of field number and value. */
	public Fornitura b(Object... campi) {
		RecordParser b = new RecordParser(vuoto('B'));
		modello.setRecordB(b);
		modello.riempiRecordB();
		for (int i = 0; i < campi.length; i += 2) b.impostaValore(String.valueOf(campi[i + 1]), (Integer) campi[i]);
		record.add(b.toString());
		return this;
	}

	/** A variable record: type, fiscal code, module, then code (8) and value pairs. */
	public Fornitura v(char tipo, String cf, int modulo, String... coppie) {
		StringBuilder s = new StringBuilder(tipo + Util.formStr(16, cf, 'R') + Util.formNum(8, modulo));
		s.append(Util.formStr(89 - s.length(), "", 'R'));
		for (int i = 0; i < coppie.length; i += 2) {
			s.append(coppie[i]).append(Util.formStr(16, coppie[i + 1], 'L'));
		}
		record.add(Util.formStr(1900, s.toString(), 'R'));
		return this;
	}

	public Fornitura riga(String r) {
		record.add(r);
		return this;
	}

	/** Record Z with its counters: B records, then each variable type. */
	public Fornitura z(int... contatori) {
		RecordParser z = new RecordParser(vuoto('Z'));
		modello.setRecordZ(z);
		modello.riempiRecordZ();
		for (int i = 0; i < contatori.length; i++) z.impostaValore(String.valueOf(contatori[i]), 3 + i);
		record.add(z.toString());
		return this;
	}

	public File scrivi(File dir, String nome) throws IOException {
		File f = new File(dir, nome);
		try (FileOutputStream out = new FileOutputStream(f)) {
			for (String r : record) out.write(r.getBytes());
		}
		return f;
	}

	/** The fault lines of the .dgn (type 2) naming the given declarant. */
	public static List<String> diagnostici(File dgn, String cf) throws IOException {
		List<String> righe = new ArrayList<String>();
		for (String r : Files.readAllLines(dgn.toPath())) {
			if (r.startsWith("2") && r.substring(4, 20).trim().equals(cf)) righe.add(r);
		}
		return righe;
	}

	public static String codici(List<String> righe) {
		StringBuilder s = new StringBuilder();
		for (String r : righe) s.append(r.substring(21, 25)).append(' ');
		return s.toString().trim();
	}
}
