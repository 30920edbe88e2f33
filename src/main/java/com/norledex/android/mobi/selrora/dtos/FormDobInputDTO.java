/*
 * Describes a date-of-birth input split into day, month and year parts, with helpers that reach
 * into those parts and return null instead of throwing when a part is absent.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FormDobInputDTO extends TemplateFormItemDTO {

    @SerializedName("instructions")
    private String instructions;

    @SerializedName("day")
    private FormatDTO day;

    @SerializedName("month")
    private DataListDTO month;

    @SerializedName("year")
    private FormatDTO year;

    @SerializedName("accessibility")
    private AccessibilityDTO accessibility;


    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    /**
     * Null-guarded so a payload with no day or no year part yields a null placeholder rather than
     * a NullPointerException.
     */
    public String getPlaceholder(FormatDTO object){
        if(object!=null){
            return object.getPlaceHolder();
        }
        return null;
    }

    public String getDayPlaceholder() {
        return getPlaceholder(day);
    }

    public String getYearPlaceholder() {
        return getPlaceholder(year);
    }

    public AccessibilityDTO getAccessibility() {
        return accessibility;
    }

    /**
     * Month is a data list rather than a format, so its options are exposed instead of a
     * placeholder; the result is null when the month part is absent.
     */
    public ArrayList<DataDTO> getMonthOptions() {
        if(month!=null){
            return month.getOptions();
        }
        return null;
    }
}
