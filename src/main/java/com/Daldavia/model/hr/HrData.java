/*
 * Data part of the HR login reply, parsed by Gson from snake_case keys: a monthly target and a
 * sales figure, both kept as strings, plus the hr_details list. HrLoginPresenterImpl checks
 * whether that list is empty to decide whether to save 0 or 1 under the hrdetails key.
 */
package com.Daldavia.model.hr;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HrData {

    /**
     * Kept as a String, so any arithmetic on it needs parsing by the caller.
     */
    @SerializedName("monthly_target")
    private String monthlyTarget;

    @SerializedName("hr_details")
    private List<HrDetailsItem> hrDetails;

    @SerializedName("sales")
    private String sales;

    public void setMonthlyTarget(String monthlyTarget) {
        this.monthlyTarget = monthlyTarget;
    }

    public String getMonthlyTarget() {
        return monthlyTarget;
    }

    public void setHrDetails(List<HrDetailsItem> hrDetails) {
        this.hrDetails = hrDetails;
    }

    public List<HrDetailsItem> getHrDetails() {
        return hrDetails;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getSales() {
        return sales;
    }

    @Override
    public String toString() {
        return
                "HrData{" +
                        "monthly_target = '" + monthlyTarget + '\'' +
                        ",hr_details = '" + hrDetails + '\'' +
                        ",sales = '" + sales + '\'' +
                        "}";
    }
}
