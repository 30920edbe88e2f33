/*
 * Carries a customer's occupation code plus a detailed description and that description's code.
 * Gson maps them from occupationCode, occupationDetailedDesc and occupationDetailedDescCode.
 */
package com.norledex.ebanking.models.systemaccess.cdi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerEmployment implements Serializable {
    @SerializedName("occupationCode")
    private String occupationCode;

    /**
     * Filled from the occupationDetailedDesc key rather than from a key matching the field name.
     */
    @SerializedName("occupationDetailedDesc")
    private String occupationDescription;

    @SerializedName("occupationDetailedDescCode")
    private String occupationDescriptionCode;

    public CustomerEmployment() {

    }

    /**
     * Copies the three string references, which is enough because Java strings are immutable. A
     * null source leaves all three fields null.
     */
    public CustomerEmployment(CustomerEmployment customerEmployment) {
        if (customerEmployment != null) {
            this.occupationCode = customerEmployment.getOccupationCode();
            this.occupationDescriptionCode = customerEmployment.getOccupationDescriptionCode();
            this.occupationDescription = customerEmployment.getOccupationDescription();
        }
    }

    public String getOccupationCode() {
        return occupationCode;
    }

    public String getOccupationDescription() {
        return occupationDescription;
    }

    public String getOccupationDescriptionCode() {
        return occupationDescriptionCode;
    }

    /**
     * Customer.setEmploymentOccupationCode writes through here, but only when an employment object
     * already exists.
     */
    public void setOccupationCode(String occupationCode) {
        this.occupationCode = occupationCode;
    }

    public void setOccupationDescription(String occupationDescription) {
        this.occupationDescription = occupationDescription;
    }

    public void setOccupationDescriptionCode(String occupationDescriptionCode) {
        this.occupationDescriptionCode = occupationDescriptionCode;
    }
}
