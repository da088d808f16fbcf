/*
 * Gson-mapped body of the group sales report reply: a Status flag, an ErrMsg for failures, the
 * per-shop rows in SaleGrpReport and one summary object in TotalReport. When Status is true,
 * GpSalesReportPresenterImpl passes this whole object to its view, so both the row list and the
 * total are read from here.
 */
package com.Daldavia.model.gpsalereport;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupSaleReportResponse {

    @SerializedName("Status")
    private boolean status;

    @SerializedName("ErrMsg")
    private String errMsg;

    @SerializedName("SaleGrpReport")
    private List<GpSaleReportData> saleGrpReport;

    /**
     * A single object rather than a list, parsed with the same keys each row uses.
     */
    @SerializedName("TotalReport")
    private TotalReport totalReport;

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isStatus() {
        return status;
    }

    public void setTotalReport(TotalReport totalReport) {
        this.totalReport = totalReport;
    }

    public TotalReport getTotalReport() {
        return totalReport;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setSaleGrpReport(List<GpSaleReportData> saleGrpReport) {
        this.saleGrpReport = saleGrpReport;
    }

    public List<GpSaleReportData> getSaleGrpReport() {
        return saleGrpReport;
    }

    @Override
    public String toString() {
        return
                "GroupSaleReportResponse{" +
                        "status = '" + status + '\'' +
                        ",errMsg = '" + errMsg + '\'' +
                        ",saleGrpReport = '" + saleGrpReport + '\'' +
                        "}";
    }
}
