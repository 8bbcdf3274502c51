/*
 * Runs MIVA08 on a natural person with a D record and a company with a C record, both with field
 * 29 set. The company must draw exactly 1005 and 1016 and be left out of the .dcm.
 */
package zallavo.IDTE.main;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import zallavo.IDTE.modIVA.ModelloIVA08;

public class MIVA08Test {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	static final String CF1 = "RSSMRA80A01H501U", CF2 = "01234567890";

	@Test
	public void personaEdEnteSenzaRappresentante() throws Exception {
		Fornitura f = new Fornitura(new ModelloIVA08()).a(1);
		f.b(2, CF1, 9, "ROSSI", 10, "MARIO", 11, "M", 12, "01011980", 14, "ROMA", 15, "RM", 16, "00100", 17,
		        "VIA ROMA 1", 29, "1");
		f.v('D', CF1, 1, "VE001001", "100");
		f.b(2, CF2, 13, "BETA SPA", 18, "MILANO", 19, "MI", 20, "VIA PO 2", 29, "1");
		f.v('C', CF2, 1, "VE001001", "100");
		File in = f.z(2, 1).scrivi(dir.getRoot(), "iva.txt");
		File dgn = new File(dir.getRoot(), "iva.dgn"), dcm = new File(dir.getRoot(), "iva.dcm");

		MIVA08.main(new String[] { in.getPath(), dgn.getPath(), dcm.getPath() });

		assertEquals(Files.readString(dgn.toPath()), "", Fornitura.codici(Fornitura.diagnostici(dgn, CF1)));
		assertEquals("1005 1016", Fornitura.codici(Fornitura.diagnostici(dgn, CF2)));
		byte[] out = Files.readAllBytes(dcm.toPath());
		// Four records: A, the person's B and D, and Z. The 17 bytes at the third record are D
		// followed by the 16-character fiscal code.
		assertEquals(4 * 1900, out.length);
		assertEquals("D" + CF1, new String(out, 2 * 1900, 17));
	}
}
