/*
 * Models a more/less product row that offers radio choices and instruction texts, built through
 * FormCopsOAOBuilder, whose values the constructor copies before calling setBindingData.
 * setPrefilledValue is overridden so that any non-empty prefill also marks the row as added and
 * collapsed. isSmartPlusCopsIncluded reads copsIncluded as a flag, and the remaining members
 * mostly get and set the values taken from the builder.
 */
package com.norledex.android.mobi.selrora.models.formmodels.productsetup;

import com.norledex.android.mobi.selrora.types.FormRowType;

import java.util.List;

import org.json.JSONObject;

public class FormCopsModel extends MoreLessModel {

    private String additionalInstructions;
    private String copsIncluded;
    private String moreInfoInstructions;
    /**
     * The three radio lists are taken by reference from the builder, so later changes to the lists
     * passed in also show up here.
     */
    private List<String> radioData;
    private List<String> radioDescriptions;
    private List<String> radioNames;
    private String radioTitle;

    public FormCopsModel(FormCopsOAOBuilder formCopsOAOBuilder) {
        super(formCopsOAOBuilder);
        this.radioTitle = formCopsOAOBuilder.radioTitle;
        this.radioNames = formCopsOAOBuilder.radioNames;
        this.radioDescriptions = formCopsOAOBuilder.radioDescriptions;
        this.radioData = formCopsOAOBuilder.radioData;
        this.moreInfoInstructions = formCopsOAOBuilder.moreInfoInstructions;
        this.additionalInstructions = formCopsOAOBuilder.additionalInstructions;
        this.copsIncluded = formCopsOAOBuilder.copsIncluded;
        // Runs last, after all fields are copied; any prefill it sets passes through the override
        // below, which may mark the row added and collapsed.
        setBindingData();
    }

    public String getAdditionalInstructions() {
        return this.additionalInstructions;
    }

    public String getCopsIncluded() {
        return this.copsIncluded;
    }

    @Override
    public FormRowType getFormRowType() {
        return FormRowType.FORM_MORELESS_COPS;
    }

    public String getMoreInfoInstructions() {
        return this.moreInfoInstructions;
    }

    public List<String> getRadioData() {
        return this.radioData;
    }

    public List<String> getRadioDescriptions() {
        return this.radioDescriptions;
    }

    public List<String> getRadioNames() {
        return this.radioNames;
    }

    public String getRadioTitle() {
        return this.radioTitle;
    }

    /**
     * True only for the exact string "1"; null, "0", "true" or " 1" all give false.
     */
    public boolean isSmartPlusCopsIncluded() {
        String included = this.copsIncluded;
        return included != null && included.equals("1");
    }

    public void setAdditionalInstructions(String additionalInstructions) {
        this.additionalInstructions = additionalInstructions;
    }

    public void setCopsIncluded(String copsIncluded) {
        this.copsIncluded = copsIncluded;
    }

    public void setMoreInfoInstructions(String moreInfoInstructions) {
        this.moreInfoInstructions = moreInfoInstructions;
    }

    @Override
    public void setPrefilledValue(String prefilledValue) {
        super.setPrefilledValue(prefilledValue);
        // The base stores the value first, even when it is empty. A null or empty prefill leaves
        // the added and expanded flags as they were rather than clearing them, while a value such
        // as "2" marks the row added and collapsed.
        if (prefilledValue != null && !prefilledValue.equals("")) {
            setIsAdded(true);
            setIsExpanded(false);
        }
    }

    public void setRadioData(List<String> radioData) {
        this.radioData = radioData;
    }

    public void setRadioDescriptions(List<String> radioDescriptions) {
        this.radioDescriptions = radioDescriptions;
    }

    public void setRadioNames(List<String> radioNames) {
        this.radioNames = radioNames;
    }

    public void setRadioTitle(String radioTitle) {
        this.radioTitle = radioTitle;
    }

    /**
     * Fields stay null until their setters are called; the three constructor arguments go
     * unchanged to MoreLessOAOBuilder.
     */
    public static class FormCopsOAOBuilder extends MoreLessOAOBuilder<FormCopsModel, FormCopsOAOBuilder> {
        private String additionalInstructions;
        private String copsIncluded;
        private String moreInfoInstructions;
        private List<String> radioData;
        private List<String> radioDescriptions;
        private List<String> radioNames;
        private String radioTitle;

        public FormCopsOAOBuilder(String textType, JSONObject json, String contentPath) {
            super(textType, json, contentPath);
        }

        @Override
        public FormCopsModel build() {
            return new FormCopsModel(this);
        }

        public FormCopsOAOBuilder setAdditionalInstructions(String additionalInstructions) {
            this.additionalInstructions = additionalInstructions;
            return this;
        }

        public FormCopsOAOBuilder setCopsIncluded(String copsIncluded) {
            this.copsIncluded = copsIncluded;
            return this;
        }

        public FormCopsOAOBuilder setMoreInfoInstructions(String moreInfoInstructions) {
            this.moreInfoInstructions = moreInfoInstructions;
            return this;
        }

        public FormCopsOAOBuilder setRadioData(List<String> radioData) {
            this.radioData = radioData;
            return this;
        }

        public FormCopsOAOBuilder setRadioDescriptions(List<String> radioDescriptions) {
            this.radioDescriptions = radioDescriptions;
            return this;
        }

        public FormCopsOAOBuilder setRadioNames(List<String> radioNames) {
            this.radioNames = radioNames;
            return this;
        }

        public FormCopsOAOBuilder setRadioTitle(String radioTitle) {
            this.radioTitle = radioTitle;
            return this;
        }
    }
}
