/*
 * Wraps the stock report reply: a status flag, an error text and the StkRptItem rows under the
 * StkRpt key, parsed by Gson and made Parcelable so the whole report can be handed to another
 * Android component. The Parcel constructor and writeToParcel must keep the same three-step order.
 */
package com.Daldavia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("ALL")
public class StockReportResponse implements Parcelable {

    @SerializedName("Status")
    private boolean status;

    @SerializedName("ErrMsg")
    private String errMsg;

    @SerializedName("StkRpt")
    private List<StkRptItem> stkRpt;

    protected StockReportResponse(Parcel in) {
        // The boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        status = in.readByte() != 0;
        errMsg = in.readString();
        stkRpt = in.createTypedArrayList(StkRptItem.CREATOR);
    }

    public static final Creator<StockReportResponse> CREATOR = new Creator<StockReportResponse>() {
        @Override
        public StockReportResponse createFromParcel(Parcel in) {
            return new StockReportResponse(in);
        }

        @Override
        public StockReportResponse[] newArray(int size) {
            return new StockReportResponse[size];
        }
    };

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isStatus() {
        return status;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setStkRpt(List<StkRptItem> stkRpt) {
        this.stkRpt = stkRpt;
    }

    public List<StkRptItem> getStkRpt() {
        return stkRpt;
    }

    @Override
    public String toString() {
        return
                "StockReportResponse{" +
                        "status = '" + status + '\'' +
                        ",errMsg = '" + errMsg + '\'' +
                        ",stkRpt = '" + stkRpt + '\'' +
                        "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeString(errMsg);
        // Each item is written through its own writeToParcel, matching createTypedArrayList with
        // StkRptItem.CREATOR on the read side.
        dest.writeTypedList(stkRpt);
    }
}
