/*
 * Wraps the top-level occupations list from JSON, the root of the category, description and
 * detailed description tree.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DtoOccupations implements Serializable, DtoBase {

    @SerializedName("occupations")
    private ArrayList<DtoOccupation> occupations;

    public ArrayList<DtoOccupation> getOccupations() {
        return occupations;
    }
}
