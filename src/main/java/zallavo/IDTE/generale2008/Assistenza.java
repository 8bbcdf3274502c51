/*
 * What the assistance (compilation) program calls on a model: the check of one quadro while the
 * user fills it in, and the RX carry-overs prepared from the other quadri.
 */
package zallavo.IDTE.generale2008;

public interface Assistenza {
	void liquidaAssistenza(String quadro, String modulo);

	int liquidaRXPrepara(boolean flagSett, boolean flagParametri);
}
