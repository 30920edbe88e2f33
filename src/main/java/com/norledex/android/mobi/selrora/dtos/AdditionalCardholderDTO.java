/*
 * Describes the form section for adding an additional cardholder, mapped by Gson on top of
 * MoreLessDTO. It carries a list of items, an image, and label strings for add, remove, removal
 * instructions and a balance sub-header. It also holds a nested group of input definitions for the
 * extra cardholder's name, birth date, address and phone. Two checkpoint entries sit beside these,
 * one typed as a general form item and one as a checkpoint input.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AdditionalCardholderDTO extends MoreLessDTO {

    /**
     * Non-static inner class grouping the four input definitions for the extra cardholder; it has
     * getters only, so its fields come from the "additionalCardHolder" JSON object.
     */
    public class ExtraAdditionalCardHolderDTO implements Serializable {

        @SerializedName("name")
        private FormNameInputDTO name;

        @SerializedName("dateOfBirth")
        private FormDobInputDTO dateOfBirth;

        @SerializedName("address")
        private FormAddressInputDTO address;

        @SerializedName("phone")
        private PhoneDTO phone;

        public FormAddressInputDTO getAddress() {
            return address;
        }

        public FormDobInputDTO getDateOfBirth() {
            return dateOfBirth;
        }

        public FormNameInputDTO getName() {
            return name;
        }

        public PhoneDTO getPhone() {
            return phone;
        }
    }

    @SerializedName("list")
    private ArrayList<ListItemDTO> list;

    @SerializedName("image")
    private ImageDTO image;

    @SerializedName("additionalCardHolder")
    private ExtraAdditionalCardHolderDTO additionalCardHolder;

    /**
     * The JSON key and the setter setAddJointApplicatCheckpoint use a spelling that differs from
     * the field and getter names. The annotation string, not the field name, decides which key
     * fills this field.
     */
    @SerializedName("addJointApplicatCheckpoint")
    private TemplateFormItemDTO addJointApplicantCheckpoint;

    /**
     * This checkpoint is a FormCheckpointInputDTO with only a getter, unlike the one above, which
     * is a TemplateFormItemDTO with a setter.
     */
    @SerializedName("additionalCardholderCheckpoint")
    private FormCheckpointInputDTO additionalCardholderCheckpoint;

    @SerializedName("subHeaderBalance")
    private String subHeaderBalance;

    @SerializedName("addLabel")
    private String addLabel;

    @SerializedName("removeLabel")
    private String removeLabel;

    @SerializedName("removeInstructions")
    private String removeInstructions;

    public TemplateFormItemDTO getAddJointApplicantCheckpoint() {
        return addJointApplicantCheckpoint;
    }

    public String getAddLabel() {
        return addLabel;
    }

    public ExtraAdditionalCardHolderDTO getAdditionalCardHolder() {
        return additionalCardHolder;
    }

    public FormCheckpointInputDTO getAdditionalCardholderCheckpoint() {
        return additionalCardholderCheckpoint;
    }

    public ImageDTO getImage() {
        return image;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it change this object's list.
     */
    public ArrayList<ListItemDTO> getList() {
        return list;
    }

    public String getRemoveInstructions() {
        return removeInstructions;
    }

    public String getRemoveLabel() {
        return removeLabel;
    }

    public String getSubHeaderBalance() {
        return subHeaderBalance;
    }

    public void setAddJointApplicatCheckpoint(TemplateFormItemDTO checkpointDto) {
        addJointApplicantCheckpoint = checkpointDto;
    }

    public void setAddLabel(String addLabel) {
        this.addLabel = addLabel;
    }

    public void setAdditionalCardHolder(ExtraAdditionalCardHolderDTO additionalCardHolder) {
        this.additionalCardHolder = additionalCardHolder;
    }

    public void setImage(ImageDTO image) {
        this.image = image;
    }

    public void setList(ArrayList<ListItemDTO> list) {
        this.list = list;
    }

    public void setRemoveInstructions(String removeInstructions) {
        this.removeInstructions = removeInstructions;
    }

    public void setRemoveLabel(String removeLabel) {
        this.removeLabel = removeLabel;
    }

    public void setSubHeaderBalance(String subHeaderBalance) {
        this.subHeaderBalance = subHeaderBalance;
    }

}
