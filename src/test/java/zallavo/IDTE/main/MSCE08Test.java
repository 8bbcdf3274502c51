/*
 * Runs MSCE08 on a two-declaration input built with Fornitura. It then checks that the first
 * declaration yields no diagnostics, that the second yields exactly codes 1005 and 1016, and that
 * the output file holds three 1900-byte records.
 */
package zallavo.IDTE.main;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import zallavo.IDTE.modSCE.ModelloSCE08;

public class MSCE08Test {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	static final String CF1 = "RSSMRA80A01H501U", CF2 = "VRDGPP70B02F205X";

	@Test
	public void firmaMancanteERecordVariabileRifiutato() throws Exception {
		Fornitura f = new Fornitura(new ModelloSCE08()).a(1);
		f.b(2, CF1, 9, "ROSSI", 10, "MARIO", 11, "M", 12, "01011980", 14, "1", 20, "1", 26, "1");
		f.b(2, CF2, 9, "VERDI", 10, "GIUSEPPE", 11, "M", 12, "02021970", 14, "1", 20, "1");
		f.v('C', CF2, 1, "SC001001", "1");
		File in = f.z(1).scrivi(dir.getRoot(), "sce.txt");
		File dgn = new File(dir.getRoot(), "sce.dgn"), dcm = new File(dir.getRoot(), "sce.dcm");

		MSCE08.main(new String[] { in.getPath(), dgn.getPath(), dcm.getPath() });

		// The whole .dgn text is the failure message, so any stray diagnostic for CF1 is shown in
		// full.
		assertEquals(Files.readString(dgn.toPath()), "", Fornitura.codici(Fornitura.diagnostici(dgn, CF1)));
		assertEquals("1005 1016", Fornitura.codici(Fornitura.diagnostici(dgn, CF2)));
		byte[] out = Files.readAllBytes(dcm.toPath());
		assertEquals(3 * 1900, out.length);
		// Offset 1901 is 1900 + 1: the second record, one byte past its start.
		assertEquals(CF1, new String(out, 1901, 16));
	}
}
