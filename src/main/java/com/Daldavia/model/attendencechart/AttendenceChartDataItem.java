/*
 * One element of the ChartData array in AttendenceChartResponse, filled by Gson: the OValue key
 * maps to an int and OText to a String, read back through plain accessors with no checks.
 */
package com.Daldavia.model.attendencechart;

import com.google.gson.annotations.SerializedName;

public class AttendenceChartDataItem{

	@SerializedName("OValue")
	private int oValue;

	@SerializedName("OText")
	private String oText;

	public void setOValue(int oValue){
		this.oValue = oValue;
	}

	public int getOValue(){
		return oValue;
	}

	public void setOText(String oText){
		this.oText = oText;
	}

	public String getOText(){
		return oText;
	}

	@Override
 	public String toString(){
		return 
			"AttendenceChartDataItem{" + 
			"oValue = '" + oValue + '\'' + 
			",oText = '" + oText + '\'' + 
			"}";
		}
}
