/*
 * Holds one sub-group entry, its name and integer code, mapped by Gson from the ItemSubGroupName
 * and ItemSubGroupCode keys; toString quotes both values, the code included, for logging.
 */
package com.Daldavia.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class SubGroupListItem {

	@SerializedName("ItemSubGroupName")
	private String itemSubGroupName;

	/**
	 * Stays 0 when the key is missing, which cannot be told apart from a real code of 0.
	 */
	@SerializedName("ItemSubGroupCode")
	private int itemSubGroupCode;

	public void setItemSubGroupName(String itemSubGroupName){
		this.itemSubGroupName = itemSubGroupName;
	}

	public String getItemSubGroupName(){
		return itemSubGroupName;
	}

	public void setItemSubGroupCode(int itemSubGroupCode){
		this.itemSubGroupCode = itemSubGroupCode;
	}

	public int getItemSubGroupCode(){
		return itemSubGroupCode;
	}

	@Override
 	public String toString(){
		return 
			"SubGroupListItem{" + 
			"itemSubGroupName = '" + itemSubGroupName + '\'' + 
			",itemSubGroupCode = '" + itemSubGroupCode + '\'' +
			"}";
		}
}
