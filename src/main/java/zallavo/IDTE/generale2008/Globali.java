/*
 * Values a model keeps across the records of one declaration (globals and quadro maxima); the
 * launchers hand a fresh one to the model for every declaration.
 */
package zallavo.IDTE.generale2008;

import java.util.Hashtable;

public class Globali extends Hashtable<String, Long> {
	private static final long serialVersionUID = 1L;
}
