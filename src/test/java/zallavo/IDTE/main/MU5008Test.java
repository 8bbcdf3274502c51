/*
 * Runs MU5008 on two non-individual declarations: the first is complete and must give no
 * diagnostics, the second gives 1012, 1016 and 4563. The output file is then checked record by
 * record. The static front-page helper is reused by the MU6008 and MU6108 tests.
 */
package zallavo.IDTE.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import zallavo.IDTE.modUNICOSP.ModelloU5008;

public class MU5008Test {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	static final String CF1 = "01234567890", CF2 = "09876543210";

	/** The front page of a non-individual: name, seat, period, legal nature, representative. */
	static Fornitura dichiarazione(Fornitura f, String cf, String rappresentante, String firma) {
		// Returns whatever the chained call returns, so callers append record C to it, as the
		// tests below do.
		return f.b(2, cf, 27, "ROSSI E BIANCHI SNC", 29, "ROMA", 30, "RM", 33, "VIA ROMA 1", 62, "01012007", 63,
		        "31122007", 65, "3", 148, firma, 178, rappresentante, 179, "1");
	}

	@Test
	public void dueDichiarazioniLaSecondaScartata() throws Exception {
		Fornitura f = new Fornitura(new ModelloU5008()).a(1);
		dichiarazione(f, CF1, "RSSMRA80A01H501U", "1").v('C', CF1, 1, "RT001001", "100");
		// The second also files RF with no operativity schedule: its presumed total is 0.
		dichiarazione(f, CF2, "RSSMRA80A01H50", "0").v('C', CF2, 1, "RF001001", "100");
		File in = f.z(2, 2).scrivi(dir.getRoot(), "u50.txt");
		File dgn = new File(dir.getRoot(), "u50.dgn"), dcm = new File(dir.getRoot(), "u50.dcm");

		MU5008.main(new String[] { in.getPath(), dgn.getPath(), dcm.getPath() });

		assertEquals(Files.readString(dgn.toPath()), "", Fornitura.codici(Fornitura.diagnostici(dgn, CF1)));
		String codici = Fornitura.codici(Fornitura.diagnostici(dgn, CF2));
		// Only presence is checked, so CF2 may also get other codes without failing the test.
		assertTrue(codici, codici.contains("1012") && codici.contains("1016") && codici.contains("4563"));
		byte[] out = Files.readAllBytes(dcm.toPath());
		// Four 1900-byte records: CF1 sits in record 1, one byte past its start; record 2 starts
		// with C and record 3 with Z.
		assertEquals(4 * 1900, out.length);
		assertEquals(CF1, new String(out, 1901, 11));
		assertEquals('C', (char) out[2 * 1900]);
		assertEquals('Z', (char) out[3 * 1900]);
	}
}
