/*
 * The output file (.dcm) of the accepted declarations: record A first, their records, and a Z
 * whose counters count only what was written. verificaDcm reads it back and sets an error code
 * when it is not a whole A ... Z sequence of 1900-byte records.
 */
package zallavo.IDTE.generale2008;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class Dcm {

	private String nomeDcm;
	private FileOutputStream fileDcm;
	private byte[] memoRec;
	private String codiceErrore = "";

	public void setNomeDcm(String nome) {
		nomeDcm = nome;
	}

	public String getNomeDcm() {
		return nomeDcm;
	}

	public void setFileDcm(FileOutputStream f) {
		fileDcm = f;
	}

	public FileOutputStream getFileDcm() {
		return fileDcm;
	}

	/**
	 * Keeps record A, which opens the file.
	 */
	public void riempiMemoRec(byte[] record) {
		memoRec = record.clone();
	}

	public byte[] getMemoRec() {
		return memoRec;
	}

	public void setCodiceErrore(String codice) {
		codiceErrore = codice;
	}

	public String getCodiceErrore() {
		return codiceErrore;
	}

	public void verificaDcm() throws IOException {
		File f = new File(nomeDcm);
		long n = f.length() / 1900;
		if (f.length() % 1900 != 0 || n < 2) {
			codiceErrore = "1008";
			return;
		}
		byte[] rec = new byte[1900];
		try (TelemInputStream in = new TelemInputStream(new FileInputStream(f))) {
			for (long i = 0; i < n; i++) {
				in.read(rec);
				char tipo = (char) rec[0];
				boolean atteso = (i == 0) ? tipo == 'A' : (i == n - 1) ? tipo == 'Z' : tipo != 'A' && tipo != 'Z';
				if (!atteso) {
					codiceErrore = "1008";
					return;
				}
			}
		}
	}
}
