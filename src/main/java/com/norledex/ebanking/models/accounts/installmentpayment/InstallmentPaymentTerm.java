/*
 * Describes one installment option: a code, a duration, rate and fee percentages, and Funds
 * amounts for the setup fee, each payment, savings and the total. InstallmentPayment.getActiveTerm
 * picks one of these by termCode, and when none matches it returns an instance built by the
 * no-argument constructor.
 */
package com.norledex.ebanking.models.accounts.installmentpayment;

import com.norledex.ebanking.models.Funds;

public class InstallmentPaymentTerm {

    public String termCode;
    /**
     * Boxed Integer and Float let a missing duration or percentage stay null, as in the empty term
     * getActiveTerm returns; unboxing such a null into int or float throws NullPointerException.
     */
    public Integer termDuration;
    public Float termRatePercentage;
    public Float termFeePercentage;
    public Funds termSetupFeeAmount;
    public Funds termPaymentAmount;
    public Funds termSavingAmount;
    public Funds totalAmount;

    /**
     * Leaves every field null; getActiveTerm uses this form as its result when no term matches.
     */
    public InstallmentPaymentTerm() {
    }

    /**
     * Takes primitive int and float, which autobox into the Integer and Float fields, so terms
     * built here never hold null for duration or the two percentages.
     */
    public InstallmentPaymentTerm(String pCode, int pDuration, float pRatePercentage, float pFeePercentage, Funds pSetupFeeAmount, Funds pPaymentAmount, Funds pSavingAmount, Funds pTotalAmount) {
        this.termCode = pCode;
        this.termDuration = pDuration;
        this.termRatePercentage = pRatePercentage;
        this.termFeePercentage = pFeePercentage;
        this.termSetupFeeAmount = pSetupFeeAmount;
        this.termPaymentAmount = pPaymentAmount;
        this.termSavingAmount = pSavingAmount;
        this.totalAmount = pTotalAmount;
    }

    public String getTermCode() {
        return termCode;
    }

    public void setTermCode(String termCode) {
        this.termCode = termCode;
    }

    public Integer getTermDuration() {
        return termDuration;
    }

    public void setTermDuration(Integer termDuration) {
        this.termDuration = termDuration;
    }

    public Float getTermFeePercentage() {
        return termFeePercentage;
    }

    public void setTermFeePercentage(Float termFeePercentage) {
        this.termFeePercentage = termFeePercentage;
    }

    public Funds getTermPaymentAmount() {
        return termPaymentAmount;
    }

    public void setTermPaymentAmount(Funds termPaymentAmount) {
        this.termPaymentAmount = termPaymentAmount;
    }

    public Float getTermRatePercentage() {
        return termRatePercentage;
    }

    public void setTermRatePercentage(Float termRatePercentage) {
        this.termRatePercentage = termRatePercentage;
    }

    public Funds getTermSavingAmount() {
        return termSavingAmount;
    }

    public void setTermSavingAmount(Funds termSavingAmount) {
        this.termSavingAmount = termSavingAmount;
    }

    public Funds getTermSetupFeeAmount() {
        return termSetupFeeAmount;
    }

    public void setTermSetupFeeAmount(Funds termSetupFeeAmount) {
        this.termSetupFeeAmount = termSetupFeeAmount;
    }

    public Funds getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Funds totalAmount) {
        this.totalAmount = totalAmount;
    }
}
