/*
 * One block of a 770 declaration: the variable fields of its E/F/J or G/H records, the operation
 * code they share ('0' until the first record sets it), the payee of a G/H module, and whether the
 * block is the declaration's last.
 */
package zallavo.IDTE.mod770;

import zallavo.IDTE.generale2008.Dichiarazione;

public class Dichiarazione77S08 extends Dichiarazione {

	public char operazione = '0';
	public String percipiente = "";
	public boolean lastModulo = false;
}
