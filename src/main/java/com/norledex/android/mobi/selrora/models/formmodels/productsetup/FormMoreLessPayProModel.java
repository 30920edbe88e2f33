/*
 * Models a more/less row with a radio title, two checkbox labels with their data values, a tooltip
 * for the second checkbox, instruction texts and an attached checkbox input model. Instances come
 * only from FormMoreLessPayProBuilder.build, since the constructor is private. The constructor
 * copies the builder's values after the base setup and, unlike the cops row, starts no binding
 * step of its own. After building, the setters change values on the model alone, while the
 * checkbox model stays shared with the builder.
 */
package com.norledex.android.mobi.selrora.models.formmodels.productsetup;

import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCheckboxInputFieldModel;
import com.norledex.android.mobi.selrora.types.FormRowType;

import java.util.List;

import org.json.JSONObject;

public class FormMoreLessPayProModel extends MoreLessModel {

    private String moreInfoInstructions;

    private String radioTitle;

    private String chkbox1Text;

    private String chkbox1Data;

    private String chkbox2Text;

    private String chkbox2Tooltip;

    private String chkbox2Data;

    private String additionalInstructions;

    /**
     * Taken by reference from the builder, so the model, the builder and any other holder share
     * one checkbox model object.
     */
    private FormCheckboxInputFieldModel checkboxInputFieldModel;

    /**
     * Every field stays null until its setter runs; the constructor arguments are handed unchanged
     * to MoreLessOAOBuilder.
     */
    public static class FormMoreLessPayProBuilder extends MoreLessOAOBuilder<FormMoreLessPayProModel, FormMoreLessPayProBuilder> {

        private String additionalInstructions;

        private FormCheckboxInputFieldModel checkboxInputFieldModel;

        private String chkbox1Data;

        private String chkbox1Text;

        private String chkbox2Data;

        private String chkbox2Text;

        private String chkbox2Tooltip;

        private String moreInfoInstructions;

        private List<String> radioDescriptions;

        private List<String> radioNames;

        private String radioTitle;

        public FormMoreLessPayProBuilder(String textType, JSONObject json, String contentPath) {
            super(textType, json, contentPath);
        }

        @Override
        public FormMoreLessPayProModel build() {
            return new FormMoreLessPayProModel(this);
        }

        /**
         * Lets callers read the radio title already set on the builder before build; it is null
         * until setRadioTitle is called.
         */
        public String getRadioTitle() {
            return this.radioTitle;
        }

        public FormMoreLessPayProBuilder setAdditionalInstructions(String additionalInstructions) {
            this.additionalInstructions = additionalInstructions;
            return this;
        }

        public FormMoreLessPayProBuilder setCheckboxInputFieldModel(FormCheckboxInputFieldModel formCheckboxInputFieldModel) {
            this.checkboxInputFieldModel = formCheckboxInputFieldModel;
            return this;
        }

        public FormMoreLessPayProBuilder setChkbox1Data(String chkbox1Data) {
            this.chkbox1Data = chkbox1Data;
            return this;
        }

        public FormMoreLessPayProBuilder setChkbox1Text(String chkbox1Text) {
            this.chkbox1Text = chkbox1Text;
            return this;
        }

        public FormMoreLessPayProBuilder setChkbox2Data(String chkbox2Data) {
            this.chkbox2Data = chkbox2Data;
            return this;
        }

        public FormMoreLessPayProBuilder setChkbox2Text(String chkbox2Text) {
            this.chkbox2Text = chkbox2Text;
            return this;
        }

        public FormMoreLessPayProBuilder setChkbox2Tooltip(String chkbox2Tooltip) {
            this.chkbox2Tooltip = chkbox2Tooltip;
            return this;
        }

        public FormMoreLessPayProBuilder setMoreInfoInstructions(String moreInfoInstructions) {
            this.moreInfoInstructions = moreInfoInstructions;
            return this;
        }

        public FormMoreLessPayProBuilder setRadioTitle(String radioTitle) {
            this.radioTitle = radioTitle;
            return this;
        }
    }

    /**
     * Private, so that build is the only way in; base setup from the builder runs first, then the
     * row's own values are copied.
     */
    private FormMoreLessPayProModel(FormMoreLessPayProBuilder formMoreLessPayProBuilder) {
        super(formMoreLessPayProBuilder);
        this.moreInfoInstructions = formMoreLessPayProBuilder.moreInfoInstructions;
        this.radioTitle = formMoreLessPayProBuilder.radioTitle;
        this.chkbox1Text = formMoreLessPayProBuilder.chkbox1Text;
        this.chkbox1Data = formMoreLessPayProBuilder.chkbox1Data;
        this.chkbox2Text = formMoreLessPayProBuilder.chkbox2Text;
        this.chkbox2Tooltip = formMoreLessPayProBuilder.chkbox2Tooltip;
        this.chkbox2Data = formMoreLessPayProBuilder.chkbox2Data;
        this.additionalInstructions = formMoreLessPayProBuilder.additionalInstructions;
        // Copies the reference, not the checkbox model, so changes made through
        // getCheckboxInputFieldModel affect the object the builder was given.
        this.checkboxInputFieldModel = formMoreLessPayProBuilder.checkboxInputFieldModel;
    }

    public String getAdditionalInstructions() {
        return this.additionalInstructions;
    }

    public FormCheckboxInputFieldModel getCheckboxInputFieldModel() {
        return this.checkboxInputFieldModel;
    }

    public String getChkbox1Data() {
        return this.chkbox1Data;
    }

    public String getChkbox1Text() {
        return this.chkbox1Text;
    }

    public String getChkbox2Data() {
        return this.chkbox2Data;
    }

    public String getChkbox2Text() {
        return this.chkbox2Text;
    }

    public String getChkbox2Tooltip() {
        return this.chkbox2Tooltip;
    }

    @Override
    public FormRowType getFormRowType() {
        // Fixed for every instance, whatever values the builder held.
        return FormRowType.FORM_MORELESS_PAYPRO;
    }

    public String getMoreInfoInstructions() {
        return this.moreInfoInstructions;
    }

    /**
     * Reads the model's own field, which setRadioTitle below can change without touching the
     * builder.
     */
    public String getRadioTitle() {
        return this.radioTitle;
    }

    public void setAdditionalInstructions(String additionalInstructions) {
        this.additionalInstructions = additionalInstructions;
    }

    public void setCheckboxInputFieldModel(FormCheckboxInputFieldModel formCheckboxInputFieldModel) {
        // Replaces the checkbox model on this row only; the builder keeps the one it was given.
        this.checkboxInputFieldModel = formCheckboxInputFieldModel;
    }

    public void setChkbox1Data(String chkbox1Data) {
        this.chkbox1Data = chkbox1Data;
    }

    public void setChkbox1Text(String chkbox1Text) {
        this.chkbox1Text = chkbox1Text;
    }

    public void setChkbox2Data(String chkbox2Data) {
        this.chkbox2Data = chkbox2Data;
    }

    public void setChkbox2Text(String chkbox2Text) {
        this.chkbox2Text = chkbox2Text;
    }

    public void setChkbox2Tooltip(String chkbox2Tooltip) {
        this.chkbox2Tooltip = chkbox2Tooltip;
    }

    public void setMoreInfoInstructions(String moreInfoInstructions) {
        this.moreInfoInstructions = moreInfoInstructions;
    }

    public void setRadioTitle(String radioTitle) {
        this.radioTitle = radioTitle;
    }
}
