/*
 * Top level of the occupation edit tree: a category code and description, plus the descriptions
 * listed under that category.
 */
package com.norledex.ebanking.models;

import java.util.ArrayList;

public class OccupationEditMode {
    public String categoryCode;
    public String categoryDescription;
    /**
     * Raw list of OccupationDescription, picked by Occupation's manageLegalIndex argument.
     * Occupation.getEditOccupationCategoryCode returns "" when this list is null, even if a
     * category code is set.
     */
    public ArrayList occupationDescriptions;

    public OccupationEditMode() {

    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public ArrayList<OccupationDescription> getOccupationDescriptions() {
        return occupationDescriptions;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    public void setOccupationDescriptions(ArrayList<OccupationDescription> occupationDescriptions) {
        this.occupationDescriptions = occupationDescriptions;
    }
}
