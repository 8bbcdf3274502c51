/*
 * STAND-IN for the tax agency's file-sealing utility, which cannot be had. It is not the agency's
 * seal: it computes the SHA-256 digest of the file with the JDK and records it, with the channel
 * flag and the system, in a file beside it (name + ".hash").
 */
package sogei.V9TJU000.utility;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

public class HashCodeManagerAltri2 {

	private final File file;
	private String impronta = "";
	private String sistema = "";
	private boolean internet = false;

	/** A file that is not sealed; only its channel flag is recorded. */
	public HashCodeManagerAltri2(String nome) {
		file = new File(nome);
	}

	/** Seals the file: its digest, the channel and the system are recorded. */
	public HashCodeManagerAltri2(String nome, boolean internet, int sistema) throws IOException {
		this(nome);
		try {
			impronta = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(file.toPath())));
		} catch (NoSuchAlgorithmException e) {
			throw new IOException(e);
		}
		this.sistema = String.valueOf(sistema);
		setFlagInternet(internet);
	}

	public void setFlagInternet(boolean internet) throws IOException {
		this.internet = internet;
		Files.writeString(new File(file.getPath() + ".hash").toPath(),
		        "impronta=" + impronta + "\ninternet=" + this.internet + "\nsistema=" + sistema + "\n");
	}
}
