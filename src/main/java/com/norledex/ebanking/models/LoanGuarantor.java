package com.norledex.ebanking.models;

import java.io.Serializable;

/**
 * Serializable data holder for a loan guarantor. Both fields stay null until set, and no value is
 * checked or validated here.
 */
public class LoanGuarantor implements Serializable {
    private String cifNumber;
    private String relationshipType;

    public LoanGuarantor() {

    }

    /**
     * Gets cifNumber
     *
     * @return The cifNumber value
     */
    public String getCifNumber() {
        return cifNumber;
    }

    /**
     * Gets relationshipType
     *
     * @return The relationshipType value
     */
    public String getRelationshipType() {
        return relationshipType;
    }

    /**
     * Sets cifNumber
     */
    public void setCifNumber(String cifNumber) {
        this.cifNumber = cifNumber;
    }

    /**
     * Sets relationshipType
     */
    public void setRelationshipType(String relationshipType) {
        this.relationshipType = relationshipType;
    }
}
