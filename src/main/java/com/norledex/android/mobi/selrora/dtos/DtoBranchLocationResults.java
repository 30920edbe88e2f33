/*
 * Wraps one page of location results from a JSON response: the record list, a distance unit, and
 * page and result counts, each mapped by Gson through @SerializedName.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DtoBranchLocationResults implements Serializable
{
	@SerializedName("distanceUnit")
	private String distanceUnit;

	@SerializedName("pageCount")
	private int pageCount;

	/**
	 * The counts are ints, so a missing key leaves them at 0. Nothing here ties resultCount to the
	 * size of results, and results stays null when its key is absent.
	 */
	@SerializedName("resultCount")
	private int resultCount;

	@SerializedName("results")
	private ArrayList<DtoBranchLocationResult> results;

	public String getDistanceUnit()
	{
		return distanceUnit;
	}

	public int getPageCount()
	{
		return pageCount;
	}

	public int getResultCount()
	{
		return resultCount;
	}

	public ArrayList<DtoBranchLocationResult> getResults()
	{
		return results;
	}

	public void setDistanceUnit(String distanceUnit)
	{
		this.distanceUnit = distanceUnit;
	}

	public void setPageCount(int pageCount)
	{
		this.pageCount = pageCount;
	}

	public void setResultCount(int resultCount)
	{
		this.resultCount = resultCount;
	}

	public void setResults(ArrayList<DtoBranchLocationResult> results)
	{
		this.results = results;
	}

}
