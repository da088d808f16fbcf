package com.Daldavia.presenter;

public interface StockReportPresenter {
    void getBrandList(String groupCode, boolean showProgressDialog);

    void getGroupList(String api_IP, String username, boolean showProgressDialog);

    void getSubGroupList(String api_IP, String username, String groupCode, boolean showProgressDialog);

    void getShopsFromIp(String api_IP, String username, String password);

    void getStockReport(String api_IP, String username, String fromdate, String todate, String groupCode, String subgroupCode, String brandCode, String itemCode, String shopCode);
}
