/*
 * Holds a guarantor's cifNumber and relationshipType strings under JSON keys of the same names. It
 * has getters only, so values arrive by reflection, such as Gson parsing.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

public class DtoLoanGuarantor implements DtoBase {

    @SerializedName("cifNumber")
    private String cifNumber;

    @SerializedName("relationshipType")
    private String relationshipType;

    public String getCifNumber() {
        return cifNumber;
    }

    public String getRelationshipType() {
        return relationshipType;
    }
}
