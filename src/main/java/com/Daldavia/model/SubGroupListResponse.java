/*
 * Wraps the sub-group list reply: status flag, error text and the SubGroupListItem entries under
 * SubGroupList, all set by Gson.
 */
package com.Daldavia.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("ALL")
public class SubGroupListResponse {

	/**
	 * Primitive boolean, so a missing Status reads as false, the same as an explicit failure.
	 */
	@SerializedName("Status")
	private boolean status;

	@SerializedName("ErrMsg")
	private String errMsg;

	@SerializedName("SubGroupList")
	private List<SubGroupListItem> subGroupList;

	public void setStatus(boolean status){
		this.status = status;
	}

	public boolean isStatus(){
		return status;
	}

	public void setErrMsg(String errMsg){
		this.errMsg = errMsg;
	}

	public String getErrMsg(){
		return errMsg;
	}

	public void setSubGroupList(List<SubGroupListItem> subGroupList){
		this.subGroupList = subGroupList;
	}

	public List<SubGroupListItem> getSubGroupList(){
		return subGroupList;
	}

	/**
	 * Relies on List.toString, which calls each item's toString, so the output nests every entry.
	 */
	@Override
 	public String toString(){
		return 
			"SubGroupListResponse{" + 
			"status = '" + status + '\'' + 
			",errMsg = '" + errMsg + '\'' + 
			",subGroupList = '" + subGroupList + '\'' + 
			"}";
		}
}
