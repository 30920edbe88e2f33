/*
 * Models a currency amount input row bound to one key of a shared JSON object. The constructor
 * copies the builder settings and then calls setBindingData, which reads the stored number and
 * prefills it as text. setValue turns typed text into a BigDecimal and floors it to two decimals
 * or to a whole number, based on isAllowDecimal. updateData writes the result back as a string.
 * The maximum length and the decimal rule are first looked up by full binding path through the
 * SelroRaDelegates requestor, and the builder values are used only when that lookup gives nothing.
 */
package com.norledex.android.mobi.selrora.models.formmodels.inputs;

import android.util.Log;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.types.FormRowType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputFieldFormatType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;
import com.norledex.android.mobi.selrora.validation.types.ValidationRuleName;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

public class FormCurrencyInputFieldModel extends BaseInputFieldModel {

    public final static String logTag = FormTextInputFieldModel.class.toString();
    private FormInputFieldFormatType validateTypes;
    private int maxLength;
    private boolean allowDecimal;
    private FormInputTextType textType;

    public FormCurrencyInputFieldModel(CurrencyInputFieldModelBuilder builder, FormInputProvider provider) {
        super(builder);

        this.maxLength = builder.maxLength;
        this.textType = builder.textType;
        this.validateTypes = builder.validateTypes;
        this.allowDecimal = builder.allowDecimal;

        setBindingData();
    }

    @Override
    public FormRowType getFormRowType() {
        return FormRowType.CURRENCY_TEXT;
    }

    /**
     * Asks the requestor for a length registered under the full binding path. The sentinel
     * const_INVALID_MAX_LENGTH means nothing is registered, so the builder value is used instead
     * (default 9).
     */
    public int getMaxLength() {
        int staticMaxLength = SelroRaDelegates.getRequestor().maxLengthForBinding(getFullBindingPath());
        if (staticMaxLength == SelroRaDelegates.getRequestor().const_INVALID_MAX_LENGTH()) {
            return maxLength;
        } else {
            return staticMaxLength;
        }
    }

    public FormInputTextType getTextType() {
        return textType;
    }

    public FormInputFieldFormatType getValidateTypes() {
        return validateTypes;
    }

    /**
     * The requestor's number type for the path is compared against the rule names: IS_DOUBLE gives
     * true and IS_INTEGER gives false. Any other answer, including null, logs an error and falls
     * back to the builder flag, which defaults to true.
     */
    public boolean isAllowDecimal() {
        if (ValidationRuleName.IS_DOUBLE.getName().equals(SelroRaDelegates.getRequestor().numberTypeForBinding(getFullBindingPath()))) {
            return true;
        } else if (ValidationRuleName.IS_INTEGER.getName().equals(SelroRaDelegates.getRequestor().numberTypeForBinding(getFullBindingPath()))) {
            return false;
        }
        Log.e(logTag, "Couldn't find isAllowDecimal for " + getFullBindingPath() + "so we're using " + allowDecimal);
        return allowDecimal;
    }

    @Override
    public void setBindingData() {
        super.setBindingData();
        try {
            if (data != null && binding != null) {
                // optDouble yields NaN when the key is missing or not numeric, and String.valueOf
                // turns that into "NaN", so the check below skips the prefill. A stored 100
                // becomes "100.0" and 12.5 becomes "12.5".
                String returnVal = String.valueOf(data.optDouble(binding));

                if (!returnVal.equals("NaN")) {
                    setPrefilledValue(returnVal);
                }
            }
        } catch (Exception e) {
            Log.d(logTag, "failed to update data");
        }
    }

    @Override
    public void setValue(String inputStringValue) {
        if (inputStringValue != null && !inputStringValue.isEmpty()) {
            // Text that is not a number, such as "12a", makes the BigDecimal constructor throw
            // NumberFormatException, and that exception is not caught here.
            BigDecimal valueDecimal = new BigDecimal(inputStringValue);
            if (isAllowDecimal()) {
                // FLOOR rounds toward negative infinity, so "12.349" becomes "12.34", "-1.005"
                // becomes "-1.01", and "5" is padded to "5.00". In the whole-number branch "7.9"
                // becomes "7".
                valueDecimal = valueDecimal.setScale(2, RoundingMode.FLOOR);
            } else {
                valueDecimal = valueDecimal.setScale(0, RoundingMode.FLOOR);
            }

            super.setValue(valueDecimal.toString());
        } else {
            // Null or empty input clears the stored value instead of parsing it.
            super.setValue(null);
        }
    }

    @Override
    public void updateData() {
        try {
            // The value is written as a string, not a JSON number. When there is no value, an
            // empty string is written so the key is still present; a JSONException is only logged.
            if (data != null && binding != null && getValue() != null && !getValue().isEmpty()) {
                data.put(binding, getValue());

            } else if (data != null && binding != null) {
                data.put(binding, "");
            }
        } catch (Exception e) {
            Log.d(logTag, "failed to update data");
        }
    }

    public static class CurrencyInputFieldModelBuilder extends InputFieldModelBuilder<FormCurrencyInputFieldModel, CurrencyInputFieldModelBuilder> {

        private FormInputFieldFormatType validateTypes;
        /**
         * Fallback used only when the requestor has no static length for this binding path.
         */
        private int maxLength = 9;
        private FormInputTextType textType;
        private boolean allowDecimal = true;

        public CurrencyInputFieldModelBuilder(String bindingPath, JSONObject data, String binding) {
            super(bindingPath, data, binding);
        }

        public CurrencyInputFieldModelBuilder setAllowDecimal(boolean param) {
            allowDecimal = param;
            return this;
        }

        public CurrencyInputFieldModelBuilder setMaxLength(int param) {
            maxLength = param;
            return this;
        }


        public CurrencyInputFieldModelBuilder setTextType(FormInputTextType param) {
            textType = param;
            return this;
        }

        public CurrencyInputFieldModelBuilder setValidateTypes(FormInputFieldFormatType param) {
            validateTypes = param;
            return this;
        }

        @Override
        public FormCurrencyInputFieldModel build() {
            // The provider argument is always passed as null.
            return new FormCurrencyInputFieldModel(this, null);
        }
    }
}
