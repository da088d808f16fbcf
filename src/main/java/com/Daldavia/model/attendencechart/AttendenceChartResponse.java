/*
 * Gson-mapped body of the attendance chart reply, read by AttendenceChartPresenterImpl. When
 * Status is true, its ChartData list goes to the view's setPieChartData; otherwise ErrMsg is
 * shown.
 */
package com.Daldavia.model.attendencechart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendenceChartResponse{

	@SerializedName("Status")
	private boolean status;

	@SerializedName("ChartData")
	private List<AttendenceChartDataItem> chartData;

	@SerializedName("ErrMsg")
	private String errMsg;

	/**
	 * Typed as a plain Object since the chart call reads only ChartData. Whatever JSON arrives
	 * under this key is kept in Gson's generic map or list form.
	 */
	@SerializedName("TxnData")
	private Object txnData;

	public void setStatus(boolean status){
		this.status = status;
	}

	public boolean isStatus(){
		return status;
	}

	public void setChartData(List<AttendenceChartDataItem> chartData){
		this.chartData = chartData;
	}

	public List<AttendenceChartDataItem> getChartData(){
		return chartData;
	}

	public void setErrMsg(String errMsg){
		this.errMsg = errMsg;
	}

	public String getErrMsg(){
		return errMsg;
	}

	public void setTxnData(Object txnData){
		this.txnData = txnData;
	}

	public Object getTxnData(){
		return txnData;
	}

	@Override
 	public String toString(){
		return 
			"AttendenceChartResponse{" + 
			"status = '" + status + '\'' + 
			",chartData = '" + chartData + '\'' + 
			",errMsg = '" + errMsg + '\'' + 
			",txnData = '" + txnData + '\'' + 
			"}";
		}
}
