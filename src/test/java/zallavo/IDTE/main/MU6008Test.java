package zallavo.IDTE.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import zallavo.IDTE.modUNICOSC.ModelloU6008;

public class MU6008Test {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	static final String CF1 = "01234567890", CF2 = "09876543210";

	/** Runs MU6008 on one declaration per array of RN code/value pairs; returns the .dgn. */
	File esegui(String firma2, String[]... rn) throws Exception {
		Fornitura f = new Fornitura(new ModelloU6008()).a(1);
		for (int i = 0; i < rn.length; i++) {
			String cf = i == 0 ? CF1 : CF2;
			MU5008Test.dichiarazione(f, cf, "RSSMRA80A01H501U", i == 0 ? "1" : firma2);
			if (rn[i].length > 0) f.v('C', cf, 1, rn[i]);
		}
		File in = f.z(rn.length, rn.length).scrivi(dir.getRoot(), "u60.txt");
		File dgn = new File(dir.getRoot(), "u60.dgn");
		dgn.delete();
		MU6008.main(new String[] { in.getPath(), dgn.getPath(), new File(dir.getRoot(), "u60.dcm").getPath() });
		return dgn;
	}

	static String codici(File dgn, String cf) throws Exception {
		return Fornitura.codici(Fornitura.diagnostici(dgn, cf));
	}

	@Test
	public void dueDichiarazioniLaSecondaScartata() throws Exception {
		// 1000 of income at 33%: 330 of tax and of debt; the second files 900 as taxable income.
		String[] rn = { "RN001003", "1000", "RN006002", "1000", "RN008001", "1000", "RN008002", "330", "RN009001",
		        "330", "RN011001", "330", "RN017001", "330", "RN023002", "330" };
		String[] rn2 = rn.clone();
		rn2[3] = "900";
		File dgn = esegui("0", rn, rn2);

		assertEquals(Files.readString(dgn.toPath()), "", codici(dgn, CF1));
		assertEquals("1016 1018", codici(dgn, CF2));
		assertTrue(Files.readString(dgn.toPath()).contains("RN00600200000001"));
		byte[] out = Files.readAllBytes(new File(dir.getRoot(), "u60.dcm").toPath());
		assertEquals(4 * 1900, out.length);
		assertEquals(CF1, new String(out, 1901, 11));
		assertEquals('Z', (char) out[3 * 1900]);
	}

	/**
	 * The operativity schedule of a company not operative: averages giving a presumed total of 300
	 * (RF085 column 2), an effective total of 100 and a minimum income of 300 (RF087).
	 */
	static String[] conRF(String... rn) {
		String[] rf = { "RF083001", "2000", "RF083004", "2500", "RF085002", "300", "RF085003", "100", "RF085005",
		        "300", "RF087001", "300" };
		String[] tutti = java.util.Arrays.copyOf(rf, rf.length + rn.length);
		System.arraycopy(rn, 0, tutti, rf.length, rn.length);
		return tutti;
	}

	/** The faults of a single declaration as "code field" pairs. */
	String faults(String... rn) throws Exception {
		StringBuilder s = new StringBuilder();
		for (String r : Fornitura.diagnostici(esegui("1", rn), CF1)) s.append(r.substring(21, 42).trim()).append(';');
		return s.toString();
	}

	@Test
	public void regoleDellePerdite() throws Exception {
		// Losses of the first years beyond the losses taken.
		assertTrue(faults("RN001003", "1000", "RN004001", "100", "RN004002", "200").contains("1027 RN00400200000001"));
		// A minimum income of 300 (the schedule's) leaves room for 700 of losses: 200 of the 900 taken are not
		// compensated, and the taxable income takes them back.
		String f = faults(conRF("RN001003", "1000", "RN004001", "900", "RN006001", "300", "RN006002", "100"));
		assertTrue(f, f.contains("1018 RN00500100000001") && f.contains("1018 RN00600200000001")
		        && !f.contains("RF0") && !f.contains("RN00600100000001"));
		// A year closed at a loss takes no losses.
		assertTrue(faults("RN002001", "500", "RN004001", "100").contains("1019 RN00400100000001"));
	}

	@Test
	public void regoleDeiCrediti() throws Exception {
		// The excess used in compensation (RN020) beyond the excess of the year before (RN019).
		String f = faults("RN019001", "100", "RN020001", "150");
		assertTrue(f, f.contains("1027 RN02000100000001"));
		// Advances passed on beyond those received and paid.
		assertTrue(faults("RN022001", "50", "RN022002", "100", "RN022003", "200").contains("1027 RN02200300000001"));
	}

	@Test
	public void redditoMinimoDelProspettoOperativita() throws Exception {
		// Not operative: RN006 takes the 300 the schedule computes, not the 500 filed.
		assertTrue(faults(conRF("RN001003", "1000", "RN006001", "500")).contains("1018 RN00600100000001"));
		// Operative (no effective total): no minimum income at all.
		assertTrue(faults("RN001003", "1000", "RN006001", "500").contains("1018 RN00600100000001"));
	}

	@Test
	public void creditiEsteriDelQuadroCE() throws Exception {
		// 100 of foreign tax of 2007, all of it credit (CE023) and used (CE025): RN013 takes it, so
		// 330 of tax leave 230 of debt. The second files 150 in CE023.
		String[] rn = { "CE001002", "2007", "CE001004", "100", "CE001007", "100", "CE004001", "2007", "CE004004",
		        "100", "CE006017", "100", "CE023001", "100", "CE025001", "100", "RN001003", "1000", "RN006002", "1000",
		        "RN008001", "1000", "RN008002", "330", "RN009001", "330", "RN011001", "330", "RN013001", "100",
		        "RN016001", "100", "RN017001", "230", "RN023002", "230" };
		String[] rn2 = rn.clone();
		rn2[13] = "150";
		File dgn = esegui("1", rn, rn2);

		assertEquals(Files.readString(dgn.toPath()), "", codici(dgn, CF1));
		String s = Fornitura.diagnostici(dgn, CF2).toString();
		assertTrue(s, s.contains("1018 CE02300100000001"));
		byte[] out = Files.readAllBytes(new File(dir.getRoot(), "u60.dcm").toPath());
		assertEquals(4 * 1900, out.length);
		assertEquals(CF1, new String(out, 1901, 11));
	}
}
