/*
 * Checks the RO section in every module for required columns. Rows 1 to 13 that are present need
 * column A02. Rows 14 to 22 need A02 and at least one of columns 007 and 008. Each gap is reported
 * with code 1016.
 */
package zallavo.IDTE.modUNICOSC2008;

import zallavo.IDTE.generale2008.Util;
import zallavo.IDTE.liquidatori2008.ContenutoDocumento;
import zallavo.IDTE.liquidatori2008.Costanti;
import zallavo.IDTE.liquidatori2008.Quadro;

public class QuadroRO extends Quadro  {
 
	 protected void liquidaComponente(){
		 for(int mm=1;mm<=getNumMaxMod();mm++){
			 String nMod=Util.formNum(8, mm);
 
			 for(int rr=1;rr<14;rr++){
				 String nRiga=Util.formNum(3, rr);
				 if (doc.dich.esisteQuadroRigaModello("RO"+nRiga+nMod) && 
						 !doc.dich.esisteCampo("RO"+nRiga+"A02"+nMod))
					 	DIA(Costanti.CONFERMA, "1016", "RO"+nRiga+"A02"+nMod, "", "");
				 
			 }
			 // When both 007 and 008 are missing, the report names column 007.
			 for(int rr=14;rr<23;rr++){
				 String nRiga=Util.formNum(3, rr);
				 if (doc.dich.esisteQuadroRigaModello("RO"+nRiga+nMod))
				 {
					 if (!doc.dich.esisteCampo("RO"+nRiga+"A02"+nMod))
					 	DIA(Costanti.CONFERMA, "1016", "RO"+nRiga+"A02"+nMod, "", "");
					 if (!doc.dich.esisteCampo("RO"+nRiga+"007"+nMod) && 
					     !doc.dich.esisteCampo("RO"+nRiga+"008"+nMod))
					 	DIA(Costanti.CONFERMA, "1016", "RO"+nRiga+"007"+nMod, "", "");
				 }
			 }	 
		 }
		
	}
	
	 public QuadroRO(ContenutoDocumento doc, String quadroDaLiquidare) {
		    super(doc, "RO",quadroDaLiquidare);
	 }
}
