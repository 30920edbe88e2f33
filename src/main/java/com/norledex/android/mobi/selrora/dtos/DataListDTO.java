/*
 * A list form item whose instructions and DataDTO options come from JSON, while a selection
 * callback is attached in code. OnDataListSelection reports the chosen option only as a String
 * value, so the code rendering the list picks which string of a DataDTO to pass.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class DataListDTO extends TemplateFormItemDTO {

    @SerializedName("instructions")
    private String instructions;
    private OnDataListSelection onDataListSelectionListener;
    @SerializedName("options")
    private ArrayList<DataDTO> options;

    public String getInstructions() {
        return instructions;
    }

    public OnDataListSelection getOnDataListSelectionListener() {
        return onDataListSelectionListener;
    }

    public ArrayList<DataDTO> getOptions() {
        return options;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setOnDataListSelectionListener(OnDataListSelection onDataListSelectionListener) {
        this.onDataListSelectionListener = onDataListSelectionListener;
    }

    public void setOptions(ArrayList<DataDTO> options) {
        this.options = options;
    }

    public interface OnDataListSelection {
        void onDataListItemSelected(String selectedValue);
    }

}
