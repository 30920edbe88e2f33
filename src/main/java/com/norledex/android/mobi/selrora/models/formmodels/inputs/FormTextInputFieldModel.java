/*
 * Holds one text input row of a form, built through the nested TextInputFieldModelBuilder. Its
 * constructor copies the builder's settings and then prefills the field from the inherited data
 * object at its binding key. updateData goes the other way, writing the current value back into
 * that same JSON object, converted by the binding type. Both directions share data, binding and
 * inputBindingType, so the binding type must be set on the builder before build. getMaxLength asks
 * the requestor delegate on every call and falls back to the builder's length only when no
 * per-binding limit is given.
 */
package com.norledex.android.mobi.selrora.models.formmodels.inputs;

import android.util.Log;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.FormTextInputDTO;
import com.norledex.android.mobi.selrora.types.FormRowType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputBindingType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputFieldFormatType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;

import org.json.JSONObject;

public class FormTextInputFieldModel
        extends BaseInputFieldModel {

    /**
     * Because toString on a Class puts "class " before the qualified name, the tag reads that way;
     * both catch blocks log with it.
     */
    public static final String TAG = FormTextInputFieldModel.class.toString();

    private String contentDescription;

    private String singularContentDescription;

    /**
     * Builder value, 0 if setMaxLength was never called; getMaxLength returns it only when the
     * requestor reports no limit for this binding.
     */
    private int maxLength;

    private FormInputTextType textType;

    private FormInputFieldFormatType formatType;

    /**
     * Chooses float, int or string handling in both setBindingData and updateData; the builder
     * starts it at BINDING_STRING.
     */
    private FormInputBindingType inputBindingType;

    private final FormTextInputDTO.FormInstructionVisualType instructionVisualType;

    public FormTextInputFieldModel(TextInputFieldModelBuilder builder) {
        super(builder);
        this.maxLength = builder.maxLength;
        this.textType = builder.textType;
        this.formatType = builder.formatType;
        this.inputBindingType = builder.inputBindingType;
        this.instructionVisualType = builder.instructionVisualType;
        // Runs last because the switch inside reads inputBindingType, which must already be
        // assigned; a null binding type set on the builder makes that switch throw, which the
        // catch only logs, so nothing is prefilled.
        setBindingData();
    }

    public String getContentDescription() {
        return this.contentDescription;
    }

    /**
     * Return the corresponding form row type for the current form row
     */
    @Override
    public FormRowType getFormRowType() {
        return FormRowType.INPUT_TEXT;
    }

    public FormInputFieldFormatType getFormatType() {
        return this.formatType;
    }

    public FormTextInputDTO.FormInstructionVisualType getInstructionVisualType() {
        return this.instructionVisualType;
    }

    /**
     * Asks the requestor about the full binding path on each call, so the limit can change between
     * calls. If the requestor answers 10 while the builder set 50, the result is 10; only the
     * requestor's invalid constant gives back 50.
     */
    public int getMaxLength() {
        String fullBindingPath = getFullBindingPath();
        int maxLengthFromRequestor = SelroRaDelegates.getRequestor().maxLengthForBinding(fullBindingPath);
        if (maxLengthFromRequestor != SelroRaDelegates.getRequestor().const_INVALID_MAX_LENGTH()) {
            return maxLengthFromRequestor;
        }
        return this.maxLength;
    }

    public String getSingularContentDescription() {
        return this.singularContentDescription;
    }

    public FormInputTextType getTextType() {
        return this.textType;
    }

    @Override
    public void setBindingData() {
        try {
            // With no data object or no binding, nothing is prefilled and nothing is logged.
            if (this.data != null && this.binding != null) {
                String bindingString = this.binding;
                switch (this.inputBindingType) {
                    case BINDING_FLOAT:
                        // optDouble gives NaN for a missing key, so that case prefills as empty.
                        // A double prints with a decimal point, so 5 becomes "5.0".
                        double floatValue = this.data.optDouble(this.binding);
                        setPrefilledValue(Double.isNaN(floatValue) ? "" : String.valueOf(floatValue));
                        break;
                    case BINDING_INT:
                        // optInt yields 0 for a missing or non-numeric key, so such a field
                        // prefills as "0", unlike the float case.
                        setPrefilledValue(String.valueOf(this.data.optInt(this.binding)));
                        break;
                    default:
                        // optString returns an empty string for a missing key, so this case
                        // prefills empty rather than null.
                        String data = this.data.optString(this.binding);
                        /* City values are truncated to 24 characters */
                        if (bindingString.equalsIgnoreCase("city") && data != null && data.length() > 24) {
                            data = data.substring(0, 24);
                        }
                        setPrefilledValue(data);
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception while reading is only logged, and the prefilled value stays as it was.
            Log.d(TAG, "failed to update data");
        }
    }

    public void setContentDescription(String str) {
        this.contentDescription = str;
    }

    public void setSingularContentDescription(String str) {
        this.singularContentDescription = str;
    }

    public void setTextType(FormInputTextType formInputTextType) {
        this.textType = formInputTextType;
    }

    @Override
    public void updateData() {
        // Writes nothing when data, binding or the value is null, or when the binding contains
        // occupation anywhere, as in a path ending in occupation.
        if (this.data != null && this.binding != null && getValue() != null && !this.binding.contains("occupation")) {
            try {
                switch (this.inputBindingType) {
                    case BINDING_FLOAT:
                        // A value that does not parse as a double, such as "abc" or an empty
                        // string, throws NumberFormatException, which is caught below, so the JSON
                        // keeps its old value.
                        this.data.put(this.binding, Double.valueOf(getValue()).doubleValue());
                        return;
                    case BINDING_INT:
                        // The int is stored as a double, so "7" becomes 7.0 in the JSON; "7.5"
                        // fails Integer.valueOf and is only logged.
                        this.data.put(this.binding, (double) Integer.valueOf(getValue()).intValue());
                        return;
                    default:
                        if (this.formatType == FormInputFieldFormatType.POSTAL_CODE_FORMAT) {
                            // Whitespace is removed from the field's own value before storing, so
                            // "K1A 0B1" becomes "K1A0B1" both in the field and in the JSON.
                            setValue(getValue().replaceAll("\\s+", ""));
                        }
                        this.data.put(this.binding, getValue());
                        return;
                }
            } catch (Exception e) {
                Log.d(TAG, "failed to update data");
            }
        } else {
            return;
        }
    }

    /**
     * Collects the text settings; key, object and formVersion go straight to the base builder, and
     * build hands this builder to the constructor, which prefills on creation.
     */
    public static class TextInputFieldModelBuilder
            extends BaseInputFieldModel.InputFieldModelBuilder<FormTextInputFieldModel, TextInputFieldModelBuilder> {
        private FormInputFieldFormatType formatType;

        private FormTextInputDTO.FormInstructionVisualType instructionVisualType = FormTextInputDTO.FormInstructionVisualType.DEFAULT;

        private int maxLength;

        private FormInputTextType textType;

        private FormInputBindingType inputBindingType = FormInputBindingType.BINDING_STRING;

        public TextInputFieldModelBuilder(String key, JSONObject object, String formVersion) {
            super(key, object, formVersion);
        }

        /**
         * Builder method for a FormTextInputFieldModel object
         */
        @Override
        public FormTextInputFieldModel build() {
            return new FormTextInputFieldModel(this);
        }

        public TextInputFieldModelBuilder setBindingType(FormInputBindingType formInputBindingType) {
            this.inputBindingType = formInputBindingType;
            return this;
        }

        public TextInputFieldModelBuilder setFormatType(FormInputFieldFormatType formInputFieldFormatType) {
            this.formatType = formInputFieldFormatType;
            return this;
        }

        public TextInputFieldModelBuilder setInstructionVisualType(FormTextInputDTO.FormInstructionVisualType formInstructionVisualType) {
            this.instructionVisualType = formInstructionVisualType;
            return this;
        }

        public TextInputFieldModelBuilder setMaxLength(int i) {
            this.maxLength = i;
            return this;
        }

        public TextInputFieldModelBuilder setTextType(FormInputTextType formInputTextType) {
            this.textType = formInputTextType;
            return this;
        }
    }
}
