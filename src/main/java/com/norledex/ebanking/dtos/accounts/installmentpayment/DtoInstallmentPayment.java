/*
 * Holds one installment payment as Gson reads it from JSON or writes it back. Each SerializedName
 * key equals its field name, and every field has a plain getter and setter. Amount is a
 * BigDecimal, the rate is a primitive float and the two flags are primitive booleans. So a key
 * missing from the JSON leaves 0.0 or false, not null, and a caller cannot tell an absent value
 * from a real zero or false.
 */
package com.norledex.ebanking.dtos.accounts.installmentpayment;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;

public class DtoInstallmentPayment implements DtoBase {
    @SerializedName("id")
    private String id;

    @SerializedName("amount")
    private BigDecimal amount;

    @SerializedName("date")
    private String date;

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("fitId")
    private String fitId;

    @SerializedName("confirmationNumber")
    private String confirmationNumber;

    @SerializedName("termsAndConditionsFlag")
    private boolean termsAndConditionsFlag;

    /**
     * Holds a list of DtoInstallmentPaymentTerm objects, so the JSON "terms" value must be an
     * array for this class; the field stays null when the key is absent.
     */
    @SerializedName("terms")
    private ArrayList<DtoInstallmentPaymentTerm> terms;

    @SerializedName("merchantPricing")
    private boolean merchantPricing;

    @SerializedName("accountRatePercentage")
    private float accountRatePercentage;

    public String getAccountId() {
        return accountId;
    }

    public float getAccountRatePercentage() {
        return accountRatePercentage;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public String getDate() {
        return date;
    }

    public String getFitId() {
        return fitId;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy, so any change a caller makes to it shows up in
     * this object.
     */
    public ArrayList<DtoInstallmentPaymentTerm> getTerms() {
        return terms;
    }

    public boolean isMerchantPricing() {
        return merchantPricing;
    }

    public boolean isTermsAndConditionsFlag() {
        return termsAndConditionsFlag;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountRatePercentage(float accountRatePercentage) {
        this.accountRatePercentage = accountRatePercentage;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFitId(String fitId) {
        this.fitId = fitId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMerchantPricing(boolean merchantPricing) {
        this.merchantPricing = merchantPricing;
    }

    /**
     * Keeps the caller's list by reference, and passing null clears the terms.
     */
    public void setTerms(ArrayList<DtoInstallmentPaymentTerm> terms) {
        this.terms = terms;
    }

    public void setTermsAndConditionsFlag(boolean termsAndConditionsFlag) {
        this.termsAndConditionsFlag = termsAndConditionsFlag;
    }
}
