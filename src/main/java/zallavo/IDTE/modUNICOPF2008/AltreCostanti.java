/*
 * Settings of the individual return: the income-tax rates of 2007 by bracket (per cent) and
 * whether the quadri of the full model (business and self-employment) are checked too.
 */
package zallavo.IDTE.modUNICOPF2008;

public class AltreCostanti {
	public static double[] aliquote = { 23, 27, 38, 41, 43 };
	public static boolean integrale = true;
}
