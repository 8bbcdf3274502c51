package zallavo.IDTE.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import zallavo.IDTE.generale2008.Diagnostici;
import zallavo.IDTE.generale2008.Dichiarazione;
import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Costanti;
import zallavo.IDTE.modUNICOPF.ModelloUNI08;
import zallavo.IDTE.modUNICOPF2008.ModelloUNI;
import zallavo.IDTE.resources.RecordParser;

public class MUNI08Test {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	static final String CF1 = "RSSMRA80A01H501U", CF2 = "VRDGPP70B02F205X";

	static Fornitura dichiarazione(Fornitura f, String cf, String cognome) {
		return f.b(2, cf, 30, cognome, 31, "MARIO", 32, "M", 34, "01011980", 42, "ROMA", 43, "RM", 46, "VIA ROMA 1",
		        148, "1");
	}

	/** Runs MUNI08 on one declaration per array of code/value pairs; returns the .dgn. */
	File esegui(String cognome2, String[]... campi) throws Exception {
		Fornitura f = new Fornitura(new ModelloUNI08()).a(1);
		for (int i = 0; i < campi.length; i++) {
			String cf = i == 0 ? CF1 : CF2;
			dichiarazione(f, cf, i == 0 ? "ROSSI" : cognome2);
			if (campi[i].length > 0) f.v('C', cf, 1, campi[i]);
		}
		File in = f.z(campi.length, campi.length).scrivi(dir.getRoot(), "uni.txt");
		File dgn = new File(dir.getRoot(), "uni.dgn");
		dgn.delete();
		MUNI08.main(new String[] { in.getPath(), dgn.getPath(), new File(dir.getRoot(), "uni.dcm").getPath() });
		return dgn;
	}

	static String faults(File dgn, String cf) throws Exception {
		StringBuilder s = new StringBuilder();
		for (String r : Fornitura.diagnostici(dgn, cf)) s.append(r.substring(21, 42).trim()).append(';');
		return s.toString();
	}

	@Test
	public void dueDichiarazioniLaSecondaScartata() throws Exception {
		// Medical expenses for dependants capped at 6197; the second has no surname.
		File dgn = esegui("", new String[] { "RP002001", "6000", "RP022002", "6000", "RP022004", "6000" },
		        new String[] { "RP002001", "7000" });

		assertEquals(Files.readString(dgn.toPath()), "", faults(dgn, CF1));
		String s = faults(dgn, CF2);
		assertTrue(s, s.contains("1016 XXB030") && s.contains("1027 RP002001"));
		byte[] out = Files.readAllBytes(new File(dir.getRoot(), "uni.dcm").toPath());
		assertEquals(4 * 1900, out.length);
		assertEquals(CF1, new String(out, 1901, 16));
	}

	@Test
	public void limitiDelQuadroRP() throws Exception {
		// Caps of section I (4519 with RP004001 filled), of sections IV-V and of the pension
		// allowance of 5165.
		String s = faults(esegui("", new String[] { "RP004001", "1", "RP004002", "4600", "RP043001", "1200",
		        "RP029002", "6000" }), CF1);
		assertTrue(s, s.contains("4212 RP00400200000001") && s.contains("1027 RP04300100000001")
		        && s.contains("4533 RP02900100000001"));
	}

	@Test
	public void previdenzaComplementareRichiestaDallaColonna2() throws Exception {
		// Row 30 has deducted 3000 of the 5165 and asks for 1000 of the 2165 left: no 4533,
		// in a full run or in assistance on RP.
		String[] campi = { "RP030001", "3000", "RP030002", "1000" };
		String s = faults(esegui("", campi), CF1);
		assertTrue(s, !s.contains("4533"));
		Costanti.ASSISTENZA = true;
		try {
			liquida("RP", "RP03000100000001", "3000", "RP03000200000001", "1000");
		} finally {
			Costanti.ASSISTENZA = false;
		}
		File dgn = new File(dir.getRoot(), "RP.dgn");
		assertTrue(!dgn.exists() || !Files.readString(dgn.toPath()).contains("4533"));
	}

	@Test
	public void imposteSostitutiveDelQuadroRQ() throws Exception {
		// 1% of 10000 is 100, not 50; a row whose total is not the sum of its columns.
		String s = faults(esegui("", new String[] { "RQ011001", "10000", "RQ011002", "50", "RQ012001", "1000",
		        "RQ012007", "900", "RQ015007", "120", "RQ016007", "36" }), CF1);
		assertEquals("1018 RQ01100200000001;1018 RQ01200700000001;", s);
	}

	@Test
	public void riepilogoDaRNoRX() throws Exception {
		// Asked for RN or RX, the quadri that report to them are checked too; asked for RC, RP is not.
		assertEquals(16, riepilogo("RN"));
		assertEquals(16, riepilogo("RX"));
		assertEquals(0, riepilogo("RC"));
	}

	int riepilogo(String quadro) throws Exception {
		return liquida(quadro, "RP00200100000001", "7000");
	}

	/** Runs ModelloUNI on the one quadro asked for, over the code/value pairs given. */
	int liquida(String quadro, String... campi) throws Exception {
		ModelloUNI08 m = new ModelloUNI08();
		RecordParser b = new RecordParser(Fornitura.vuoto('B'));
		m.setRecordB(b);
		m.riempiRecordB();
		b.impostaValore(CF1, 2);
		Dichiarazione d = new Dichiarazione();
		for (int i = 0; i < campi.length; i += 2) d.carica(campi[i], campi[i + 1]);
		Diagnostici.setNomeDgn(new File(dir.getRoot(), quadro + ".dgn").getPath());
		return new ModelloUNI(new ContenutoDocumento(b, d), quadro).liquida();
	}
}
