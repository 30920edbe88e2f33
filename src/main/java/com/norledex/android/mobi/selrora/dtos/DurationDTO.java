/*
 * A form item, extending TemplateFormItemDTO, that splits a duration into a months part and a
 * years part, each a DataLabelDTO, and adds accessibility data.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class DurationDTO extends TemplateFormItemDTO {
    @SerializedName("months")
    private DataLabelDTO months;

    @SerializedName("years")
    private DataLabelDTO years;

    private AccessibilityDTO accessibility;

    public AccessibilityDTO getAccessibility() {
        return accessibility;
    }

    public void setAccessibility(AccessibilityDTO accessibility) {
        this.accessibility = accessibility;
    }

    public DataLabelDTO getMonths() {
        return months;
    }

    public void setMonths(DataLabelDTO months) {
        this.months = months;
    }

    public DataLabelDTO getYears() {
        return years;
    }

    public void setYears(DataLabelDTO years) {
        this.years = years;
    }
}
