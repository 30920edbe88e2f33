/*
 * Pairs the echo of a location search, under key location, with its page of results, under key
 * results; both have getters and setters, and either is null when its key is missing.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoBranchLocationResponse implements DtoBase,Serializable
{
    @SerializedName("location")
    private DtoBranchLocationSearch location;

    @SerializedName("results")
    private DtoBranchLocationResult results;

    public DtoBranchLocationSearch getLocation()
    {
        return location;
    }

    public DtoBranchLocationResult getResults()
    {
        return results;
    }

    public void setLocation(DtoBranchLocationSearch location)
    {
        this.location = location;
    }

    public void setResults(DtoBranchLocationResult results)
    {
        this.results = results;
    }
}
