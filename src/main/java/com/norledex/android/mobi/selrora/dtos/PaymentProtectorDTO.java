/*
 * Form item with instruction text, expand and collapse labels, add and remove labels with removal
 * instructions, an image, a list of ListItemDTO entries and a nested MoreInfoDTO. MoreInfoDTO is
 * itself a form item carrying its own instructions, additional instructions, a second list and an
 * add checkpoint input. Everything arrives by deserialization, since both classes offer only
 * getters.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PaymentProtectorDTO extends TemplateFormItemDTO {

    @SerializedName("instructions")
    private String instructions;

    @SerializedName("tellMeLessLabel")
    private String tellMeLessLabel;

    @SerializedName("tellMeMoreLabel")
    private String tellMeMoreLabel;

    @SerializedName("addLabel")
    private String addLabel;

    @SerializedName("removeLabel")
    private String removeLabel;

    @SerializedName("removeInstructions")
    private String removeInstructions;

    @SerializedName("image")
    private ImageDTO image;

    /**
     * Distinct from MoreInfoDTO's list: this one sits on the outer item, the other on the nested
     * moreInfo object.
     */
    @SerializedName("list")
    private ArrayList<ListItemDTO> list;

    @SerializedName("moreInfo")
    private MoreInfoDTO moreInfo;

    public String getAddLabel() {
        return addLabel;
    }

    public ImageDTO getImage() {
        return image;
    }

    public String getInstructions() {
        return instructions;
    }

    public ArrayList<ListItemDTO> getList() {
        return list;
    }

    public MoreInfoDTO getMoreInfo() {
        return moreInfo;
    }

    public String getRemoveInstructions() {
        return removeInstructions;
    }

    public String getRemoveLabel() {
        return removeLabel;
    }

    public String getTellMeLessLabel() {
        return tellMeLessLabel;
    }

    public String getTellMeMoreLabel() {
        return tellMeMoreLabel;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing PaymentProtectorDTO.
     */
    public class MoreInfoDTO extends TemplateFormItemDTO {

        @SerializedName("additionalInstructions")
        private String additionalInstructions;

        @SerializedName("instructions")
        private String instructions;

        @SerializedName("addCheckpoint")
        private FormCheckpointInputDTO addCheckpoint;

        @SerializedName("list")
        private ArrayList<ListItemDTO> list;

        /**
         * Private, so only code inside PaymentProtectorDTO or a reflective mapper can create an
         * instance.
         */
        private MoreInfoDTO() {}

        public FormCheckpointInputDTO getAddCheckpoint() {
            return addCheckpoint;
        }

        public String getAdditionalInstructions() {
            return additionalInstructions;
        }

        public String getInstructions() {
            return instructions;
        }

        public ArrayList<ListItemDTO> getList() {
            return list;
        }
    }
}
