/*
 * One fixed-position record of a supply file. The text is kept as it was read; the layout handed
 * in by the model (start and length of each field by number) decides where field n lies.
 * impostaValore writes a value into its field, right-aligned with zeros for numeric fields and
 * left-aligned with blanks for the others.
 */
package zallavo.IDTE.resources;

public class RecordParser {

	private StringBuilder record;
	private int[] inizio = new int[0];
	private int[] lunghezza = new int[0];
	private String[] tipo = new String[0];
	private String[] nome = new String[0];

	public RecordParser(String record) {
		this.record = new StringBuilder(record);
	}

	/**
	 * Assigns the layout: element n of each array describes field n (element 0 is unused).
	 */
	public void setTracciato(int[] inizio, int[] lunghezza, String[] tipo, String[] nome) {
		this.inizio = inizio;
		this.lunghezza = lunghezza;
		this.tipo = tipo;
		this.nome = nome;
	}

	/**
	 * The number of the field the layout names so, or 0 when it has none.
	 */
	public int numeroCampo(String nomeCampo) {
		for (int i = 1; i < nome.length; i++) {
			if (nomeCampo.equals(nome[i])) return i;
		}
		return 0;
	}

	public int numeroCampi() {
		return inizio.length - 1;
	}

	public boolean esisteCampo(int numero) {
		return numero > 0 && numero < inizio.length && inizio[numero] + lunghezza[numero] <= record.length();
	}

	public String getTipo(int numero) {
		return esisteCampo(numero) ? tipo[numero] : "AN";
	}

	/**
	 * The raw text of field n, blanks on the right removed; "" for a field the layout lacks.
	 */
	public String valore(int numero) {
		if (!esisteCampo(numero)) return "";
		String s = record.substring(inizio[numero], inizio[numero] + lunghezza[numero]);
		int fine = s.length();
		while (fine > 0 && s.charAt(fine - 1) == ' ') fine--;
		return s.substring(0, fine);
	}

	public void impostaValore(String valore, int numero) {
		if (!esisteCampo(numero)) return;
		int len = lunghezza[numero];
		String v = valore == null ? "" : valore.trim();
		StringBuilder sb = new StringBuilder();
		if (tipo[numero].equals("NU")) {
			for (int i = v.length(); i < len; i++) sb.append('0');
			sb.append(v);
			v = sb.substring(sb.length() - len);
		} else {
			sb.append(v);
			while (sb.length() < len) sb.append(' ');
			v = sb.substring(0, len);
		}
		record.replace(inizio[numero], inizio[numero] + len, v);
	}

	public String toString() {
		return record.toString();
	}
}
