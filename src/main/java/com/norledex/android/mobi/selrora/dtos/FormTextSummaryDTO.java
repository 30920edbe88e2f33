/*
 * Holds the parts of a text summary item as Gson parses them: default content, an options list, an
 * out-of-country string, and month and year labels. There are no setters.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FormTextSummaryDTO extends TemplateFormItemDTO {
    
    @SerializedName("defaultContent")
    private String defaultContent;
    /**
     * months and years share the DataLabelDTO shape.
     */
    @SerializedName("months")
    private DataLabelDTO months;
    @SerializedName("options")
    private ArrayList<DataDTO> options;
    @SerializedName("outOfCountry")
    private String outOfCountry;
    @SerializedName("years")
    private DataLabelDTO years;

    public String getDefaultContent() {
        return defaultContent;
    }

    public DataLabelDTO getMonths() {
        return months;
    }

    public ArrayList<DataDTO> getOptions() {
        return options;
    }

    public String getOutOfCountry() {
        return outOfCountry;
    }
    
    public DataLabelDTO getYears() {
        return years;
    }
    
}
