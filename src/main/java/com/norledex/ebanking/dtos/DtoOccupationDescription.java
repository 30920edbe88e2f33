/*
 * Holds one occupation description within a category: its display text, its code, and a list of
 * DtoOccupationDetailedDescription entries one level further down. Gson fills it, and only getters
 * are offered.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DtoOccupationDescription implements Serializable, DtoBase {

    @SerializedName("occupationDesc")
    private String occupationDesc;

    @SerializedName("occupationDescCode")
    private String occupationDescCode;

    @SerializedName("occupationDetailedDescs")
    private ArrayList<DtoOccupationDetailedDescription> occupationDetailedDescs;

    /**
     * Display version of the occupation description.
     */
    public String getOccupationDesc() {
        return occupationDesc;
    }

    /**
     * Identifier for the occupation category description.
     */
    public String getOccupationDescCode() {
        return occupationDescCode;
    }

    /**
     * Returns the live list, not a copy, and returns null when the JSON has no such key.
     */
    public ArrayList<DtoOccupationDetailedDescription> getOccupationDetailedDescs() {
        return occupationDetailedDescs;
    }
}
