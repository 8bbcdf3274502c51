/*
 * Runs MCNM08 on two company declarations and checks that only the first reaches the .dcm. The
 * second lacks field 21 of record B and carries a D record where the first has a C, and it must
 * draw exactly the codes 1005 and 1016.
 */
package zallavo.IDTE.main;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import zallavo.IDTE.modCNM.ModelloCNM08;

public class MCNM08Test {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	static final String CF1 = "01234567890", CF2 = "09876543210";

	@Test
	public void firmaMancanteERecordDiAltroTipo() throws Exception {
		Fornitura f = new Fornitura(new ModelloCNM08()).a(1);
		f.b(2, CF1, 9, "ALFA SPA", 10, "ROMA", 11, "RM", 12, "VIA ROMA 1", 16, "RSSMRA80A01H501U", 17, "1", 21, "1");
		f.v('C', CF1, 1, "CN001001", "100");
		f.b(2, CF2, 9, "BETA SPA", 10, "MILANO", 11, "MI", 12, "VIA PO 2", 16, "RSSMRA80A01H501U", 17, "1");
		f.v('D', CF2, 1, "CN001001", "100");
		File in = f.z(2, 1).scrivi(dir.getRoot(), "cnm.txt");
		File dgn = new File(dir.getRoot(), "cnm.dgn"), dcm = new File(dir.getRoot(), "cnm.dcm");

		MCNM08.main(new String[] { in.getPath(), dgn.getPath(), dcm.getPath() });

		assertEquals(Files.readString(dgn.toPath()), "", Fornitura.codici(Fornitura.diagnostici(dgn, CF1)));
		assertEquals("1005 1016", Fornitura.codici(Fornitura.diagnostici(dgn, CF2)));
		byte[] out = Files.readAllBytes(dcm.toPath());
		// The output holds four records: A, the first B, its C and Z. The 12 bytes at the third
		// record are the type C followed by the 11-digit fiscal code.
		assertEquals(4 * 1900, out.length);
		assertEquals("C" + CF1, new String(out, 2 * 1900, 12));
	}
}
