/*
 * Represents one occupation category from JSON: a code, a display description and a list of
 * DtoOccupationDescription entries, sitting one level below DtoOccupations.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DtoOccupation implements Serializable, DtoBase {

    @SerializedName("categoryCode")
    private String categoryCode;

    @SerializedName("categoryDesc")
    private String categoryDesc;

    @SerializedName("occupationDescs")
    private ArrayList<DtoOccupationDescription> occupationDescs;

    /**
     * Identifier for the occupation category.
     */
    public String getCategoryCode() {
        return categoryCode;
    }

    /**
     * Display version of the occupation category description.
     */
    public String getCategoryDesc() {
        return categoryDesc;
    }

    /**
     * Returns the list field itself, so caller edits change this object; it is null if the JSON
     * lacks the key.
     */
    public ArrayList<DtoOccupationDescription> getOccupationDescs() {
        return occupationDescs;
    }
}
