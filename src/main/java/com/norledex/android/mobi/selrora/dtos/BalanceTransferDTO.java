/*
 * Holds text, labels, an image and a checkpoint input that Gson reads from JSON, adding them to
 * whatever MoreLessDTO carries. Each @SerializedName key matches its field name exactly. No
 * constructor sets these values, so they arrive through Gson's field reflection, and callers read
 * them through the getters.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class BalanceTransferDTO extends MoreLessDTO {

    @SerializedName("subHeaderBalance")
    private String subHeaderBalance;

    @SerializedName("removeInstructions")
    private String removeInstructions;

    @SerializedName("cardNumberLabel")
    private TemplateFormItemDTO cardNumberLabel;

    @SerializedName("transferAmountLabel")
    private TemplateFormItemDTO transferAmountLabel;

    @SerializedName("issuerNameLabel")
    private TemplateFormItemDTO issuerNameLabel;

    @SerializedName("image")
    private ImageDTO image;

    @SerializedName("removeLabel")
    private String removeLabel;

    @SerializedName("addLabel")
    private String addLabel;

    /**
     * Nested form input that stays null when the JSON omits the key, so callers must check it
     * before use.
     */
    @SerializedName("additionalBalanceTransferCheckpoint")
    private FormCheckpointInputDTO additionalBalanceTransferCheckpoint;

    public String getAddLabel() {
        return addLabel;
    }

    public FormCheckpointInputDTO getAdditionalBalanceTransferCheckpoint() {
        return additionalBalanceTransferCheckpoint;
    }

    public TemplateFormItemDTO getCardNumberLabel() {
        return cardNumberLabel;
    }

    public ImageDTO getImage() {
        return image;
    }

    public TemplateFormItemDTO getIssuerNameLabel() {
        return issuerNameLabel;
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

    public TemplateFormItemDTO getTransferAmountLabel() {
        return transferAmountLabel;
    }

    /**
     * This is the only setter here, so removeInstructions is the one field in this class that the
     * code shown can replace after parsing.
     */
    public void setRemoveInstructions(String removeInstructions) {
        this.removeInstructions = removeInstructions;
    }
}
