/*
 * Declares the stock report requests: brand, group and sub-group lists narrowed by the codes
 * chosen so far, the shops for an IP and account, and the final report built from all selections,
 * a date range, a shop and a report type.
 */
package com.Daldavia.presenter;

public interface StockReportPresenter {
    void getBrandList(String groupCode, boolean showProgressDialog);

    void getGroupList(String groupCode, String brandCode, boolean showProgressDialog);

    void getSubGroupList(String groupCode, String brandCode, String itemGroupCode, boolean showProgressDialog);

    void getShopsFromIp(String api_IP, String username, String password);

    void getStockReport(String groupCode, String brandCode, String itemGroupCode, String itemSubGroupCode, String userName, String fromDate, String toDate, String shopCode, String reportType);
}
