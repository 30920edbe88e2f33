/*
 * Holds the search part of a location response: a list of candidate matches and the searched
 * entry, whose JSON key searched is read through getLocation.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DtoBranchLocationSearch implements DtoBase, Serializable
{
    @SerializedName("candidates")
    private ArrayList<DtoBranchSearch> candidates;

    @SerializedName("searched")
    private DtoBranchSearch location;

    public ArrayList<DtoBranchSearch> getCandidates()
    {
        return candidates;
    }

    public DtoBranchSearch getLocation()
    {
        return location;
    }
}
