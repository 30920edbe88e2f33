/*
 * Middle level of the occupation edit tree: one description with its code and the list of detailed
 * descriptions that can be chosen under it.
 */
package com.norledex.ebanking.models;

import java.util.ArrayList;

public class OccupationDescription {
    public String occupationDescription;
    public String occupationDescriptionCode;
    /**
     * Raw list read back as ArrayList<OccupationDetailedDescription>. Occupation indexes into it
     * with its investmentIndex argument, and it stays null until set.
     */
    public ArrayList occupationDetailedDescriptions;

    public OccupationDescription() {

    }

    public String getOccupationDescription() {
        return occupationDescription;
    }

    public String getOccupationDescriptionCode() {
        return occupationDescriptionCode;
    }

    public ArrayList<OccupationDetailedDescription> getOccupationDetailedDescriptions() {
        return occupationDetailedDescriptions;
    }

    public void setOccupationDescription(String occupationDescription) {
        this.occupationDescription = occupationDescription;
    }

    public void setOccupationDescriptionCode(String occupationDescriptionCode) {
        this.occupationDescriptionCode = occupationDescriptionCode;
    }

    public void setOccupationDetailedDescriptions(ArrayList<OccupationDetailedDescription> occupationDetailedDescriptions) {
        this.occupationDetailedDescriptions = occupationDetailedDescriptions;
    }
}
