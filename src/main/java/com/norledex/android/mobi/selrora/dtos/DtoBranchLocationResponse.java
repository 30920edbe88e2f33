/*
 * Serializable wrapper pairing a search location with its results, read from the JSON keys
 * "location" and "results". Both are plain references that stay null when a key is absent and can
 * be replaced through the setters.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoBranchLocationResponse implements Serializable {
    @SerializedName("location") private DtoBranchLocationSearch location;
    @SerializedName("results") private DtoBranchLocationResults results;

    public DtoBranchLocationSearch getLocation() {
        return location;
    }

    public DtoBranchLocationResults getResults() {
        return results;
    }

    public void setLocation(DtoBranchLocationSearch location) {
        this.location = location;
    }

    public void setResults(DtoBranchLocationResults results) {
        this.results = results;
    }
}
