/*
 * Shared state and data binding for input-field form rows: current value, display state, hint,
 * info text, error flag and messages, disabled flag, and a prefilled value read from the bound
 * JSON. setBindingData pulls the bound string from data and stores it as both the prefilled and
 * the current value; updateData writes the current value back under the same binding.
 * InputFieldModelBuilder supplies defaults and is self-typed so subclass builders keep their type
 * through chained calls. Validation is handed to the requestor from SelroRaDelegates.
 */
package com.norledex.android.mobi.selrora.models.formmodels.inputs;

import android.text.TextUtils;
import android.util.Log;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.models.formmodels.FormRowModelOAO;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputFieldBackgroundType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputFieldState;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BaseInputFieldModel extends FormRowModelOAO {
    private FormInputFieldState inputFieldState;
    private String value;
    private String infoStr;
    private boolean hasError;
    private FormInputFieldBackgroundType backgroundType;
    private String hint;
    private RowGroupType parentComponentType;
    private ArrayList<String> errorList;
    private boolean disabled;
    /**
     * Set only through setPrefilledValue; together with the flag below it lets isItemPrefilled
     * tell whether a bound value has since been changed.
     */
    private String prefilledValue;
    private boolean itemInitiallyPrefilled;


    /**
     * The error list starts empty and disabled starts false; neither comes from the builder, nor
     * does the prefilled value.
     */
    public BaseInputFieldModel(InputFieldModelBuilder builder) {
        super(builder);

        this.inputFieldState = builder.inputFieldState;
        this.value = builder.value;
        this.infoStr = builder.infoStr;
        this.hasError = builder.hasError;
        this.backgroundType = builder.backgroundType;
        this.hint = builder.hint;
        this.parentComponentType = builder.parentComponentType;
        this.errorList = new ArrayList();
        this.disabled = false;

    }

    /**
     * Prefixes the row title in bold, so title "Email" and message "Required" give "<b>Email:</b>
     * Required"; an identical formatted message is added only once.
     */
    public void addToErrorList(String errorMsg) {
        String errorMessage = "<b>" + getTitle() + ":</b> " + errorMsg;
        if (!errorList.contains(errorMessage)) {
            errorList.add(errorMessage);
        }
    }

    public FormInputFieldBackgroundType getBackgroundType() {
        return backgroundType;
    }

    public ArrayList<String> getErrorList() {
        return errorList;
    }

    public String getHint() {
        return hint;
    }

    public String getInfoStr() {
        return infoStr;
    }

    public FormInputFieldState getInputFieldState() {
        return inputFieldState;
    }

    public RowGroupType getParentComponentType() {
        return parentComponentType;
    }

    public String getValue() {
        return value;
    }

    public boolean hasError() {
        return hasError;
    }

    public boolean isDisabled() {
        return disabled;
    }

    /**
     * True only if a non-empty prefilled value was set and the current value still equals it;
     * after setValue("x") on a field prefilled with "y" this becomes false.
     */
    public boolean isItemPrefilled() {
        return itemInitiallyPrefilled && !TextUtils.isEmpty(prefilledValue) && prefilledValue.equals(value);
    }

    @Override
    public boolean isOptional() {
        return optional;
    }

    public boolean isValid(boolean testRequiredStatus) {
        return SelroRaDelegates.getRequestor().isModelValid(this, testRequiredStatus);
    }

    /**
     * optString returns an empty string for a missing key, so a missing binding still marks the
     * field as prefilled with "", yet isItemPrefilled stays false because that value is empty.
     * Exceptions are logged and swallowed.
     */
    @Override
    public void setBindingData() {
        super.setBindingData();

        try {

            if (data != null && binding != null) {
                setPrefilledValue(data.optString(binding));
            }
        } catch (Exception e) {
            Log.d("BaseInputFieldModel", "failed to update data");
        }
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setErrorList(ArrayList<String> errorList) {
        this.errorList = errorList;
    }

    /**
     * Clears the stored messages whichever flag is passed, so set the flag before adding messages
     * with addToErrorList.
     */
    public void setHasError(boolean hasError) {
        if (this.errorList != null) {
            this.errorList.clear();
        }
        this.hasError = hasError;
    }

    public void setInputFieldState(FormInputFieldState inputFieldState) {
        this.inputFieldState = inputFieldState;
    }

    /**
     * A null argument is ignored entirely; any other value also replaces the current value.
     */
    public void setPrefilledValue(String prefilledValue) {
        if (prefilledValue != null) {
            this.prefilledValue = prefilledValue;
            this.itemInitiallyPrefilled = true;
            setValue(prefilledValue);
        }
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Writes the value as a string under the binding; with org.json, putting a null value removes
     * the key instead.
     */
    @Override
    public void updateData() {

        try {

            if (data != null && binding != null) {
                data.put(binding, getValue());
            }
        } catch (Exception e) {
            Log.d("BaseInputFieldModel", "failed to update data");
        }
    }

    /**
     * C is the concrete builder type, letting each setter return the subclass builder so its own
     * setters stay chainable; defaults are NORMAL state, UNFOCUSED background and no error.
     */
    public abstract static class InputFieldModelBuilder<T extends BaseInputFieldModel, C extends InputFieldModelBuilder<T, C>> extends FormRowModelBuilder<T, C> {

        private FormInputFieldState inputFieldState = FormInputFieldState.NORMAL;
        private String value;
        private String infoStr;
        private boolean hasError = false;
        private FormInputFieldBackgroundType backgroundType = FormInputFieldBackgroundType.UNFOCUSED;
        private String hint;
        private RowGroupType parentComponentType;


        public InputFieldModelBuilder(String title, JSONObject data, String binding) {
            super(title, data, binding);
        }

        public InputFieldModelBuilder(String title, JSONObject data, JSONArray dataArray, String binding) {
            super(title, data, dataArray, binding);
        }

        @Override
        public abstract T build();

        public C setBackgroundType(FormInputFieldBackgroundType backgroundType) {
            this.backgroundType = backgroundType;
            return (C) this;
        }

        public C setHasError(boolean hasError) {
            this.hasError = hasError;
            return (C) this;
        }

        public C setHint(String hint) {
            this.hint = hint;
            return (C) this;
        }

        public C setInfoStr(String infoStr) {
            this.infoStr = infoStr;
            return (C) this;
        }

        public C setInputFieldState(FormInputFieldState inputFieldState) {
            this.inputFieldState = inputFieldState;
            return (C) this;
        }

        public C setParentComponentType(RowGroupType parentComponentType) {
            this.parentComponentType = parentComponentType;
            return (C) this;
        }

        public C setValue(String value) {
            this.value = value;
            return (C) this;
        }

    }

}
