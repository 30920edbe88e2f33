/*
 * Describes a name entry form item split into title, first, middle and last parts, each parsed as
 * its own TemplateFormItemDTO. The label getters read each part's label without the caller
 * checking whether that part was present in the JSON.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class FormNameInputDTO extends TemplateFormItemDTO {

    @SerializedName("accessibility")
    private AccessibilityDTO accessibility;

    @SerializedName("firstName")
    private TemplateFormItemDTO firstName;

    @SerializedName("lastName")
    private TemplateFormItemDTO lastName;

    @SerializedName("middleName")
    private TemplateFormItemDTO middleName;

    @SerializedName("title")
    private TemplateFormItemDTO title;

    /**
     * Returns null instead of throwing when the part is absent, so a form with no middleName
     * yields a null middle label.
     */
    private String getSubComponentLabel(TemplateFormItemDTO formItemDTO) {

        return (null != formItemDTO) ? formItemDTO.getLabel() : null;
    }

    public AccessibilityDTO getAccessibility() {
        return accessibility;
    }

    public TemplateFormItemDTO getFirstName() {
        return firstName;
    }

    public String getFirstNameLabel() {
        return getSubComponentLabel(firstName);
    }

    public TemplateFormItemDTO getLastName() {
        return lastName;
    }

    public String getLastNameLabel() {
        return getSubComponentLabel(lastName);
    }

    public TemplateFormItemDTO getMiddleName() {
        return middleName;
    }

    public String getMiddleNameLabel() {
        return getSubComponentLabel(middleName);
    }

    public TemplateFormItemDTO getTitle() {
        return title;
    }

    /**
     * Performs the same null check as getSubComponentLabel, written inline.
     */
    public String getTitleLabel() {
        return (null != title) ? title.getLabel() : null;
    }

    public void setFirstName(TemplateFormItemDTO firstName) {
        this.firstName = firstName;
    }

    public void setLastName(TemplateFormItemDTO lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(TemplateFormItemDTO middleName) {
        this.middleName = middleName;
    }

    /**
     * Takes a DataListDTO, which the assignment shows is a TemplateFormItemDTO subtype; Gson still
     * fills title using the declared TemplateFormItemDTO type.
     */
    public void setTitle(DataListDTO title) {
        this.title = title;
    }

}
