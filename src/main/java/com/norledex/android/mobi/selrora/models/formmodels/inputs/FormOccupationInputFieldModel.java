/*
 * Extends the text input model to hold four occupation codes, which are read from and written to
 * fixed keys of the shared JSON object rather than to the row's own binding key. setBindingData
 * loads each code and prefills the row with the description code. getValue is overridden to return
 * the description code, so the row's value follows descriptionCode and not what setValue stores in
 * the base model. Labels and category content are set only through setters and are never
 * persisted. updateData replaces null codes with empty strings before writing all four keys.
 */
package com.norledex.android.mobi.selrora.models.formmodels.inputs;

import android.util.Log;

import com.norledex.android.mobi.selrora.types.FormRowType;

import org.json.JSONObject;

public class FormOccupationInputFieldModel extends FormTextInputFieldModel {

    public final static String CATEGORY_CODE_KEY = "occupationCategoryCode";
    public final static String DESCRIPTION_CODE_KEY = "occupationDescriptionCode";
    public final static String DETAIL_DESC_CODE_KEY = "occupationDetailedDescCode";
    public final static String OCCUPATION_CODE_KEY = "occupationCode";


    public final static String logTag = FormOccupationInputFieldModel.class.toString();
    private String categoryContentString;
    private String categoryLabel;
    private String descriptionLabel;
    private String detailedDescLabel;


    private String occupationCode;
    private String detailedDescCode;
    private String descriptionCode;
    private String categoryCode;



    /**
     * No builder fields beyond the text builder's are read. The codes come only from the data
     * through setBindingData, and the marker argument is not stored.
     */
    public FormOccupationInputFieldModel(TextInputFieldModelBuilder builder, FormOccupationMarker marker) {
        super(builder);


        setBindingData();
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryContent() {
        return categoryContentString;
    }

    public String getCategoryLabel() {
        return categoryLabel;
    }

    public String getDescriptionCode() {
        return descriptionCode;
    }

    public String getDescriptionLabel() {
        return descriptionLabel;
    }

    public String getDetailedDescCode() {
        return detailedDescCode;
    }

    public String getDetailedDescLabel() {
        return detailedDescLabel;
    }

    @Override
    public FormRowType getFormRowType() {
        return FormRowType.INPUT_TEXT;
    }

    public String getOccupationCode() {
        return occupationCode;
    }

    @Override
    public String getValue() {
        // Returns the description code instead of the base value, so validation and display use
        // the code set through setBindingData or setDescriptionCode.
        return descriptionCode;
    }

    @Override
    public void setBindingData() {
        // optString falls back to the current field value when a key is absent. During
        // construction these fields are still null, so a missing key leaves the code null.
        categoryCode = data.optString(CATEGORY_CODE_KEY, categoryCode);
        descriptionCode = data.optString(DESCRIPTION_CODE_KEY, descriptionCode);
        detailedDescCode = data.optString(DETAIL_DESC_CODE_KEY, detailedDescCode);
        occupationCode = data.optString(OCCUPATION_CODE_KEY, occupationCode);

        // The row shows the description code as its prefilled value.
        setPrefilledValue(descriptionCode);
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryContent(String categoryContentString) {
        this.categoryContentString = categoryContentString;
    }

    public void setCategoryLabel(String categoryLabel) {
        this.categoryLabel = categoryLabel;
    }

    public void setDescriptionCode(String descriptionCode) {
        this.descriptionCode = descriptionCode;
    }

    public void setDescriptionLabel(String descriptionLabel) {
        this.descriptionLabel = descriptionLabel;
    }

    public void setDetailedDescCode(String detailedDescCode) {
        this.detailedDescCode = detailedDescCode;
    }

    public void setDetailedDescLabel(String detailedDescLabel) {
        this.detailedDescLabel = detailedDescLabel;
    }

    public void setOccupationCode(String occupationCode) {
        this.occupationCode = occupationCode;
    }

    @Override
    public void setValue(String value) {
        // The base value stored here is not what getValue returns.
        super.setValue(value);

    }

    @Override
    public void updateData() {
        // The writes need a non-null binding, even though the binding itself is not used as a key.
        if (data != null && binding != null) {
            try {
                // Null codes become empty strings so that every key is written, since putting null
                // would remove it. The fields themselves are changed too, so the getters return ""
                // after this call.
                if(categoryCode == null){
                    categoryCode = "";
                }
                if(descriptionCode == null){
                    descriptionCode = "";
                }
                if(detailedDescCode == null){
                    detailedDescCode = "";
                }
                if(occupationCode == null){
                    occupationCode = "";
                }
                data.put(CATEGORY_CODE_KEY, categoryCode);
                data.put(DESCRIPTION_CODE_KEY, descriptionCode);
                data.put(DETAIL_DESC_CODE_KEY, detailedDescCode);
                data.put(OCCUPATION_CODE_KEY, occupationCode);

            } catch (Exception e) {
                Log.d(logTag, "failed to update data");
            }
        }
    }

    /**
     * Reuses the text builder and only changes what build returns.
     */
    public static class OccupationInputFieldModelBuilder extends TextInputFieldModelBuilder {

        public OccupationInputFieldModelBuilder(String bindingPath, JSONObject data, String binding, boolean generateDictionary) {
            super(bindingPath, data, binding );
        }

        @Override
        public FormOccupationInputFieldModel build() {
            // The marker argument is always passed as null.
            return new FormOccupationInputFieldModel(this, null);
        }
    }
}
