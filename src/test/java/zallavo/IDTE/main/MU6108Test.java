/*
 * Drives MU6108 end to end. Each test builds an input file with Fornitura, runs MU6108.main on
 * input, diagnostic and output paths, then reads back the "code field" pairs reported for each
 * declaration. Where it matters, the test also checks the output records. One test instead calls
 * ModelloU6108 in assistance on a single quadro, which needs the static Diagnostici file named
 * before the call and closed after it. Static settings in Costanti are put back after every test.
 */
package zallavo.IDTE.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import zallavo.IDTE.generale2008.Diagnostici;
import zallavo.IDTE.liquidatori2008.Costanti;
import zallavo.IDTE.modUNICOSE.ModelloU6108;
import zallavo.IDTE.resources.RecordParser;

public class MU6108Test {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	static final String CF1 = MU6008Test.CF1, CF2 = MU6008Test.CF2;

	/**
	 * ASSISTENZA and WARNING_CONTROLLI are static, so they are reset to false and 4 to keep a
	 * change made in one test out of the next.
	 */
	@After
	public void fuoriAssistenza() {
		Costanti.ASSISTENZA = false;
		Costanti.WARNING_CONTROLLI = 4;
	}

	/** Runs MU6108 on one declaration per array of code/value pairs (record C, module 1). */
	File esegui(String rapp2, String[]... campi) throws Exception {
		Fornitura f = new Fornitura(new ModelloU6108()).a(1);
		for (int i = 0; i < campi.length; i++) {
			String cf = i == 0 ? CF1 : CF2;
			MU5008Test.dichiarazione(f, cf, i == 0 ? "RSSMRA80A01H501U" : rapp2, "1");
			if (campi[i].length > 0) f.v('C', cf, 1, campi[i]);
		}
		File in = f.z(campi.length, campi.length).scrivi(dir.getRoot(), "u61.txt");
		File dgn = new File(dir.getRoot(), "u61.dgn");
		// Deleting first means the file read back holds only this run's diagnostics.
		dgn.delete();
		MU6108.main(new String[] { in.getPath(), dgn.getPath(), new File(dir.getRoot(), "u61.dcm").getPath() });
		return dgn;
	}

	static String faults(File dgn) throws Exception {
		StringBuilder s = new StringBuilder();
		// Characters 21 to 41 of a diagnostic line are the code and field, for example "1018
		// RX01400100000001", which is 4 + 1 + 16 = 21 characters.
		for (String r : Fornitura.diagnostici(dgn, CF1)) s.append(r.substring(21, 42).trim()).append(';');
		return s.toString();
	}

	@Test
	public void dueDichiarazioniLaSecondaScartata() throws Exception {
		// RX001 takes RN038: 500 with 500 to carry forward; the second files 400 in RX001.
		String[] rx = { "RN038001", "500", "RX001001", "500", "RX001004", "500" };
		String[] rx2 = rx.clone();
		// Index 3 is the value paired with RX001004, so that is the only field in which the two
		// declarations differ.
		rx2[3] = "400";
		File dgn = esegui("RSSMRA80A01H50", rx, rx2);

		assertEquals(Files.readString(dgn.toPath()), "", Fornitura.codici(Fornitura.diagnostici(dgn, CF1)));
		String codici = Fornitura.codici(Fornitura.diagnostici(dgn, CF2));
		assertTrue(codici, codici.contains("1012") && codici.contains("1018"));
		assertTrue(Files.readString(dgn.toPath()).contains("RX00100100000001"));
		byte[] out = Files.readAllBytes(new File(dir.getRoot(), "u61.dcm").toPath());
		assertEquals(4 * 1900, out.length);
		assertEquals(CF1, new String(out, 1901, 11));
	}

	@Test
	public void incrociDelQuadroRX() throws Exception {
		// RX014 sums RI002/RI003 column 022 over the RI modules: 100 + 80, not 150; RX015 needs
		// column 002 less 003 (300) across 004 and 005.
		Fornitura f = new Fornitura(new ModelloU6108()).a(1);
		MU5008Test.dichiarazione(f, CF1, "RSSMRA80A01H501U", "1").v('C', CF1, 1, "RI002022", "100", "RX014001",
		        "150", "RX014004", "150", "RX015001", "1", "RX015002", "500", "RX015003", "200", "RX015004", "250")
		        .v('C', CF1, 2, "RI003022", "80");
		File in = f.z(1, 2).scrivi(dir.getRoot(), "rx.txt");
		File dgn = new File(dir.getRoot(), "rx.dgn");
		// Only two arguments are passed here, so this run is given no output path.
		MU6108.main(new String[] { in.getPath(), dgn.getPath() });
		String s = faults(dgn);
		assertTrue(s, s.contains("1018 RX01400100000001")
		        && s.contains("4414 RX01500400000001"));
	}

	@Test
	public void quadroDelPNImputatoAiSoci() throws Exception {
		// 9000 of income over two partners: 4500 each, the second files 4000. A foreign income
		// row without state, year and type; an excess of 2003 with no quadro CE.
		File dgn = esegui("", new String[] { "PN003001", "9000", "PN027001", "A", "PN027004", "4500", "PN028001", "B",
		        "PN028004", "4000", "PN019004", "700", "PN022001", "2003", "PN022002", "5", "PN022003", "10" });
		// Only one declaration is filed, so the empty representative passed to esegui is never
		// used.
		String s = faults(dgn);
		assertTrue(s, s.contains("1018 PN02800400000001") && !s.contains("PN02700400000001"));
		assertTrue(s, s.contains("1016 PN01900100000001") && s.contains("1016 PN01900200000001")
		        && s.contains("1016 PN01900300000001"));
		assertTrue(s, s.contains("1012 PN02200100000001") && s.contains("1633 PN02200100000001"));
		// The share is held at the confirmation severity the section is given.
		for (String r : Fornitura.diagnostici(dgn, CF1))
			if (r.contains("PN02800400000001")) assertEquals("14", r.substring(1, 3));
	}

	@Test
	public void assistenzaSuUnSoloQuadro() throws Exception {
		ModelloU6108 m = new ModelloU6108();
		// The record B is built and filled before the code is set in field 2, the same field the
		// shared helper uses for it.
		RecordParser b = new RecordParser(Fornitura.vuoto('B'));
		m.setRecordB(b);
		m.riempiRecordB();
		b.impostaValore(CF1, 2);
		// Keys are the field code followed by the eight-digit module number, the same 16
		// characters that appear in diagnostics.
		m.getDichiarazione().carica("RO001001" + "00000001", "X");
		m.getDichiarazione().carica("RX001001" + "00000001", "400");
		File dgn = new File(dir.getRoot(), "ro.dgn");
		Diagnostici.setNomeDgn(dgn.getPath());
		m.liquidaAssistenza("RO", "00000001");
		// Closing flushes the diagnostics before faults reads them, and clearing the handle keeps
		// the closed file from reaching a later test.
		Diagnostici.getFileDiagnostici().close();
		Diagnostici.setFileDiagnostici(null);
		// RX001001 is loaded as well, yet exactly one fault is expected, and it is on RO.
		assertEquals("1016 RO001A0200000001;", faults(dgn));
	}

	@Test
	public void risultatoIVADelQuadroVX() throws Exception {
		// VX states 500 of VAT to pay: RX020 must carry it; the second files 400.
		String[] rx = { "RX020001", "500", "VX001001", "500" };
		String[] rx2 = rx.clone();
		// Index 1 is the value of RX020001, so the second declaration files 400 against the 500
		// stated in VX001001.
		rx2[1] = "400";
		File dgn = esegui("RSSMRA80A01H501U", rx, rx2);

		assertEquals(Files.readString(dgn.toPath()), "", Fornitura.codici(Fornitura.diagnostici(dgn, CF1)));
		String s = Fornitura.diagnostici(dgn, CF2).toString();
		// Besides the fault, the assertion looks for 500 somewhere in CF2's diagnostic lines.
		assertTrue(s, s.contains("1018 RX02000100000001") && s.contains("500"));
	}
}
