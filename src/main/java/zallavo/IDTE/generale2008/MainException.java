/*
 * Raised by a launcher when the check of a supply ends abnormally; the message holds the trace.
 */
package zallavo.IDTE.generale2008;

public class MainException extends Exception {
	private static final long serialVersionUID = 1L;

	public MainException(String messaggio) {
		super(messaggio);
	}
}
