/*
 * Models a credit product application as parsed by Gson, extending TemplateFormItemDTO with the
 * applicant's choices: extra cardholders, balance transfers, business details, loyalty plan,
 * payment protection, record keeping and the requested limit. Two inner classes describe the list
 * entries. One is a cardholder with address, name, phone, birth date and a joint-applicant flag;
 * the other is a balance transfer with amount, issuer and card number. No setter is declared, so
 * values stay as parsed, and the credit limit and amounts remain strings exactly as they arrived.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("unused")
public class CreditProductDTO extends TemplateFormItemDTO {

    @SerializedName("additionalCardHolders")
    private ArrayList<CreditAdditionalCardHolderDTO> additionalCardHolders;
    @SerializedName("balanceTransfers")
    private ArrayList<CreditBalanceTransfersDTO> balanceTransfers;
    @SerializedName("businessInformation")
    private FormBusinessInformationDTO formBusinessInformationDTO;
    @SerializedName("higherAnnualFeeIndicator")
    private String higherAnnualFeeIndicator;
    @SerializedName("loyaltyPlanNumber")
    private String loyaltyPlanNumber;
    @SerializedName("loyaltyPlanType")
    private String loyaltyPlanType;
    /**
     * The JSON key is paymentProtectorType, while the field and getter drop the Type suffix.
     */
    @SerializedName("paymentProtectorType")
    private String paymentProtector;
    @SerializedName("productCode")
    private String productCode;
    @SerializedName("recordKeepingOption")
    private String recordKeepingOption;
    /**
     * Kept as text, so callers must parse it before doing any arithmetic.
     */
    @SerializedName("requestedCreditLimit")
    private String requestedCreditLimit;
    @SerializedName("statusCode")
    private String statusCode;

    public ArrayList<CreditAdditionalCardHolderDTO> getAdditionalCardHolders() {
        return additionalCardHolders;
    }

    public ArrayList<CreditBalanceTransfersDTO> getBalanceTransfers() {
        return balanceTransfers;
    }

    public FormBusinessInformationDTO getFormBusinessInformationDTO() {
        return formBusinessInformationDTO;
    }

    public String getHigherAnnualFeeIndicator() {
        return higherAnnualFeeIndicator;
    }

    /**
     * Returns the id field inherited from TemplateFormItemDTO directly.
     */
    @Override
    public String getId() {
        return id;
    }

    public String getLoyaltyPlanNumber() {
        return loyaltyPlanNumber;
    }

    public String getLoyaltyPlanType() {
        return loyaltyPlanType;
    }

    public String getPaymentProtector() {
        return paymentProtector;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getRecordKeepingOption() {
        return recordKeepingOption;
    }

    public String getRequestedCreditLimit() {
        return requestedCreditLimit;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public class CreditAdditionalCardHolderDTO implements Serializable {

        @SerializedName("address")
        private AddressInfoDTO address;
        @SerializedName("dateOfBirth")
        private String dateOfBirth;
        /**
         * A primitive boolean, so a missing key reads as false rather than null.
         */
        @SerializedName("jointApplicant")
        private boolean jointApplicant;
        @SerializedName("name")
        private NameInfoDTO name;
        @SerializedName("phone")
        private PhoneInfoDTO phone;

        public AddressInfoDTO getAddress() {
            return address;
        }

        public String getDateOfBirth() {
            return dateOfBirth;
        }

        public NameInfoDTO getName() {
            return name;
        }

        public PhoneInfoDTO getPhone() {
            return phone;
        }

        public boolean isJointApplicant() {
            return jointApplicant;
        }

    }

    /**
     * Unlike the cardholder class, this one extends TemplateFormItemDTO, so each transfer also
     * carries that class's inherited fields.
     */
    public class CreditBalanceTransfersDTO extends TemplateFormItemDTO {

        @SerializedName("amount")
        private String amount;
        @SerializedName("creditCardIssuerName")
        private String creditCardIssuerName;
        @SerializedName("creditCardNumber")
        private String creditCardNumber;

        public String getAmount() {
            return amount;
        }

        public String getCreditCardIssuerName() {
            return creditCardIssuerName;
        }

        public String getCreditCardNumber() {
            return creditCardNumber;
        }

    }

}
