/*
 * Models a date input row bound to one JSON key. Its only extra state is the showNoInitDate flag,
 * which is copied from the builder and can be changed afterwards. The constructor calls
 * setBindingData to prefill the row, and updateData writes getValue back under the binding key
 * unchanged.
 */
package com.norledex.android.mobi.selrora.models.formmodels.inputs;

import android.util.Log;

import com.norledex.android.mobi.selrora.types.FormRowType;

import org.json.JSONObject;

public class FormDateInputFieldModel extends BaseInputFieldModel {

    public final static String logTag = FormDateInputFieldModel.class.toString();

    /**
     * Package-visible and false unless the builder or the setter changes it.
     */
    boolean showNoInitDate;

    public FormDateInputFieldModel(DateInputFieldModelBuilder builder, FormInputContract contract) {
        super(builder);
        this.showNoInitDate = builder.showNoInitDate;

        setBindingData();
    }

    @Override
    public FormRowType getFormRowType() {
        return FormRowType.INPUT_DATE;
    }

    public boolean isShowNoInitDate() {
        return showNoInitDate;
    }


    public void setShowNoInitDate(boolean showNoInitDate) {
        this.showNoInitDate = showNoInitDate;
    }

    @Override
    public void updateData() {
        try {
            if (data != null && binding != null) {
                // The value is written as is. With org.json, putting a null value removes any
                // existing mapping for the key, so a cleared date deletes the key instead of
                // storing an empty string.
                data.put(binding, getValue());
            }
        } catch (Exception e) {
            Log.d(logTag, "failed to update data");
        }
    }

    public static class DateInputFieldModelBuilder extends InputFieldModelBuilder<FormDateInputFieldModel, DateInputFieldModelBuilder> {

        boolean showNoInitDate;


        public DateInputFieldModelBuilder(String bindingPath, JSONObject data, String binding) {
            super(bindingPath, data, binding);
        }

        public boolean isShowNoInitDate() {
            return showNoInitDate;
        }

        public DateInputFieldModelBuilder setShowNoInitDate(boolean param) {
            showNoInitDate = param;
            return this;
        }

        @Override
        public FormDateInputFieldModel build() {
            // The contract argument is always passed as null.
            return new FormDateInputFieldModel(this, null);
        }
    }
}
