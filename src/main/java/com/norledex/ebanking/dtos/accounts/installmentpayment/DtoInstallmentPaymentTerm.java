/*
 * Describes one installment term option: a code, its duration, rate and fee percentages, and the
 * money amounts for setup fee, payment, saving and total. Gson reads it both as an element of
 * DtoInstallmentPayment's "terms" array and as the single "terms" object of
 * DtoInstallmentPaymentHistory. Its numbers use boxed types, so each stays null when its JSON key
 * is absent, unlike the primitive rate, flag and count fields in those two classes.
 */
package com.norledex.ebanking.dtos.accounts.installmentpayment;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class DtoInstallmentPaymentTerm implements DtoBase {
    @SerializedName("termCode")
    private String termCode;
    @SerializedName("termDuration")
    private Integer termDuration;
    /**
     * Percentages are Float while money is BigDecimal, so a rate such as 12.9 is held as the
     * nearest float value rather than as an exact decimal.
     */
    @SerializedName("termRatePercentage")
    private Float termRatePercentage;
    @SerializedName("termFeePercentage")
    private Float termFeePercentage;
    @SerializedName("termSetupFeeAmount")
    private BigDecimal termSetupFeeAmount;
    @SerializedName("termPaymentAmount")
    private BigDecimal termPaymentAmount;
    @SerializedName("termSavingAmount")
    private BigDecimal termSavingAmount;
    @SerializedName("totalAmount")
    private BigDecimal totalAmount;

    /**
     * Gives Gson a no-argument constructor to call when it builds instances; the fields are then
     * filled from the JSON.
     */
    public DtoInstallmentPaymentTerm() {
    }

    /**
     * Takes values in the order the fields are declared; the two Float parameters, and likewise
     * the four BigDecimal parameters, can be swapped without any compile error.
     */
    public DtoInstallmentPaymentTerm(String termCode, Integer termDuration, Float termRatePercentage, Float termFeePercentage, BigDecimal termSetupFeeAmount, BigDecimal termPaymentAmount, BigDecimal termSavingAmount, BigDecimal totalAmount) {
        this.termCode = termCode;
        this.termDuration = termDuration;
        this.termRatePercentage = termRatePercentage;
        this.termFeePercentage = termFeePercentage;
        this.termSetupFeeAmount = termSetupFeeAmount;
        this.termPaymentAmount = termPaymentAmount;
        this.termSavingAmount = termSavingAmount;
        this.totalAmount = totalAmount;
    }

    public String getTermCode() {
        return termCode;
    }

    public Integer getTermDuration() {
        return termDuration;
    }

    public Float getTermFeePercentage() {
        return termFeePercentage;
    }

    public BigDecimal getTermPaymentAmount() {
        return termPaymentAmount;
    }

    public Float getTermRatePercentage() {
        return termRatePercentage;
    }

    public BigDecimal getTermSavingAmount() {
        return termSavingAmount;
    }

    public BigDecimal getTermSetupFeeAmount() {
        return termSetupFeeAmount;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTermCode(String termCode) {
        this.termCode = termCode;
    }

    public void setTermDuration(Integer termDuration) {
        this.termDuration = termDuration;
    }

    public void setTermFeePercentage(Float termFeePercentage) {
        this.termFeePercentage = termFeePercentage;
    }

    public void setTermPaymentAmount(BigDecimal termPaymentAmount) {
        this.termPaymentAmount = termPaymentAmount;
    }

    public void setTermRatePercentage(Float termRatePercentage) {
        this.termRatePercentage = termRatePercentage;
    }

    public void setTermSavingAmount(BigDecimal termSavingAmount) {
        this.termSavingAmount = termSavingAmount;
    }

    public void setTermSetupFeeAmount(BigDecimal termSetupFeeAmount) {
        this.termSetupFeeAmount = termSetupFeeAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }
}
