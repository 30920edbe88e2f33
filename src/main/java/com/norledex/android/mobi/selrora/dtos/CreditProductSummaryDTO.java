/*
 * Describes the summary for a credit product, parsed by Gson and extending TemplateFormItemDTO.
 * Each section is an inner class whose fields are themselves TemplateFormItemDTO items, so every
 * row reuses the same item shape; the sections are extra cardholders, balance transfer and the
 * details header. Two getters do more than return a field: getDeliveryAddress pushes this object's
 * data into the delivery address, and getSubHeader copies the edit block's hidden text into the
 * sub-header. Callers should read those two parts through their getters rather than assume the
 * stored objects are already complete.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class CreditProductSummaryDTO extends TemplateFormItemDTO {

    @SerializedName("additionalCardholders")
    private AdditionalCardholdersSummaryDTO additionalCardholders;
    @SerializedName("balanceTransfer")
    private BalanceTransferSummaryDTO balanceTransfer;
    @SerializedName("deliveryAddress")
    private DeliveryAddressDTO deliveryAddress;
    @SerializedName("detailsHeader")
    private CreditDetailsHeaderDTO detailsHeader;
    /**
     * Read only inside getSubHeader; it has no getter of its own.
     */
    @SerializedName("edit")
    private EditDTO edit;
    @SerializedName("paymentProtector")
    private ProductSummaryProtectionDTO paymentProtector;
    @SerializedName("recordKeepingOption")
    private String recordKeepingOption;
    @SerializedName("subHeader")
    private FormSubHeaderDTO subHeader;

    public AdditionalCardholdersSummaryDTO getAdditionalCardholders() {
        return additionalCardholders;
    }

    public BalanceTransferSummaryDTO getBalanceTransfer() {
        return balanceTransfer;
    }

    public DeliveryAddressDTO getDeliveryAddress() {
        // Overwrites the address's data with this summary's getData() on every call, so the
        // returned object reflects the current summary data. This requires deliveryAddress to be
        // non-null: Gson leaves it null when the key is absent, and this call would then throw
        // NullPointerException.
        deliveryAddress.setData(getData());
        return deliveryAddress;
    }

    public CreditDetailsHeaderDTO getDetailsHeader() {
        return detailsHeader;
    }

    public ProductSummaryProtectionDTO getPaymentProtector() {
        return paymentProtector;
    }

    public String getRecordKeepingOption() {
        return recordKeepingOption;
    }

    public FormSubHeaderDTO getSubHeader() {
        // The alt text is set only when both objects exist; otherwise the sub-header is returned
        // as parsed, or null. Repeated calls set the same text again.
        if (edit != null && subHeader != null) {
            subHeader.setEditLabelAltText(edit.getHiddenText());
        }
        return subHeader;
    }

    public class AdditionalCardholdersSummaryDTO extends TemplateFormItemDTO {

        @SerializedName("additionalCardHolder")
        private AdditionalCardholderSummaryDTO additionalCardHolder;

        public AdditionalCardholderSummaryDTO getAdditionalCardHolder() {
            return additionalCardHolder;
        }

        /**
         * Nested one level deeper: an instance belongs to an AdditionalCardholdersSummaryDTO,
         * which in turn belongs to the outer summary.
         */
        public class AdditionalCardholderSummaryDTO extends TemplateFormItemDTO {

            @SerializedName("address")
            private TemplateFormItemDTO address;
            @SerializedName("dateOfBirth")
            private TemplateFormItemDTO dateOfBirth;
            @SerializedName("name")
            private TemplateFormItemDTO name;
            @SerializedName("phone")
            private TemplateFormItemDTO phone;

            public TemplateFormItemDTO getAddress() {
                return address;
            }

            public TemplateFormItemDTO getDateOfBirth() {
                return dateOfBirth;
            }

            public TemplateFormItemDTO getName() {
                return name;
            }

            public TemplateFormItemDTO getPhone() {
                return phone;
            }

        }

    }

    public class BalanceTransferSummaryDTO extends TemplateFormItemDTO {

        /**
         * The JSON keys carry a balance prefix (balanceAmount, balanceCardNumber,
         * balanceCardIssuer) that the field names drop.
         */
        @SerializedName("balanceAmount")
        private TemplateFormItemDTO amount;
        @SerializedName("balanceAdded")
        private TemplateFormItemDTO balanceAdded;
        @SerializedName("balanceCardNumber")
        private TemplateFormItemDTO cardNumber;
        @SerializedName("balanceCardIssuer")
        private TemplateFormItemDTO issuerName;

        public TemplateFormItemDTO getAmount() {
            return amount;
        }

        public TemplateFormItemDTO getBalanceAdded() {
            return balanceAdded;
        }

        public TemplateFormItemDTO getCardNumber() {
            return cardNumber;
        }

        public TemplateFormItemDTO getIssuerName() {
            return issuerName;
        }

    }

    public class CreditDetailsHeaderDTO extends TemplateFormItemDTO {

        @SerializedName("additionalFee")
        private TemplateFormItemDTO additionalFee;
        @SerializedName("housingPayment")
        private TemplateFormItemDTO housingPayment;
        @SerializedName("recordKeeping")
        private TemplateFormItemDTO recordKeeping;
        @SerializedName("rewardsNumber")
        private TemplateFormItemDTO rewardsNumber;

        public TemplateFormItemDTO getAdditionalFee() {
            return additionalFee;
        }

        public TemplateFormItemDTO getHousingPayment() {
            return housingPayment;
        }

        public TemplateFormItemDTO getRecordKeeping() {
            return recordKeeping;
        }

        public TemplateFormItemDTO getRewardsNumber() {
            return rewardsNumber;
        }

    }

}
