/*
 * Checkbox input row whose checked state is kept in step with the bound JSON as a boolean. The
 * constructor copies the builder's texts and flags and then calls setBindingData, which reads the
 * bound boolean and passes it to setSelected; setSelected stores the state, mirrors it as the
 * string value and calls updateData to write it back. Data can live in a plain JSONObject, in an
 * element of dataArray picked by the index found in fullBindingPath, or both.
 */
package com.norledex.android.mobi.selrora.models.formmodels.inputs;

import android.util.Log;

import com.norledex.android.mobi.selrora.types.FormRowType;
import com.norledex.android.mobi.selrora.utils.SelroRaStringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class FormCheckboxInputFieldModel extends BaseInputFieldModel {
    /**
     * Class.toString gives "class " followed by the fully qualified name, and that whole string is
     * the log tag.
     */
    public static final String LOG_TAG = FormCheckboxInputFieldModel.class.toString();
    private String descriptionText;
    private String footerText;
    private boolean isSelected;
    private boolean isCrossSell;
    private boolean isBlueFrame;
    private String accessibilityHint;
    private String accessibilityChecked;
    private String accessibilityUnchecked;

    /**
     * Because setBindingData runs last, the builder's isSelected survives only when binding is
     * null; otherwise it is replaced by the bound value, which is false when the key is missing.
     */
    public FormCheckboxInputFieldModel(FormCheckboxModelBuilder builder, FormInputHolder anchor) {
        super(builder);
        this.descriptionText = builder.descriptionText;
        this.footerText = builder.footerText;
        this.isSelected = builder.isSelected;
        this.isCrossSell = builder.isCrossSell;
        this.isBlueFrame = builder.isBlueFrame;
        this.accessibilityHint = builder.accessibilityHint;
        this.accessibilityChecked = builder.accessibilityChecked;
        this.accessibilityUnchecked = builder.accessibilityUnchecked;
        setBindingData();
    }

    public String getAccessibilityChecked() {
        return accessibilityChecked;
    }

    public String getAccessibilityHint() {
        return accessibilityHint;
    }

    public String getAccessibilityUnchecked() {
        return accessibilityUnchecked;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public String getFooterText() {
        return footerText;
    }

    @Override
    public FormRowType getFormRowType() {
        return FormRowType.CHECK_BOX;
    }

    public boolean isBlueFrame() {
        return isBlueFrame;
    }

    public boolean isCrossSell() {
        return isCrossSell;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAccessibilityChecked(String accessibilityChecked) {
        this.accessibilityChecked = accessibilityChecked;
    }

    public void setAccessibilityHint(String accessibilityHint) {
        this.accessibilityHint = accessibilityHint;
    }

    public void setAccessibilityUnchecked(String accessibilityUnchecked) {
        this.accessibilityUnchecked = accessibilityUnchecked;
    }

    /**
     * Does not call the base version, so no prefilled value is recorded. When both sources exist,
     * the data object is read after the array element and its value wins; optBoolean yields false
     * for a missing key.
     */
    @Override
    public void setBindingData() {
        try {
            if (binding != null) {
                Boolean value = false;
                if (dataArray != null) {
                    // An index of -1 means no array position was found in the path, so the array
                    // is skipped.
                    int index = SelroRaStringUtils.findArrayIndex(fullBindingPath);
                    if (index != -1) {
                        value = ((JSONObject) dataArray.get(index)).optBoolean(binding);
                    }
                }
                if (data != null) {
                    value = data.optBoolean(binding);
                }

                setSelected(value);
            }



        } catch (Exception e) {
            Log.d(LOG_TAG, "failed to update data");
        }
    }

    /**
     * The value string becomes "true" or "false", and updateData runs on every call, so
     * constructing a model with a binding already writes the state back into the bound JSON.
     */
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
        setValue(Boolean.toString(isSelected));
        updateData();
    }

    /**
     * Unlike the base method, this stores a JSON boolean rather than the value string, in the
     * array element and in data when each is present.
     */
    @Override
    public void updateData() {
        try {
            if (dataArray != null) {
                int index = SelroRaStringUtils.findArrayIndex(fullBindingPath);
                if (index != -1)  {
                    ((JSONObject) dataArray.get(index)).put(binding, isSelected);
                }
            }

            // No binding check is made here; a null name makes put throw a JSONException, which
            // the catch below logs.
            if (data != null) {
                data.put(binding, isSelected);
            }
        } catch (Exception e) {
            Log.d(LOG_TAG, "failed to update data");
        }
    }

    /**
     * The two constructors match the base builder: one takes a single data object, the other also
     * takes the array whose element holds the checkbox value.
     */
    public static class FormCheckboxModelBuilder extends InputFieldModelBuilder<FormCheckboxInputFieldModel, FormCheckboxModelBuilder> {
        private String descriptionText;
        private String footerText;
        private boolean isSelected;
        private boolean isCrossSell = false;
        private boolean isBlueFrame = false;
        private String accessibilityHint;
        private String accessibilityChecked;
        private String accessibilityUnchecked;

        public FormCheckboxModelBuilder(String title, JSONObject data, String binding) {
            super(title, data, binding);
        }

        public FormCheckboxModelBuilder(String title, JSONObject data, JSONArray dataArray, String binding) {
            super(title, data, dataArray, binding);
        }

        @Override
        public FormCheckboxInputFieldModel build() {
            return new FormCheckboxInputFieldModel(this, null);
        }

        public FormCheckboxModelBuilder setAccessibilityChecked(String accessibilityChecked) {
            this.accessibilityChecked = accessibilityChecked;
            return this;
        }

        public FormCheckboxModelBuilder setAccessibilityHint(String accessibilityHint) {
            this.accessibilityHint = accessibilityHint;
            return this;
        }

        public FormCheckboxModelBuilder setAccessibilityUnchecked(String accessibilityUnchecked) {
            this.accessibilityUnchecked = accessibilityUnchecked;
            return this;
        }

        public FormCheckboxModelBuilder setDescriptionText(String descriptionText) {
            this.isBlueFrame = true; // if a description text is set, set blue frame to true
            this.descriptionText = descriptionText;
            return this;
        }

        public FormCheckboxModelBuilder setFooterText(String footerText) {
            this.footerText = footerText;
            return this;
        }

        /**
         * The last call wins, so calling this after setDescriptionText can turn the blue frame off
         * again.
         */
        public FormCheckboxModelBuilder setIsBlueFrame(boolean isBlueFrame) {
            this.isBlueFrame = isBlueFrame;
            return this;
        }

        public FormCheckboxModelBuilder setIsCrossSell(boolean isCrossSell) {
            this.isCrossSell = isCrossSell;
            return this;
        }

        public FormCheckboxModelBuilder setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
            return this;
        }

    }
}
