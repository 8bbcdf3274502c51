/*
 * Runs MCOI08 on declarations made only of record B, and on an empty or malformed input. Codes are
 * read per declarant through Fornitura, and the .dcm is checked for which records reach it.
 */
package zallavo.IDTE.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import zallavo.IDTE.modCOI.ModelloCOI08;

public class MCOI08Test {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	static final String CF1 = "RSSMRA80A01H501U", CF2 = "VRDGPP70B02F205X";

	/**
	 * Fills record B of a natural person. The casella9, comune and b14 values go to fields 9, 22
	 * and 14, the only fields the cases vary.
	 */
	static Fornitura dichiarazione(Fornitura f, String cf, String casella9, String comune, String b14) {
		return f.b(2, cf, 9, casella9, 10, "0", 11, "ROSSI", 12, "MARIO", 14, b14, 15, "M", 16, "01011980", 19,
		        "ROMA", 20, "RM", 21, "00100", 22, comune, 24, "VIA ROMA 1");
	}

	@Test
	public void dueDichiarazioniLaSecondaScartata() throws Exception {
		Fornitura f = new Fornitura(new ModelloCOI08()).a(1);
		dichiarazione(f, CF1, "1", "H501", "1");
		// The second declaration puts 0 in fields 9 and 14 and a different value in field 22. It
		// must draw at least 5001, 1012 and 1016, while the first stays clean.
		dichiarazione(f, CF2, "0", "Q999", "0");
		File in = f.z(2).scrivi(dir.getRoot(), "coi.txt");
		File dgn = new File(dir.getRoot(), "coi.dgn"), dcm = new File(dir.getRoot(), "coi.dcm");

		MCOI08.main(new String[] { in.getPath(), dgn.getPath(), dcm.getPath() });

		assertEquals(Files.readString(dgn.toPath()), "", Fornitura.codici(Fornitura.diagnostici(dgn, CF1)));
		String codici = Fornitura.codici(Fornitura.diagnostici(dgn, CF2));
		assertTrue(codici, codici.contains("5001") && codici.contains("1012") && codici.contains("1016"));
		byte[] out = Files.readAllBytes(dcm.toPath());
		// Three records: A, the first B and Z, since no variable records exist; the single Z
		// counter of 2 counts the B records.
		assertEquals(3 * 1900, out.length);
		assertEquals(CF1, new String(out, 1901, 16));
		assertEquals('Z', (char) out[2 * 1900]);
	}

	@Test
	public void fornituraVuotaETipoSconosciuto() throws Exception {
		File vuoto = dir.newFile("vuoto.txt");
		File dgn = new File(dir.getRoot(), "vuoto.dgn");
		// An empty input file, run with no .dcm path, still yields a .dgn holding code 1001.
		MCOI08.main(new String[] { vuoto.getPath(), dgn.getPath() });
		assertTrue(Files.readString(dgn.toPath()).contains(" 1001 "));

		Fornitura f = new Fornitura(new ModelloCOI08()).a(1);
		dichiarazione(f, CF1, "1", "H501", "1");
		// A record of type Q, blank beyond its first byte, follows the B. The declaration then
		// draws 1005, and no .dcm is written.
		File in = f.riga(Fornitura.vuoto('Q')).z(1).scrivi(dir.getRoot(), "q.txt");
		File dgn2 = new File(dir.getRoot(), "q.dgn"), dcm = new File(dir.getRoot(), "q.dcm");
		MCOI08.main(new String[] { in.getPath(), dgn2.getPath(), dcm.getPath() });
		assertTrue(Fornitura.codici(Fornitura.diagnostici(dgn2, CF1)).contains("1005"));
		assertFalse(dcm.exists());
	}
}
