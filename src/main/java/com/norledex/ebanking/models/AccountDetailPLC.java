/*
 * Holds the detail values of one account of this kind (Funds amounts, Dates, a float rate and an
 * insurance coverage array) and turns some of them into display text. Values arrive through the
 * setters and are read back either raw or through getFormatted methods. Those methods pass dates
 * to the shared formatter from SERVICES.getFormat() and fall back to its not-available text when
 * an amount is null. Insurance coverages are turned into localized names only when a Context is
 * passed in, so that method needs a caller with access to Android resources.
 */
package com.norledex.ebanking.models;

import android.content.Context;

import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.types.InsuranceCoverageType;

import java.util.Date;

/**
 * Extends AccountDetail; nothing here is set at construction, so every reference field stays null
 * and interestRate stays 0 until a setter runs.
 */
public class AccountDetailPLC extends AccountDetail
{

    private Date activationDate;
    private Funds availableCredit;
    private Funds availableFunds;
    private Funds balanceOwing;
    private Funds creditLimitAmount;
    private Funds lastPaymentAmount;
    private Date lastPaymentDate;
    private Funds minimumPaymentDueAmount;
    private Date nextPaymentDate;
    private Date statementDate;
    private Funds paymentToBePosted;
    /**
     * Primitive float, so a rate that was never set reads as 0.0 rather than null and looks the
     * same as a real zero rate.
     */
    private float interestRate;
    /**
     * Kept as a String, not Funds, so it is returned exactly as set with no formatting in this
     * class.
     */
    private String plcPayoutBalance;
    /**
     * getFormattedInsuranceCoverages treats both null and an empty array as no coverage.
     */
    private InsuranceCoverage[] insuranceCoverages;
    private Funds statementBalance;


    public Date getActivationDate() {
        return activationDate;
    }

    public Funds getAvailableCredit() {
        return availableCredit;
    }

    public Funds getAvailableFunds() {
        return availableFunds;
    }

    public Funds getBalanceOwing() {
        return balanceOwing;
    }

    public Funds getCreditLimitAmount() {
        return creditLimitAmount;
    }

    public String getFormattedActivationDate() {
        return SERVICES.getFormat().getFormattedDate(activationDate);
    }

    /**
     * Returns the formatter's not-available text when no amount was set, otherwise the amount's
     * own formatted text; the available funds and balance owing getters below follow the same
     * pattern.
     */
    public CharSequence getFormattedAvailableCredit() {
        if(availableCredit == null) {
            return SERVICES.getFormat().getFormattedNotAvailable();
        }
        return availableCredit.getFormattedAmount();
    }

    public CharSequence getFormattedAvailableFunds() {
        if(availableFunds == null) {
            return SERVICES.getFormat().getFormattedNotAvailable();
        }
        return availableFunds.getFormattedAmount();
    }

    public CharSequence getFormattedBalanceOwing() {
        if(balanceOwing == null) {
            return SERVICES.getFormat().getFormattedNotAvailable();
        }
        return balanceOwing.getFormattedAmount();
    }

    /**
     * Reads no field: it passes the given card number through unless it is null, empty or exactly
     * the single dash character "—", and in those cases returns the formatter's
     * description-not-available text.
     */
    public String getFormattedContentDescription(String cardNumber) {
        if(cardNumber == null || cardNumber.equals("—") || cardNumber.length() == 0)
            return SERVICES.getFormat().getDescriptionNotAvailable();

        return cardNumber;
    }

    /**
     * Builds one line per known coverage in array order, using each coverage type's string
     * resource; for coverages [A, UNKNOWN, B] the result is A's text, a newline, then B's text.
     * Returns null rather than an empty string when there is nothing to show.
     */
    public String getFormattedInsuranceCoverages(Context context) {
        if ( insuranceCoverages == null || insuranceCoverages.length == 0)
            return null;

        String formattedCoverage = "";
        // Each element is dereferenced, so the array must not hold null entries.
        for(InsuranceCoverage coverage: insuranceCoverages) {
            // UNKNOWN entries are skipped before any separator is added, so they never leave blank
            // lines.
            if ( coverage.getName() != InsuranceCoverageType.UNKNOWN ) {
                // The newline goes before every name except the first, so the result has no
                // leading or trailing line break.
                if(formattedCoverage.length() != 0)
                    formattedCoverage += "\n";
                formattedCoverage += context.getString(coverage.getName().getResId());
            }
        }

        // Also covers an array that holds only UNKNOWN entries.
        if ( formattedCoverage.length() == 0 )
            return null;
        else
            return formattedCoverage;
    }

    /**
     * Unlike the next payment and statement dates, this date goes through the formatter's
     * not-available variant.
     */
    public String getFormattedLastPaymentDate() {
        return SERVICES.getFormat().getFormattedDateNotAvailable(lastPaymentDate);
    }

    public String getFormattedNextPaymentDate() {
        return SERVICES.getFormat().getFormattedDate(nextPaymentDate);
    }

    public String getFormattedStatementDate() {
        return SERVICES.getFormat().getFormattedDate(statementDate);
    }

    public float getInterestRate() {
        return interestRate;
    }

    public Funds getLastPaymentAmount() {
        return lastPaymentAmount;
    }

    public Date getLastPaymentDate() {
        return lastPaymentDate;
    }

    public Funds getMinimumPaymentDueAmount() {
        return minimumPaymentDueAmount;
    }

    public Date getNextPaymentDate() {
        return nextPaymentDate;
    }



    public Funds getPaymentToBePosted() {
        return paymentToBePosted;
    }

    public String getPlcPayoutBalance() {
        return plcPayoutBalance;
    }

    public Funds getStatementBalance() {
        return statementBalance;
    }

    public Date getStatementDate() {
        return statementDate;
    }

    public void setActivationDate(Date activationDate) {
        this.activationDate = activationDate;
    }

    public void setAvailableCredit(Funds availableCredit) {
        this.availableCredit = availableCredit;
    }

    public void setAvailableFunds(Funds availableFunds) {
        this.availableFunds = availableFunds;
    }

    public void setBalanceOwing(Funds balanceOwing) {
        this.balanceOwing = balanceOwing;
    }

    public void setCreditLimitAmount(Funds creditLimitAmount) {
        this.creditLimitAmount = creditLimitAmount;
    }

    public void setInsuranceCoverages(InsuranceCoverage[] insuranceCoverages) {
        this.insuranceCoverages = insuranceCoverages;
    }

    public void setInterestRate(float interestRate) {
        this.interestRate = interestRate;
    }

    public void setLastPaymentAmount(Funds lastPaymentAmount) {
        this.lastPaymentAmount = lastPaymentAmount;
    }

    public void setLastPaymentDate(Date lastPaymentDate) {
        this.lastPaymentDate = lastPaymentDate;
    }

    public void setMinimumPaymentDueAmount(Funds minimumPaymentDueAmount) {
        this.minimumPaymentDueAmount = minimumPaymentDueAmount;
    }

    public void setNextPaymentDate(Date nextPaymentDate) {
        this.nextPaymentDate = nextPaymentDate;
    }

    public void setPaymentToBePosted(Funds paymentToBePosted) {
        this.paymentToBePosted = paymentToBePosted;
    }

    public void setPlcPayoutBalance(String plcPayoutBalance) {
        this.plcPayoutBalance = plcPayoutBalance;
    }

    public void setStatementBalance(Funds statementBalance) {
        this.statementBalance = statementBalance;
    }

    public void setStatementDate(Date statementDate) {
        this.statementDate = statementDate;
    }
}
