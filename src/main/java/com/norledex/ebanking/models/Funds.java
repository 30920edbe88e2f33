/*
 * Holds an amount, its currency code and a separate cadAmount, and turns the amount into display
 * text and accessibility descriptions. The static helpers accept a possibly null Funds and
 * substitute a not-available or not-applicable text from the shared format service. The instance
 * methods handle a null amount the same way and choose a CurrencyUtils formatter based on the
 * currency.
 */
package com.norledex.ebanking.models;

import com.norledex.ebanking.SERVICES;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.StringUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class Funds implements Serializable {

    private BigDecimal amount;
    private BigDecimal cadAmount;
    private String currencyCode;

    /**
     * A null Funds gives the not-available display text; otherwise getFormattedAmount decides.
     */
    public static CharSequence format(Funds value) {
        return value == null ?
                SERVICES.getFormat().getFormattedNotAvailable() : value.getFormattedAmount();
    }

    /**
     * A null Funds gives the not-available description; otherwise the absolute value is described,
     * so a negative amount reads without its sign.
     */
    public static CharSequence formatAbsoluteContentDescription(Funds funds) {
        return funds == null ?
                SERVICES.getFormat().getDescriptionNotAvailable() :
                funds.getAbsoluteContentDescriptionAmount();
    }

    /**
     * Works like formatAbsoluteContentDescription, except that a null Funds reads as not
     * applicable rather than not available.
     */
    public static CharSequence formatAbsoluteContentDescriptionNotApplicable(Funds funds) {
        return funds == null ?
                SERVICES.getFormat().getDescriptionNotApplicable() :
                funds.getAbsoluteContentDescriptionAmount();
    }

    public static CharSequence formatContentDescription(Funds value) {
        return value == null ?
                SERVICES.getFormat().getDescriptionNotAvailable() :
                value.getContentDescriptionAmount();
    }

    /**
     * Behaves the same as formatDormantAccountFunds: null gives the plain not-available string,
     * and anything else gives the formatted amount.
     */
    public static CharSequence formatDormantAccountAvailableFund(Funds value) {
        return value == null ?
                SERVICES.getFormat().getFormattedNotAvailableString() :
                value.getFormattedAmount();
    }

    public static CharSequence formatDormantAccountFunds(Funds value) {
        return value == null ?
                SERVICES.getFormat().getFormattedNotAvailableString() :
                value.getFormattedAmount();
    }

    /**
     * A null amount falls back to the not-available display text rather than a description.
     * Otherwise an amount of -12.50 is formatted as 12.50 in currencyCode, with 2 passed as the
     * extra formatter argument.
     */
    public CharSequence getAbsoluteContentDescriptionAmount() {
        return amount == null ?
                SERVICES.getFormat().getFormattedNotAvailable() :
                CurrencyUtils
                        .formatCurrency(amount.abs(), currencyCode, 2);
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getCadAmount() {
        return cadAmount;
    }

    public CharSequence getContentDescriptionAmount() {
        return amount == null ?
                SERVICES.getFormat().getFormattedNotAvailable() :
                CurrencyUtils.formatCurrency(amount, currencyCode, 2);
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public CharSequence getFormattedAbsoluteAmount() {
        return amount == null ?
                SERVICES.getFormat().getFormattedNotAvailable() :
                CurrencyUtils
                        .formatCurrency(amount.abs(), currencyCode);
    }

    public CharSequence getFormattedAmount() {
        if (amount == null) {
            return SERVICES.getFormat().getFormattedNotAvailable();
        } else {
            if (currencyCode != null) {
                return currencyCode.equals(CurrencyUtils.Currency.CAD.getCode())
                        ? CurrencyUtils.formatCurrency(amount, currencyCode)
                        : CurrencyUtils.formatForeignCurrency(amount, currencyCode);
            }
            return SERVICES.getFormat().getFormattedAmount(amount);
        }
    }

    public CharSequence getFormattedAmountNoCurrency() {
        return CurrencyUtils.formatCurrency(amount);
    }

    public CharSequence getFormattedNotAvailable() {
        // Unlike the other methods, a null amount here yields StringUtils' not-available string
        // rather than the format service's.
        if (amount == null) {
            return StringUtils.getNotAvailableString();
        } else {
            return CurrencyUtils.formatCurrency(amount, currencyCode);
        }
    }

    /**
     * Method to check if the currency code is USD
     *
     * @return true if currency code is USD
     */
    public boolean isUsd() {
        // The match is case-insensitive, and a null code gives false because equalsIgnoreCase
        // returns false for null.
        return "usd".equalsIgnoreCase(currencyCode);
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCadAmount(BigDecimal cadAmount) {
        this.cadAmount = cadAmount;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

}
