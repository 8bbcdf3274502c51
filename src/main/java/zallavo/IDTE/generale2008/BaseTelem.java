/*
 * The system the checks run in: 0 is the assistance (compilation) system, 1 this batch checker.
 */
package zallavo.IDTE.generale2008;

public class BaseTelem {
	public static int currentSystem = 1;
}
