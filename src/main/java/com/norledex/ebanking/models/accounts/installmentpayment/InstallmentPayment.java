/*
 * Holds one installment plan for a card transaction: account and transaction ids, an amount, an
 * account rate, merchant details and a list of candidate terms. Each of the two field-setting
 * constructors fills a different subset, and whatever it skips stays at the Java default (null, 0
 * or false). getActiveTerm joins activeTermCode to the terms list by code, so both must be filled
 * before it is called.
 */
package com.norledex.ebanking.models.accounts.installmentpayment;

import com.norledex.ebanking.models.Funds;

import java.util.ArrayList;
import java.util.Date;

public class InstallmentPayment {

    public String id;
    public String accountId;
    public String fitId;
    public String confirmationNumber;
    /**
     * Chooses one entry of terms by its termCode; getActiveTerm compares the two ignoring case.
     */
    public String activeTermCode;
    public Funds amount;
    /**
     * Primitive float, so an unset rate reads as 0, unlike the nullable Float percentages on
     * InstallmentPaymentTerm.
     */
    public float accountRatePercentage;
    /**
     * The constructors and setTerms store the caller's list as given, so later changes to that
     * list show up here.
     */
    public ArrayList<InstallmentPaymentTerm> terms;
    public boolean termsAndConditionsFlag;
    public Date date;
    public boolean merchantPricing;
    public String merchantName;

    /**
     * Leaves every field at its default; callers fill them through the setters or the public
     * fields.
     */
    public InstallmentPayment() {
    }

    /**
     * Leaves termsAndConditionsFlag false, date null, activeTermCode null and both merchant fields
     * unset.
     */
    public InstallmentPayment(String pId, String pAccountId, String pFitId, String pConfirmationNumber, Funds pAmount, float pAccountRatePercentage, ArrayList<InstallmentPaymentTerm> pTerms) {
        this.id = pId;
        this.accountId = pAccountId;
        this.fitId = pFitId;
        this.confirmationNumber = pConfirmationNumber;
        this.amount = pAmount;
        this.accountRatePercentage = pAccountRatePercentage;
        this.terms = pTerms;
    }

    /**
     * Leaves amount null and accountRatePercentage 0.
     */
    public InstallmentPayment(String pId, String pAccountId, String pFitId, String pConfirmationNumber, boolean pTermsAndConditionsFlag, Date pDate, ArrayList<InstallmentPaymentTerm> pTerms) {
        this.id = pId;
        this.accountId = pAccountId;
        this.fitId = pFitId;
        this.confirmationNumber = pConfirmationNumber;
        this.termsAndConditionsFlag = pTermsAndConditionsFlag;
        this.date = pDate;
        this.terms = pTerms;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public float getAccountRatePercentage() {
        return accountRatePercentage;
    }

    public void setAccountRatePercentage(float accountRatePercentage) {
        this.accountRatePercentage = accountRatePercentage;
    }

    /**
     * Returns the first term in list order whose code matches; for codes "T6" and "t12" with
     * activeTermCode "T12" it returns the second. With no match, including a null activeTermCode,
     * it returns a new term whose fields are all null, never null itself, so callers must check
     * its fields. terms must be non-null and every term must have a non-null code, because the
     * loop and equalsIgnoreCase dereference them.
     */
    public InstallmentPaymentTerm getActiveTerm() {
        for(InstallmentPaymentTerm tInstallmentPaymentTerm : getTerms()) {
            if(tInstallmentPaymentTerm.getTermCode().equalsIgnoreCase(getActiveTermCode())) {
                return tInstallmentPaymentTerm;
            }
        }
        return new InstallmentPaymentTerm();
    }

    public String getActiveTermCode() {
        return activeTermCode;
    }

    public void setActiveTermCode(String activeTermCode) {
        this.activeTermCode = activeTermCode;
    }

    public Funds getAmount() {
        return amount;
    }

    public void setAmount(Funds amount) {
        this.amount = amount;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getFitId() {
        return fitId;
    }

    public void setFitId(String fitId) {
        this.fitId = fitId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public ArrayList<InstallmentPaymentTerm> getTerms() {
        return terms;
    }

    public void setTerms(ArrayList<InstallmentPaymentTerm> terms) {
        this.terms = terms;
    }

    public boolean isTermsAndConditionsFlag() {
        return termsAndConditionsFlag;
    }

    public void setTermsAndConditionsFlag(boolean termsAndConditionsFlag) {
        this.termsAndConditionsFlag = termsAndConditionsFlag;
    }

    public boolean isMerchantPricing() {
        return merchantPricing;
    }

    public void setMerchantPricing(boolean merchantPricing) {
        this.merchantPricing = merchantPricing;
    }
}
