/*
 * Leaf of the occupation edit tree, holding the occupation code along with a detailed description
 * and its code.
 */
package com.norledex.ebanking.models;

public class OccupationDetailedDescription {
    public String occupationCode;
    public String occupationDetailedDescription;
    /**
     * Occupation.equals compares this code against the read-only snapshot's detailed description
     * code. Occupation's index getters read this field and occupationCode from the chosen leaf.
     */
    public String occupationDetailedDescriptionCode;

    public OccupationDetailedDescription() {

    }

    public String getOccupationCode() {
        return occupationCode;
    }

    public String getOccupationDetailedDescription() {
        return occupationDetailedDescription;
    }

    public String getOccupationDetailedDescriptionCode() {
        return occupationDetailedDescriptionCode;
    }

    public void setOccupationCode(String occupationCode) {
        this.occupationCode = occupationCode;
    }

    public void setOccupationDetailedDescription(String occupationDetailedDescription) {
        this.occupationDetailedDescription = occupationDetailedDescription;
    }

    public void setOccupationDetailedDescriptionCode(String occupationDetailedDescriptionCode) {
        this.occupationDetailedDescriptionCode = occupationDetailedDescriptionCode;
    }
}
