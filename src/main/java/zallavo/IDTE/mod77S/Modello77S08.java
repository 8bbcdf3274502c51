/*
 * The 770 Simplified model of 2008 (layout 77S08).
 */
package zallavo.IDTE.mod77S;

import zallavo.IDTE.mod770.Modello77008;

public class Modello77S08 extends Modello77008 {

	public Modello77S08(boolean internet) {
		super("77S08", internet);
	}
}
