/*
 * Describes an email input as a main field and a confirmation field, each a hint object, plus one
 * shared placeholder string; every part can be read and replaced through plain accessors.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class FormEmailInputDTO extends TemplateFormItemDTO {
    /**
     * The JSON keys main and confirm map onto mainEmail and confirmEmail, so search payloads by
     * the shorter names.
     */
    @SerializedName("main")
    private DataFieldHintDTO mainEmail;
    @SerializedName("confirm")
    private DataFieldHintDTO confirmEmail;
    @SerializedName("placeHolder")
    private String placeHolder;

    public DataFieldHintDTO getConfirmEmail() {
        return confirmEmail;
    }

    public DataFieldHintDTO getMainEmail() {
        return mainEmail;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }

    public void setConfirmEmail(DataFieldHintDTO confirmEmail) {
        this.confirmEmail = confirmEmail;
    }

    public void setMainEmail(DataFieldHintDTO mainEmail) {
        this.mainEmail = mainEmail;
    }

}
