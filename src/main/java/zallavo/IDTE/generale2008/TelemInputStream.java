/*
 * Reads a supply file record by record: read fills the whole buffer unless the file ends first,
 * so a short count means the last, incomplete record.
 */
package zallavo.IDTE.generale2008;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class TelemInputStream extends FilterInputStream {

	public TelemInputStream(InputStream in) {
		super(in);
	}

	public int read(byte[] b) throws IOException {
		int letti = 0;
		while (letti < b.length) {
			int n = in.read(b, letti, b.length - letti);
			if (n < 0) break;
			letti += n;
		}
		return letti;
	}
}
