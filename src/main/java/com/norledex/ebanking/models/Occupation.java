/*
 * Wraps a customer's occupation in two forms: a read-only snapshot (OccupationReadOnly) and a
 * three-level edit tree of categories (OccupationEditMode), each holding descriptions
 * (OccupationDescription), each holding detailed descriptions (OccupationDetailedDescription). The
 * index-based getters walk that tree with one index per level. The read-only getters and setters
 * delegate to the snapshot, returning an empty string or doing nothing when it is null.
 */
package com.norledex.ebanking.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class Occupation {
    /**
     * Raw list of OccupationEditMode; the getters cast its elements or convert it unchecked.
     */
    public ArrayList occupationEditModes;
    public OccupationReadOnly occupationReadOnly;

    public Occupation() {

    }

    /**
     * Casts the argument to OccupationDetailedDescription and compares that object's detailed
     * description code with the snapshot's. The snapshot and its code must be non-null, and an
     * argument of another type throws ClassCastException.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        OccupationDetailedDescription other = (OccupationDetailedDescription) obj;
        return getOccupationReadOnly().getOccupationDetailedDescriptionCode().equals(other.getOccupationDetailedDescriptionCode());
    }

    /**
     * Follows edit mode authDetailsIndex, then description manageLegalIndex, then detailed
     * description investmentIndex; for example, (1, 0, 2) reads
     * editModes[1].descriptions[0].detailed[2].occupationCode. Only a null top-level list yields
     * ""; a null inner list or an index outside a list's size throws.
     */
    public String getEditModeOccupationCode(int authDetailsIndex, int manageLegalIndex, int investmentIndex) {
        return occupationEditModes != null ? ((OccupationEditMode) occupationEditModes.get(authDetailsIndex)).getOccupationDescriptions().get(manageLegalIndex).getOccupationDetailedDescriptions().get(investmentIndex).getOccupationCode() : "";
    }

    /**
     * Besides the top-level null check, this also requires the chosen category's description list
     * to be non-null before returning its category code, and otherwise returns "".
     */
    public String getEditOccupationCategoryCode(int authDetailsIndex) {
        return occupationEditModes != null && ((OccupationEditMode) occupationEditModes.get(authDetailsIndex)).getOccupationDescriptions() != null ? ((OccupationEditMode) occupationEditModes.get(authDetailsIndex)).getCategoryCode() : "";
    }

    public String getEditOccupationDescriptionCode(int authDetailsIndex, int manageLegalIndex) {
        return occupationEditModes != null && ((OccupationEditMode) occupationEditModes.get(authDetailsIndex)).getOccupationDescriptions() != null ? ((OccupationEditMode) occupationEditModes.get(authDetailsIndex)).getOccupationDescriptions().get(manageLegalIndex).getOccupationDescriptionCode() : "";
    }

    /**
     * Returns a new empty list when there are no edit modes, so callers can iterate without a null
     * check.
     */
    public ArrayList<OccupationDescription> getEditOccupationDescriptions(int authDetailsIndex) {
        return occupationEditModes != null ? getOccupationEditModes().get(authDetailsIndex).getOccupationDescriptions() : new ArrayList<>();
    }

    /**
     * Same path as getEditModeOccupationCode, but returns the detailed description code of the
     * chosen leaf.
     */
    public String getEditOccupationDetailedDescriptionCode(int authDetailsIndex, int manageLegalIndex, int investmentIndex) {
        return occupationEditModes != null ? ((OccupationEditMode) occupationEditModes.get(authDetailsIndex)).getOccupationDescriptions().get(manageLegalIndex).getOccupationDetailedDescriptions().get(investmentIndex).getOccupationDetailedDescriptionCode() : "";
    }

    public ArrayList<OccupationDetailedDescription> getEditOccupationDetailedDescriptions(int authDetailsIndex, int manageLegalIndex) {
        return occupationEditModes != null ? getOccupationEditModes().get(authDetailsIndex).getOccupationDescriptions().get(manageLegalIndex).getOccupationDetailedDescriptions() : new ArrayList<>();
    }

    public ArrayList<OccupationEditMode> getOccupationEditModes() {
        return occupationEditModes;
    }

    public OccupationReadOnly getOccupationReadOnly() {
        return occupationReadOnly;
    }

    @NonNull
    public String getReadOnlyOccupationDescription() {
        return occupationReadOnly != null ? occupationReadOnly.getOccupationDescription() : "";
    }

    @NonNull
    public String getReadOnlyOccupationDetailedDescription() {
        return occupationReadOnly != null ? occupationReadOnly.getOccupationDetailedDescription() : "";
    }

    public String getReadyOnlyCategoryCode() {
        return occupationReadOnly != null ? occupationReadOnly.getCategoryCode() : "";
    }

    public String getReadyOnlyCategoryDescription() {
        return occupationReadOnly != null ? occupationReadOnly.getCategoryDescription() : "";
    }

    public String getReadyOnlyOccupationCode() {
        return occupationReadOnly != null ? occupationReadOnly.getOccupationCode() : "";
    }

    public String getReadyOnlyOccupationDescriptionCode() {
        return occupationReadOnly != null ? occupationReadOnly.getOccupationDescriptionCode() : "";
    }

    public String getReadyOnlyOccupationDetailedDescriptionCode() {
        return occupationReadOnly != null ? occupationReadOnly.getOccupationDetailedDescriptionCode() : "";
    }

    public void setOccupationEditModes(ArrayList<OccupationEditMode> occupationEditModes) {
        this.occupationEditModes = occupationEditModes;
    }

    public void setOccupationReadOnly(OccupationReadOnly occupationReadOnly) {
        this.occupationReadOnly = occupationReadOnly;
    }

    /**
     * Writes through to the snapshot; when there is no snapshot, the value is dropped silently
     * rather than creating one.
     */
    public void setReadOnlyOccupationCategoryCode(String categoryCode) {
        if (occupationReadOnly != null) {
            occupationReadOnly.setCategoryCode(categoryCode);
        }
    }

    public void setReadOnlyOccupationCode(String occupationCode) {
        if (occupationReadOnly != null) {
            occupationReadOnly.setOccupationCode(occupationCode);
        }
    }

    public void setReadOnlyOccupationDescriptionCode(String occupationDescriptionCode) {
        if (occupationReadOnly != null) {
            occupationReadOnly.setOccupationDescriptionCode(occupationDescriptionCode);
        }
    }

    public void setReadOnlyOccupationDetailedDescriptionCode(String occupationDetailedDescriptionCode) {
        if (occupationReadOnly != null) {
            occupationReadOnly.setOccupationDetailedDescriptionCode(occupationDetailedDescriptionCode);
        }
    }
}
