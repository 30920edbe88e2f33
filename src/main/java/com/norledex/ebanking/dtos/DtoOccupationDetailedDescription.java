/*
 * Forms the deepest level of the occupation tree, holding three strings that Gson fills from JSON
 * and that only getters expose.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoOccupationDetailedDescription implements Serializable, DtoBase {

    /**
     * No setters exist, so these values can only come from deserialization or reflection.
     */
    @SerializedName("occupationCode")
    private String occupationCode;

    @SerializedName("occupationDetailedDesc")
    private String occupationDetailedDesc;

    @SerializedName("occupationDetailedDescCode")
    private String occupationDetailedDescCode;

    public String getOccupationCode() {
        return occupationCode;
    }

    /**
     * Display version of the occupation details description.
     */
    public String getOccupationDetailedDesc() {
        return occupationDetailedDesc;
    }

    /**
     * Identifier for the occupation details category description.
     */
    public String getOccupationDetailedDescCode() {
        return occupationDetailedDescCode;
    }
}
