/*
 * Holds a monthly target reply parsed by Gson: the target, the amount achieved, a status flag, an
 * error text and a list of DateWiseDetail rows. Getters return the stored values and setters
 * overwrite them without checks.
 */
package com.Daldavia.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TargetBean {

    @SerializedName("DateWiseDetails")
    private List<DateWiseDetail> mDateWiseDetails;
    @SerializedName("ErrMsg")
    private String mErrMsg;
    /**
     * Primitive float, so a missing MonthlyTarget reads as 0, and whole numbers above 16,777,216
     * may lose their last digits.
     */
    @SerializedName("MonthlyTarget")
    private float mMonthlyTarget;
    @SerializedName("Status")
    private Boolean mStatus;
    /**
     * Boxed Double, unlike the float target, so it is null when TargetAchieved is absent.
     */
    @SerializedName("TargetAchieved")
    private Double mTargetAchieved;

    /**
     * 
     * @return
     *     The DateWiseDetails
     */
    public List<DateWiseDetail> getDateWiseDetails() {
        return mDateWiseDetails;
    }

    /**
     * 
     * @param DateWiseDetails
     *     The DateWiseDetails
     */
    public void setDateWiseDetails(List<DateWiseDetail> DateWiseDetails) {
        this.mDateWiseDetails = DateWiseDetails;
    }

    /**
     * 
     * @return
     *     The ErrMsg
     */
    public String getErrMsg() {
        return mErrMsg;
    }

    /**
     * 
     * @param ErrMsg
     *     The ErrMsg
     */
    public void setErrMsg(String ErrMsg) {
        this.mErrMsg = ErrMsg;
    }

    /**
     * 
     * @return
     *     The MonthlyTarget
     */
    public float getMonthlyTarget() {
        return mMonthlyTarget;
    }

    /**
     * 
     * @param MonthlyTarget
     *     The MonthlyTarget
     */
    public void setMonthlyTarget(Long MonthlyTarget) {
        // The Long argument is unboxed and widened to float, so passing null throws
        // NullPointerException and large values are rounded, e.g. 123456789L is stored as
        // 123456792.
        this.mMonthlyTarget = MonthlyTarget;
    }

    /**
     * 
     * @return
     *     The Status
     */
    public Boolean getStatus() {
        return mStatus;
    }

    /**
     * 
     * @param Status
     *     The Status
     */
    public void setStatus(Boolean Status) {
        this.mStatus = Status;
    }

    /**
     * 
     * @return
     *     The TargetAchieved
     */
    public Double getTargetAchieved() {
        return mTargetAchieved;
    }

    /**
     * 
     * @param TargetAchieved
     *     The TargetAchieved
     */
    public void setTargetAchieved(Double TargetAchieved) {
        this.mTargetAchieved = TargetAchieved;
    }

}
