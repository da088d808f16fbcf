/*
 * Holds the login reply as a Gson-mapped bean: three text values and a list of HRdetails entries,
 * each bound to a snake_case JSON key and read back through plain getters and setters that do no
 * checking.
 */
package com.Daldavia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginData {
    @Expose
    @SerializedName("sales")
    private String sales;
    @Expose
    @SerializedName("monthly_target")
    private String monthlyTarget;
    /**
     * The JSON key is view_stock, not a name matching the field, so renaming the key breaks
     * parsing while renaming the field does not.
     */
    @Expose
    @SerializedName("view_stock")
    private String stockReport;
    @Expose
    @SerializedName("hr_details")
    private List<HRdetails> hrDetails;

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getMonthlyTarget() {
        return monthlyTarget;
    }

    public void setMonthlyTarget(String monthlyTarget) {
        this.monthlyTarget = monthlyTarget;
    }

    public List<HRdetails> getHrDetails() {
        return hrDetails;
    }

    public void setHrDetails(List<HRdetails> hrDetails) {
        this.hrDetails = hrDetails;
    }

    public String getStockReport() {
        return stockReport;
    }

    public void setStockReport(String stockReport) {
        this.stockReport = stockReport;
    }
}
