/*
 * Holds one currency conversion between two accounts: the entered and converted amounts, the rate
 * and its counter-currency rate, an id, and how long the rate stays available. Most members are
 * plain getters and setters. getConvertedCurrencyCode derives the target currency from
 * selectedCurrencyCode and the two accounts, so those three must be set before it is called.
 */
package com.norledex.ebanking.models.movemoney;

import androidx.annotation.Nullable;

import com.norledex.ebanking.models.Account;

import java.io.Serializable;
import java.math.BigDecimal;

public class CurrencyRate implements Serializable {
    private BigDecimal amount;
    private BigDecimal convertedAmount;
    @Nullable
    private BigDecimal exchangeRate;
    @Nullable
    private BigDecimal exchangeRateCounterCurrency;
    
    private Account fromAccount;
    private Account toAccount;
    
    private long rateAvailableForPeriodInMillis;
    private String selectedCurrencyCode;
    
    @Nullable
    private String id;
    
    public BigDecimal getAmount() {
        return amount;
    }
    
    public BigDecimal getConvertedAmount() {
        return convertedAmount;
    }

    /**
     * Picks the currency the amount is converted into. When the selected code is CAD in any case,
     * or empty, it returns whichever account currency differs from the selection: with CAD
     * selected, from CAD and to USD, it returns USD. Any other selection, such as USD, yields CAD.
     * The account check is case-sensitive, so a lowercase cad selection with a CAD fromAccount
     * returns the from code, CAD. With an empty selection the from code is returned unless it is
     * itself empty.
     */
    public String getConvertedCurrencyCode() {
        if (selectedCurrencyCode.equalsIgnoreCase("CAD") || selectedCurrencyCode.isEmpty() ) {
            if (fromAccount.getCurrencyCode().equals(selectedCurrencyCode)) {
                return toAccount.getCurrencyCode();
            }
            return fromAccount.getCurrencyCode();
        }
        return "CAD";
    }
    
    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }
    
    @Nullable
    public BigDecimal getExchangeRateCounterCurrency() {
        return exchangeRateCounterCurrency;
    }
    
    public Account getFromAccount() {
        return fromAccount;
    }
    
    public String getId() {
        return id;
    }
    
    public long getRateAvailableForPeriodInMillis() {
        return rateAvailableForPeriodInMillis;
    }
    
    public String getSelectedCurrencyCode() {
        return selectedCurrencyCode;
    }
    
    public Account getToAccount() {
        return toAccount;
    }
    
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
    
    public void setConvertedAmount(BigDecimal convertedAmount) {
        this.convertedAmount = convertedAmount;
    }
    
    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }
    
    public void setExchangeRateCounterCurrency(@Nullable BigDecimal exchangeRateCounterCurrency) {
        this.exchangeRateCounterCurrency = exchangeRateCounterCurrency;
    }
    
    public void setFromAccount(Account fromAccount) {
        this.fromAccount = fromAccount;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    // The period is given in seconds and stored in milliseconds.
    public void setRateAvailableForPeriodInMillis(long rateAvailableForPeriodInMillis) {
        // For example, 300 seconds is stored as 300000. Passing the getter's value back into this
        // setter would multiply it again.
        this.rateAvailableForPeriodInMillis = rateAvailableForPeriodInMillis * 1000L;
    }
    
    public void setSelectedCurrencyCode(String selectedCurrencyCode) {
        this.selectedCurrencyCode = selectedCurrencyCode;
    }
    
    public void setToAccount(Account toAccount) {
        this.toAccount = toAccount;
    }
}
