/*
 * Gson-mapped body of the attendance detail reply. Status tells whether the call succeeded, ErrMsg
 * carries the server's message when it did not, and TxnData holds the rows.
 * AttendenceDetailPresenterImpl passes those rows to its view only when Status is true.
 */
package com.Daldavia.model.attendence;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendenceResponse{

	@SerializedName("Status")
	private boolean status;

	/**
	 * Typed as a plain Object because this reply carries its rows in TxnData. The chart reply uses
	 * the opposite layout.
	 */
	@SerializedName("ChartData")
	private Object chartData;

	@SerializedName("ErrMsg")
	private String errMsg;

	@SerializedName("TxnData")
	private List<AttendenceDataItem> txnData;

	public void setStatus(boolean status){
		this.status = status;
	}

	public boolean isStatus(){
		return status;
	}

	public void setChartData(Object chartData){
		this.chartData = chartData;
	}

	public Object getChartData(){
		return chartData;
	}

	public void setErrMsg(String errMsg){
		this.errMsg = errMsg;
	}

	public String getErrMsg(){
		return errMsg;
	}

	public void setTxnData(List<AttendenceDataItem> txnData){
		this.txnData = txnData;
	}

	public List<AttendenceDataItem> getTxnData(){
		return txnData;
	}

	@Override
 	public String toString(){
		return 
			"AttendenceResponse{" + 
			"status = '" + status + '\'' + 
			",chartData = '" + chartData + '\'' + 
			",errMsg = '" + errMsg + '\'' + 
			",txnData = '" + txnData + '\'' + 
			"}";
		}
}
