package com.Daldavia.presenter;

public interface GpSalePresemter  {

 /**
  * Argument order differs from the ledger call: userId comes first and showStock last.
  */
 void getGpSalesReportData(String userId, String fromDate, String todate, String showStock);
}
