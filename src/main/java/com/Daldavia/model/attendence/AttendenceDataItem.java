/*
 * Gson target for one row of the attendance detail list: employee code, name and department, all
 * read-only. toString prints the three fields on one line.
 */
package com.Daldavia.model.attendence;

import com.google.gson.annotations.SerializedName;

public class AttendenceDataItem{

	@SerializedName("EmpCode")
	private String empCode;

	@SerializedName("EmpName")
	private String empName;

	@SerializedName("Dept")
	private String dept;

	public String getEmpCode(){
		return empCode;
	}

	public String getEmpName(){
		return empName;
	}

	public String getDept(){
		return dept;
	}

	@Override
 	public String toString(){
		return 
			"AttendenceDataItem{" + 
			"empCode = '" + empCode + '\'' + 
			",empName = '" + empName + '\'' + 
			",dept = '" + dept + '\'' + 
			"}";
		}
}
