/*
 * Holds a years-and-months pair as strings filled by Gson; neither value is parsed or checked
 * here.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class YearsMonthsDTO implements Serializable
{
	@SerializedName("months")
	private String months ;

	@SerializedName("years")
	private String years ;

	/**
	 * @return the months
	 */
	public String getMonths() {
		return months;
	}

	/**
	 * @return the years
	 */
	public String getYears() {
		return years;
	}

}
