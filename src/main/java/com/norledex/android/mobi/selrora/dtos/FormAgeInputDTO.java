/*
 * A form item that exposes the label of its "years" format object and returns null when that
 * object is absent.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class FormAgeInputDTO extends TemplateFormItemDTO {
    @SerializedName("years")
    private FormatDTO years;

    /**
     * Null-safe lookup: a null DTO gives null instead of throwing NullPointerException.
     */
    private String getDTOLabel(FormatDTO dto) {
        if (dto != null) {
            return dto.getLabel();
        }
        return null;
    }

    public String getYearsLabel() {
        return getDTOLabel(years);
    }
}
