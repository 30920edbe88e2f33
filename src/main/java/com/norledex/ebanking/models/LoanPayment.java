package com.norledex.ebanking.models;

import com.norledex.ebanking.models.interfaces.MortgageLoanPaymentCell;
import com.norledex.tools.basic.DateUtils;

import java.io.Serializable;
import java.util.Date;

/**
 * One loan payment row, usable wherever a MortgageLoanPaymentCell is expected. The Funds fields
 * are stored as given, so the split amounts are never checked against totalAmount.
 */
public class LoanPayment implements Serializable, MortgageLoanPaymentCell {
    private String accountNumber;
    private String accountTransit;
    private Funds insuranceAmount;
    private Funds interestAmount;
    private Date paymentDate;
    private String paymentType;
    private Funds principalAmount;
    private Funds totalAmount;

    public LoanPayment() {

    }

    /**
     * Gets accountNumber
     *
     * @return The accountNumber value
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Gets accountTransit
     *
     * @return The accountTransit value
     */
    public String getAccountTransit() {
        return accountTransit;
    }

    /**
     * Gets the formatted payment date from date object
     *
     * @return The date value of payment date in the short format
     */
    public String getFormattedPaymentDate() {
        // Renders paymentDate with the shared short format on every call. The result tracks any
        // later setPaymentDate, and what a null date produces depends on DateUtils.formatDate.
        return DateUtils.formatDate(paymentDate, DateUtils.getShortFormat());
    }

    /**
     * Gets insuranceAmount
     *
     * @return The insuranceAmount value
     */
    public Funds getInsuranceAmount() {
        return insuranceAmount;
    }

    /**
     * Gets interestAmount
     *
     * @return The interestAmount value
     */
    public Funds getInterestAmount() {
        return interestAmount;
    }

    /**
     * Gets paymentDate
     *
     * @return The paymentDate value
     */
    public Date getPaymentDate() {
        return paymentDate;
    }

    /**
     * Gets paymentType
     *
     * @return The paymentType value
     */
    public String getPaymentType() {
        return paymentType;
    }

    /**
     * Gets principalAmount
     *
     * @return The principalAmount value
     */
    public Funds getPrincipalAmount() {
        return principalAmount;
    }

    /**
     * Gets totalAmount
     *
     * @return The totalAmount value
     */
    public Funds getTotalAmount() {
        return totalAmount;
    }

    /**
     * Sets accountNumber
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * Sets accountTransit
     */
    public void setAccountTransit(String accountTransit) {
        this.accountTransit = accountTransit;
    }

    /**
     * Sets insuranceAmount
     */
    public void setInsuranceAmount(Funds insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    /**
     * Sets interestAmount
     */
    public void setInterestAmount(Funds interestAmount) {
        this.interestAmount = interestAmount;
    }

    /**
     * Sets paymentDate
     */
    public void setPaymentDate(Date paymentDate) {
        this.paymentDate = paymentDate;
    }

    /**
     * Sets paymentType
     */
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Sets principalAmount
     */
    public void setPrincipalAmount(Funds principalAmount) {
        this.principalAmount = principalAmount;
    }

    /**
     * Sets totalAmount
     */
    public void setTotalAmount(Funds totalAmount) {
        this.totalAmount = totalAmount;
    }

}
