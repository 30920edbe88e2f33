/*
 * Flat snapshot of one chosen occupation path: the category, the description and the detailed
 * description, each as a code and a text, plus the occupation code. Occupation reads and writes it
 * through its read-only getters and setters.
 */
package com.norledex.ebanking.models;

public class OccupationReadOnly {
    public String categoryCode;
    public String categoryDescription;
    public String occupationCode;
    public String occupationDescription;
    public String occupationDescriptionCode;
    public String occupationDetailedDescription;
    public String occupationDetailedDescriptionCode;

    /**
     * Leaves every field null, and Occupation's read-only getters pass such nulls through
     * unchanged.
     */
    public OccupationReadOnly() {

    }

    /**
     * Copy constructor that takes all seven fields from the source through its getters, so later
     * field changes on the new object leave the source as it was. Because strings are immutable,
     * sharing their references is enough. A null source throws NullPointerException.
     */
    public OccupationReadOnly(OccupationReadOnly occupationReadOnly) {
        categoryCode = occupationReadOnly.getCategoryCode();
        categoryDescription = occupationReadOnly.getCategoryDescription();
        occupationDescription = occupationReadOnly.getOccupationDescription();
        occupationDescriptionCode = occupationReadOnly.getOccupationDescriptionCode();
        occupationCode = occupationReadOnly.getOccupationCode();
        occupationDetailedDescription = occupationReadOnly.getOccupationDetailedDescription();
        occupationDetailedDescriptionCode = occupationReadOnly.getOccupationDetailedDescriptionCode();
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryDescription() {
        return categoryDescription;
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

    public String getOccupationDetailedDescription() {
        return occupationDetailedDescription;
    }

    public String getOccupationDetailedDescriptionCode() {
        return occupationDetailedDescriptionCode;
    }

    /**
     * Each setter replaces a single field only; nothing keeps a code in step with its matching
     * description, so changing categoryCode leaves categoryDescription as it was.
     */
    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    public void setOccupationCode(String occupationCode) {
        this.occupationCode = occupationCode;
    }

    public void setOccupationDescription(String occupationDescription) {
        this.occupationDescription = occupationDescription;
    }

    public void setOccupationDescriptionCode(String occupationDescriptionCode) {
        this.occupationDescriptionCode = occupationDescriptionCode;
    }

    public void setOccupationDetailedDescription(String occupationDetailedDescription) {
        this.occupationDetailedDescription = occupationDetailedDescription;
    }

    public void setOccupationDetailedDescriptionCode(String occupationDetailedDescriptionCode) {
        this.occupationDetailedDescriptionCode = occupationDetailedDescriptionCode;
    }
}
