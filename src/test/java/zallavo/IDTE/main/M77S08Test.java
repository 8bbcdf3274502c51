/*
 * Runs M77S08 end to end on supplies built with Fornitura and the r helper, then reads each
 * declarant's .dgn fault lines and the bytes of the .dcm. The first case mixes an accepted and a
 * rejected declaration. The second changes the operation across one declarant's records. The third
 * holds no declaration at all. Each case asserts which codes appear and which 1900-byte records
 * reach the output, if any.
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

import zallavo.IDTE.generale2008.Util;
import zallavo.IDTE.mod77S.Modello77S08;

public class M77S08Test {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	static final String CF1 = "RSSMRA80A01H501U", CF2 = "01234567890", P1 = "VRDGPP70B02F205X", P2 = "BNCLCU75C03L219Y";

	/** A 770 variable record: operation at offset 28, payee at 29-44, one field. */
	static String r(char tipo, String cf, int modulo, char op, String percipiente, String codice) {
		// The three blanks fill offsets 25 to 27, so op lands at 28 after the type byte, the
		// 16-character fiscal code and the 8-digit module; padding to 89 then puts the code at the
		// same offset Fornitura.v uses.
		String s = tipo + Util.formStr(16, cf, 'R') + Util.formNum(8, modulo) + "   " + op
		        + Util.formStr(16, percipiente, 'R');
		return Util.formStr(1900, Util.formStr(89, s, 'R') + codice + Util.formStr(16, "100", 'L'), 'R');
	}

	static Fornitura persona(Fornitura f) {
		return f.b(2, CF1, 9, "ROSSI", 10, "MARIO", 11, "M", 12, "01011980", 15, "ROMA", 16, "RM", 17, "00100", 18,
		        "VIA ROMA 1", 32, "1");
	}

	File esegui(Fornitura f, String nome) throws Exception {
		File in = f.scrivi(dir.getRoot(), nome + ".txt");
		File dgn = new File(dir.getRoot(), nome + ".dgn");
		M77S08.main(new String[] { in.getPath(), dgn.getPath(), new File(dir.getRoot(), nome + ".dcm").getPath() });
		return dgn;
	}

	@Test
	public void percipienteFuoriPostoERappresentanteMancante() throws Exception {
		Fornitura f = persona(new Fornitura(new Modello77S08(true)).a(1));
		f.riga(r('E', CF1, 1, ' ', "", "SS001001")).riga(r('G', CF1, 1, ' ', P1, "DA001001"))
		        .riga(r('H', CF1, 1, ' ', P1, "AU001001"));
		f.b(2, CF2, 14, "BETA SPA", 21, "MILANO", 22, "MI", 23, "VIA PO 2", 32, "1");
		f.riga(r('G', CF2, 1, ' ', P1, "DA001001")).riga(r('G', CF2, 1, ' ', P2, "DA002001"));
		// Z counts the 2 B records, then 1, 0, 3, 1, 0, 0 per variable type, against one E, three
		// G and one H record written.
		File dgn = esegui(f.z(2, 1, 0, 3, 1, 0, 0), "s77");

		// The whole .dgn text is the failure message, so a stray fault for the first declarant
		// shows every line written.
		assertEquals(Files.readString(dgn.toPath()), "", Fornitura.codici(Fornitura.diagnostici(dgn, CF1)));
		String codici = Fornitura.codici(Fornitura.diagnostici(dgn, CF2));
		assertTrue(codici, codici.contains("1039") && codici.contains("1016"));
		byte[] out = Files.readAllBytes(new File(dir.getRoot(), "s77.dcm").toPath());
		// Six records reach the output: A, the first B with its E, G and H, then Z, so nothing of
		// the second declaration is written. Offset 1901 skips record A and the type byte of B.
		assertEquals(6 * 1900, out.length);
		assertEquals(CF1, new String(out, 1901, 16));
		assertEquals("Z", new String(out, 5 * 1900, 1));
		assertFalse(new File("temp.dat").exists());
	}

	@Test
	public void operazioneDiversaNelloStessoBloccoRifiutata() throws Exception {
		Fornitura f = persona(new Fornitura(new Modello77S08(true)).a(1));
		f.riga(r('E', CF1, 1, 'I', "", "SS001001")).riga(r('E', CF1, 2, 'A', "", "SS002001"))
		        .riga(r('E', CF1, 3, 'X', "", "SS003001"));
		File dgn = esegui(f.z(1, 3), "op");
		// The exact match fixes both the order and that these two codes alone are raised for the
		// records with operations I, A and X.
		assertEquals("1037 1040", Fornitura.codici(Fornitura.diagnostici(dgn, CF1)));
		// With its only declaration rejected, the supply produces no .dcm file.
		assertFalse(new File(dir.getRoot(), "op.dcm").exists());
	}

	@Test
	public void soloAeZNessunDcm() throws Exception {
		File dgn = esegui(new Fornitura(new Modello77S08(true)).a(1).z(0), "az");
		// Even with no declaration the .dgn is written, while the .dcm is not.
		assertTrue(dgn.exists());
		assertFalse(new File(dir.getRoot(), "az.dcm").exists());
	}
}
