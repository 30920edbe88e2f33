/*
 * Holds one page of branch-location results: the list of DtoBranchLocation records and server-side
 * counts.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DtoBranchLocationResult implements DtoBase
{
    @SerializedName("distanceUnit")
    private String distanceUnit;

    @SerializedName("pageCount")
    private int pageCount;

    @SerializedName("resultCount")
    private int resultCount;

    @SerializedName("results")
    private ArrayList<DtoBranchLocation> results;

    @SerializedName("sortOrder")
    private String sortOrder;

    public int getPageCount()
    {
        // A zero resultCount forces 0 whatever pageCount holds, e.g. resultCount 0 with pageCount
        // 1 gives 0, while resultCount 12 with pageCount 2 gives 2.
        return resultCount == 0 ? 0 : pageCount;
    }

    public ArrayList<DtoBranchLocation> getResults()
    {
        return results;
    }
}
