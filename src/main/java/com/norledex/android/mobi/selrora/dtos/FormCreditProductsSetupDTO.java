/*
 * Aggregates the ten sections of a credit-product setup form, each a typed form item that Gson
 * reads from its own key. The getters return the children exactly as parsed. Unlike
 * FormBusinessInformationDTO, nothing here pushes data, attributes or bindings down into them, so
 * any such wiring must happen elsewhere.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class FormCreditProductsSetupDTO extends TemplateFormItemDTO {
    @SerializedName("rewardsNumber")
    private FormRewardNumberInputDTO rewardsNumber;
    @SerializedName("creditSubHeader")
    private FormSubHeaderDTO creditSubHeader;
    @SerializedName("requestedCreditLimit")
    private CreditLimitDTO requestedCreditLimit;
    @SerializedName("balanceTransfer")
    private BalanceTransferDTO balanceTransfer;
    @SerializedName("housingPayment")
    private FormExpensesInputDTO housingPayment;
    /**
     * The JSON key "additionalFeeCheckpoint" differs from the field and getter name additionalFee.
     */
    @SerializedName("additionalFeeCheckpoint")
    private FormCheckpointInputDTO additionalFee;
    @SerializedName("additionalCardholders")
    private AdditionalCardholderDTO additionalCardholders;
    @SerializedName("paymentProtector")
    private FormMoreLessPayProDTO paymentProtector;
    @SerializedName("recordKeeping")
    private DebitRecordKeepingDTO recordKeeping;
    /**
     * Returned unchanged; its own getters do the work of pushing data into the business inputs.
     */
    @SerializedName("businessInformation")
    private FormBusinessInformationDTO businessInformation;

    public AdditionalCardholderDTO getAdditionalCardholders() {
        return additionalCardholders;
    }

    public FormCheckpointInputDTO getAdditionalFee() {
        return additionalFee;
    }

    public BalanceTransferDTO getBalanceTransfer() {
        return balanceTransfer;
    }

    public FormBusinessInformationDTO getBusinessInformation() {
        return businessInformation;
    }

    public FormSubHeaderDTO getCreditSubHeader() {
        return creditSubHeader;
    }

    public FormExpensesInputDTO getHousingPayment() {
        return housingPayment;
    }

    public FormMoreLessPayProDTO getPaymentProtector() {
        return paymentProtector;
    }

    public DebitRecordKeepingDTO getRecordKeeping() {
        return recordKeeping;
    }

    public CreditLimitDTO getRequestedCreditLimit() {
        return requestedCreditLimit;
    }

    /**
     * The declared return type is widened to TemplateFormItemDTO, so callers must cast to
     * FormRewardNumberInputDTO to reach its own members.
     */
    public TemplateFormItemDTO getRewardsNumber() {
        return rewardsNumber;
    }

    /**
     * A static nested class, so it can be created without an enclosing instance, unlike the inner
     * classes in FormApplicantInfoDTO.
     */
    public static class CreditLimitDTO extends TemplateFormItemDTO {
        @SerializedName("instructions")
        private String instructions;
        @SerializedName("tooltip")
        private ToolTipDTO tooltip;

        public String getInstructions() {
            return instructions;
        }

        public ToolTipDTO getTooltip() {
            return tooltip;
        }

        /**
         * The tooltip can be replaced after parsing, while instructions have no setter.
         */
        public void setTooltip(ToolTipDTO tooltip) {
            this.tooltip = tooltip;
        }
    }

}
