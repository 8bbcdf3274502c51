/*
 * Runs MRRF08 on natural-person declarations that differ in the IBAN of field 24 or in their BF
 * rows. It also runs on variable records placed out of order. Each case checks the codes per
 * declarant and whether the .dcm is written.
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

import zallavo.IDTE.modRRF.ModelloRRF08;

public class MRRF08Test {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	static final String CF1 = "RSSMRA80A01H501U", CF2 = "VRDGPP70B02F205X";

	static Fornitura dichiarazione(Fornitura f, String cf, String iban) {
		return f.b(2, cf, 9, "ROSSI", 10, "MARIO", 11, "M", 12, "01011980", 15, "ROMA", 16, "RM", 17, "00100", 19,
		        "VIA ROMA 1", 24, iban, 28, "1");
	}

	/**
	 * Without conDcm, only the input and .dgn paths are passed, for cases that check diagnostics
	 * alone.
	 */
	File esegui(Fornitura f, String nome, boolean conDcm) throws Exception {
		File in = f.scrivi(dir.getRoot(), nome + ".txt");
		File dgn = new File(dir.getRoot(), nome + ".dgn"), dcm = new File(dir.getRoot(), nome + ".dcm");
		MRRF08.main(conDcm ? new String[] { in.getPath(), dgn.getPath(), dcm.getPath() }
		        : new String[] { in.getPath(), dgn.getPath() });
		return dgn;
	}

	@Test
	public void ibanErratoScartaSoloLaSeconda() throws Exception {
		Fornitura f = new Fornitura(new ModelloRRF08()).a(1);
		dichiarazione(f, CF1, "IT60X0542811101000000123456");
		// The two IBANs differ only in their third and fourth characters. The second declaration
		// alone draws exactly 1104, and its records stay out of the three-record .dcm.
		dichiarazione(f, CF2, "IT61X0542811101000000123456");
		File dgn = esegui(f.z(2), "rrf", true);

		assertEquals(Files.readString(dgn.toPath()), "", Fornitura.codici(Fornitura.diagnostici(dgn, CF1)));
		assertEquals("1104", Fornitura.codici(Fornitura.diagnostici(dgn, CF2)));
		byte[] out = Files.readAllBytes(new File(dir.getRoot(), "rrf.dcm").toPath());
		assertEquals(3 * 1900, out.length);
		assertEquals(CF1, new String(out, 1901, 16));
	}

	@Test
	public void quadroBFRigheETotale() throws Exception {
		Fornitura f = new Fornitura(new ModelloRRF08()).a(1);
		// CF1's BF001001 holds another declarant's fiscal code, and its BF011001 equals the 150 of
		// BF001002. CF2's holds sixteen X characters and 100 against 200, and must draw 1012, 1027
		// and 1018.
		dichiarazione(f, CF1, "").v('C', CF1, 1, "BF001001", CF2, "BF001002", "150", "BF011001", "150");
		dichiarazione(f, CF2, "").v('C', CF2, 1, "BF001001", "XXXXXXXXXXXXXXXX", "BF001002", "200", "BF011001",
		        "100");
		File dgn = esegui(f.z(2, 2), "bf", false);

		assertEquals(Files.readString(dgn.toPath()), "", Fornitura.codici(Fornitura.diagnostici(dgn, CF1)));
		String codici = Fornitura.codici(Fornitura.diagnostici(dgn, CF2));
		assertTrue(codici, codici.contains("1012") && codici.contains("1027") && codici.contains("1018"));
	}

	@Test
	public void recordVariabiliFuoriPosto() throws Exception {
		// A variable record before any B is an orphan; modules out of order are refused.
		Fornitura f = new Fornitura(new ModelloRRF08()).a(1).v('C', CF1, 1, "BF001002", "10");
		dichiarazione(f, CF1, "").v('C', CF1, 2, "BF001002", "10").v('C', CF1, 1, "BF002002", "10");
		// Z counts one B and three variable records, the orphan included. Because diagnostici
		// matches on the fiscal code alone, faults for the orphan record, which carries CF1, are
		// gathered with the declaration's own.
		File dgn = esegui(f.z(1, 3), "orfano", true);

		String codici = Fornitura.codici(Fornitura.diagnostici(dgn, CF1));
		assertTrue(codici, codici.contains("1006") && codici.contains("1079"));
		// Once the declaration draws these codes, no .dcm is written.
		assertFalse(new File(dir.getRoot(), "orfano.dcm").exists());
	}
}
