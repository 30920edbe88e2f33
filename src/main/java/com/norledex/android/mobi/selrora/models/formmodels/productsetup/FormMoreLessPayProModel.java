/*
 * More/less row reporting FORM_MORELESS_PAYPRO. It holds two checkbox text/data pairs, a tooltip
 * for the second checkbox, instruction strings, a radio title and an attached
 * FormCheckboxInputFieldModel. The constructor is private, so instances come only from the nested
 * builder's build(). The constructor copies the builder's values, and public setters can replace
 * each of them afterwards.
 */
package com.norledex.android.mobi.selrora.models.formmodels.productsetup;

import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCheckboxInputFieldModel;
import com.norledex.android.mobi.selrora.types.FormRowType;

import java.util.List;

import org.json.JSONObject;

public class FormMoreLessPayProModel extends MoreLessModel {

    private String moreInfoInstructions;

    private String radioTitle;

    /**
     * Each checkbox entry is a text string and a data string set independently. Only the second
     * carries a tooltip, and nothing checks that a text has matching data.
     */
    private String chkbox1Text;

    private String chkbox1Data;

    private String chkbox2Text;

    private String chkbox2Tooltip;

    private String chkbox2Data;

    private String additionalInstructions;

    /**
     * Held by reference as supplied to the builder; null if setCheckboxInputFieldModel was never
     * called.
     */
    private FormCheckboxInputFieldModel checkboxInputFieldModel;

    /**
     * Every field starts null. The builder can be read back through getRadioTitle before build()
     * is called.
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

        public FormMoreLessPayProBuilder(String str, JSONObject jSONObject, String str2) {
            super(str, jSONObject, str2);
        }

        @Override
        public FormMoreLessPayProModel build() {
            return new FormMoreLessPayProModel(this);
        }

        /**
         * Returns the title set so far, or null if setRadioTitle has not been called.
         */
        public String getRadioTitle() {
            return this.radioTitle;
        }

        public FormMoreLessPayProBuilder setAdditionalInstructions(String str) {
            this.additionalInstructions = str;
            return this;
        }

        public FormMoreLessPayProBuilder setCheckboxInputFieldModel(FormCheckboxInputFieldModel formCheckboxInputFieldModel) {
            this.checkboxInputFieldModel = formCheckboxInputFieldModel;
            return this;
        }

        public FormMoreLessPayProBuilder setChkbox1Data(String str) {
            this.chkbox1Data = str;
            return this;
        }

        public FormMoreLessPayProBuilder setChkbox1Text(String str) {
            this.chkbox1Text = str;
            return this;
        }

        public FormMoreLessPayProBuilder setChkbox2Data(String str) {
            this.chkbox2Data = str;
            return this;
        }

        public FormMoreLessPayProBuilder setChkbox2Text(String str) {
            this.chkbox2Text = str;
            return this;
        }

        public FormMoreLessPayProBuilder setChkbox2Tooltip(String str) {
            this.chkbox2Tooltip = str;
            return this;
        }

        public FormMoreLessPayProBuilder setMoreInfoInstructions(String str) {
            this.moreInfoInstructions = str;
            return this;
        }

        public FormMoreLessPayProBuilder setRadioTitle(String str) {
            this.radioTitle = str;
            return this;
        }
    }

    /**
     * Private, yet reachable from the nested builder, because a nested class may call its
     * enclosing class's private constructor.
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
        return FormRowType.FORM_MORELESS_PAYPRO;
    }

    public String getMoreInfoInstructions() {
        return this.moreInfoInstructions;
    }

    public String getRadioTitle() {
        return this.radioTitle;
    }

    public void setAdditionalInstructions(String str) {
        this.additionalInstructions = str;
    }

    /**
     * Replaces only this model's reference; the builder that created it keeps its own.
     */
    public void setCheckboxInputFieldModel(FormCheckboxInputFieldModel formCheckboxInputFieldModel) {
        this.checkboxInputFieldModel = formCheckboxInputFieldModel;
    }

    public void setChkbox1Data(String str) {
        this.chkbox1Data = str;
    }

    public void setChkbox1Text(String str) {
        this.chkbox1Text = str;
    }

    public void setChkbox2Data(String str) {
        this.chkbox2Data = str;
    }

    public void setChkbox2Text(String str) {
        this.chkbox2Text = str;
    }

    public void setChkbox2Tooltip(String str) {
        this.chkbox2Tooltip = str;
    }

    public void setMoreInfoInstructions(String str) {
        this.moreInfoInstructions = str;
    }

    public void setRadioTitle(String str) {
        this.radioTitle = str;
    }
}
