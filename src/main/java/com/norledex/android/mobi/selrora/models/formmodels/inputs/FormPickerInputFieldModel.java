/*
 * Holds a form picker whose options are key/label pairs. The stored data keeps the key, while the
 * field's displayed value is the label. The builder converts option DTOs into entries and passes
 * them in. The constructor then looks up the key already stored under the binding and sets both
 * the label and the chosen key. Later selections go through setKey, and each change to the chosen
 * key is reported to an optional listener. updateData writes the chosen key back into the shared
 * JSON object, except for "selfEmployed", which is written as a boolean.
 */
package com.norledex.android.mobi.selrora.models.formmodels.inputs;

import android.util.Log;

import com.norledex.android.mobi.selrora.dtos.DataDTO;
import com.norledex.android.mobi.selrora.dtos.DataListDTO;
import com.norledex.android.mobi.selrora.types.FormRowType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputFieldState;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FormPickerInputFieldModel extends BaseInputFieldModel {

    /**
     * The key of the selected option, as opposed to the label shown as the field value; it is
     * empty when no option matched.
     */
    private String chosenData;
    private String pickerTitle;
    /**
     * Each entry maps an option's data key to its display label; options with null data are stored
     * under the key "HINT".
     */
    private List<AbstractMap.SimpleEntry<String, String>> pickerOptions;
    private String subtitle;
    private final DataListDTO.OnDataListSelection onDataSelectedListener;

    public FormPickerInputFieldModel(PickerInputFieldModelBuilder builder, FormInputCallback callback) {
        super(builder);

        pickerTitle = builder.pickerTitle;
        pickerOptions = builder.pickerOptions;
        subtitle = builder.subtitle;
        onDataSelectedListener = builder.onDataSelectedListener;

        // Runs after the option fields are assigned, because the key-to-label lookup needs
        // pickerOptions to be present.
        setBindingData();
    }

    public String getChosenData() {
        return chosenData;
    }

    @Override
    public FormRowType getFormRowType() {
        return FormRowType.INPUT_PICKER;
    }

    //the item data
    public String getKey() {
        if (pickerOptions != null) {
            for (AbstractMap.SimpleEntry<String, String> pickerString : pickerOptions) {
                if (pickerString.getValue().equals(getValue())) {
                    return pickerString.getKey();
                }
            }
        }

        return null;
    }

    public DataListDTO.OnDataListSelection getOnDataSelectedListener() {
        return onDataSelectedListener;
    }

    public List<AbstractMap.SimpleEntry<String, String>> getPickerOption() {
        return pickerOptions;
    }

    public String getPickerTitle() {
        return pickerTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public void setBindingData() {
        super.setBindingData();
        try {
            if (data != null && binding != null) {
                boolean isDataKeyFound = false;
                // The stored value is treated as an option key, for example "M" with options
                // [("M","Male")], which prefills "Male" and chooses "M".
                String dataKey = data.optString(binding);

                if (pickerOptions != null) {
                    for (AbstractMap.SimpleEntry<String, String> pickerString : pickerOptions) {
                        if (pickerString.getKey().equals(dataKey)) {
                            setPrefilledValue(pickerString.getValue());
                            isDataKeyFound = true;
                            setChosenData(dataKey);
                            break;
                        }
                    }
                }
                // A missing or unknown key clears both the prefilled label and the chosen key, so
                // a stale selection is not kept.
                if (!isDataKeyFound) {
                    setPrefilledValue("");
                    setChosenData("");
                }
            }
        } catch (Exception e) {
            Log.d("FormPickerInputFieldModel", "failed to update data");
        }
    }

    /**
     * The listener fires on every call, including the "" set when a lookup fails.
     */
    public void setChosenData(String chosenData) {
        this.chosenData = chosenData;
        if(onDataSelectedListener != null) {
            onDataSelectedListener.onDataListItemSelected(chosenData);
        }
    }

    @Override
    public void setInputFieldState(FormInputFieldState inputFieldState) {

        // A picker with exactly one option is always locked, whatever state is requested, since
        // there is nothing else to choose.
        if(pickerOptions != null && pickerOptions.size() == 1){
            super.setInputFieldState(FormInputFieldState.LOCK);
        }else{
            super.setInputFieldState(inputFieldState);
        }
    }

    /**
     * Finds the option whose key equals valueString and stores that key as chosenData. The
     * option's label goes to the prefilled value when isPrefill is true, otherwise to the value.
     * An unknown key clears chosenData and sets the value to "".
     */
    public void setKey(String valueString, boolean isPrefill, String title) {
        String validatedValue = "";
        boolean isValidValue = false;

        if (pickerOptions != null) {
            for (AbstractMap.SimpleEntry<String, String> pickerString : pickerOptions) {
                if (pickerString.getKey().equals(valueString)) {
                    isValidValue = true;
                    setChosenData(valueString);
                    validatedValue = pickerString.getValue();

                    if(isPrefill) {
                        super.setPrefilledValue(pickerString.getValue());
                    } else {
                        super.setValue(pickerString.getValue());
                    }
                    break;
                }
            }
        }

        if (!isValidValue) {
            setChosenData("");
        }

        // Always runs, so the value ends up as the matched label or as "" on a miss.
        setValue(validatedValue);
    }

    /**
     * A null list leaves the existing options untouched; a non-null list replaces them entirely,
     * converted the same way as in the builder.
     */
    public void setPickerOptions(List<DataDTO> pickerOptions) {
        if (pickerOptions != null) {
            this.pickerOptions = new ArrayList<>();
            for (DataDTO item : pickerOptions) {
                if (item.getData() == null) {
                    this.pickerOptions.add(new AbstractMap.SimpleEntry<String, String>("HINT", item.getLabel()));
                } else {
                    this.pickerOptions.add(new AbstractMap.SimpleEntry<>(item.getData(), item.getLabel()));
                }
            }

            if(pickerOptions.size() == 1){
                // Goes through the overridden setInputFieldState, so the single option locks the
                // field.
                setInputFieldState(FormInputFieldState.LOCK);
            }
        }
    }

    @Override
    public void updateData() {
        // For "selfEmployed" the key is written as a boolean: only "false", in any letter case,
        // maps to false, any other non-empty key maps to true, and an empty key writes nothing.
        // A null chosenData throws and is logged.
        if(binding.equals("selfEmployed")){
            try {
                if (data != null) {
                    if (chosenData.equalsIgnoreCase("false")) {
                        data.put(binding, false);
                    } else if (!chosenData.isEmpty()) {
                        data.put(binding, true);
                    }
                }
            } catch (Exception e) {
                Log.d("FormPickerInputFieldModel", "failed to update data");
            }
        }else {
            // For every other binding, the chosen key is written as a string, for example "M"
            // rather than its label "Male".
            try {
                String valueString = chosenData;
                if (data != null) {
                    data.put(binding, valueString);
                }
            } catch (Exception e) {
                Log.d("FormPickerInputFieldModel", "failed to update data");
            }
        }
    }

    /**
     * Collects the picker-specific settings and passes them to the model constructor.
     */
    public static class PickerInputFieldModelBuilder extends InputFieldModelBuilder<FormPickerInputFieldModel, PickerInputFieldModelBuilder> {

        private String pickerTitle;
        private List<AbstractMap.SimpleEntry<String, String>> pickerOptions;
        private String subtitle;
        private DataListDTO.OnDataListSelection onDataSelectedListener;

        public PickerInputFieldModelBuilder(String bindingPath, JSONObject data, String binding) {
            super(bindingPath, data, binding);
        }

        public PickerInputFieldModelBuilder setOnDataSelectedListener(DataListDTO.OnDataListSelection param) {
            onDataSelectedListener = param;
            return this;
        }

        public PickerInputFieldModelBuilder setPickerOptions(List<DataDTO> param) {
            if (param != null) {
                pickerOptions = new ArrayList<>();
                for (DataDTO item : param) {
                    if (item.getData() == null) {
                        pickerOptions.add(new AbstractMap.SimpleEntry<String, String>("HINT", item.getLabel()));
                    } else {
                        pickerOptions.add(new AbstractMap.SimpleEntry<>(item.getData(), item.getLabel()));
                    }
                }

                // A single option locks the field through the builder's inherited state setter,
                // before the model is built.
                if(param.size() == 1){
                    setInputFieldState(FormInputFieldState.LOCK);
                }
            }
            return this;
        }

        public PickerInputFieldModelBuilder setPickerTitle(String param) {
            pickerTitle = param;
            return this;
        }

        public PickerInputFieldModelBuilder setSubtitle(String param) {
            subtitle = param;
            return this;
        }


        @Override
        public FormPickerInputFieldModel build() {
            // The model is always built with a null callback.
            return new FormPickerInputFieldModel(this, null);
        }
    }
}
