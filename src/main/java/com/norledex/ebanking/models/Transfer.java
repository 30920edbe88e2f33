package com.norledex.ebanking.models;

import com.norledex.ebanking.models.movemoney.CurrencyRate;

import java.math.BigDecimal;

/**
 * Scheduled money transfer from a {@link Account from account} to a
 * different {@link Account to account}.
 */
public class Transfer extends TransactionModel<Account> {

    private BigDecimal convertedAmount;

    public String currencyCode;

    private BigDecimal exchangeRate;

    private String toAccountId;

    @Override
    public void setToReceiver(Account toReceiver) {
        super.setToReceiver(toReceiver);

        // A null receiver leaves the previous toAccountId in place.
        if (toReceiver != null) {
            this.toAccountId = toReceiver.getAccountId();
        }
    }

    @Override
    public TransactionCategory getCategory() {
        return TransactionCategory.TRANSFER;
    }

    /**
     * @return The converted amount.
     */
    public BigDecimal getConvertedAmount() {
        return convertedAmount;
    }

    /**
     * @return The currency code.
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * @return The exchange rate.
     */
    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    /**
     * @return The id of the account to which to move money.
     */
    public String getToAccountId() {
        return toAccountId;
    }

    /**
     * Sets the converted amount.
     *
     * @param convertedAmount The converted amount.
     */
    public void setConvertedAmount(BigDecimal convertedAmount) {
        this.convertedAmount = convertedAmount;
    }

    /**
     * Sets the currency code.
     *
     * @param currencyCode The currency code.
     */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Sets the exchange rate.
     *
     * @param exchangeRate The exchange rate.
     */
    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    @Override
    public void setFromAccount(Account fromAccount) {
        super.setFromAccount(fromAccount);

        // This fills the inherited fromAccountId, so getFromAccount then looks the account up in
        // AccountsManager instead of returning the stored object. A null account leaves the old id
        // in place.
        if (fromAccount != null) {
            this.fromAccountId = fromAccount.getAccountId();
        }
    }

    /**
     * Sets the id of the account to which to move money.
     *
     * @param toAccountId The id of the account to which to move money.
     */
    public void setToAccountId(String toAccountId) {
        this.toAccountId = toAccountId;
    }

    /**
     * Updates the transfer with the specified currency rate response details.
     *
     * @param response The currency rate response object.
     */
    public void update(CurrencyRate response) {
        // The amount is replaced with the rate response's amount, alongside the currency, rate and
        // converted amount.
        setCurrencyCode(response.getSelectedCurrencyCode());
        setExchangeRate(response.getExchangeRate());
        setAmount(response.getAmount());
        setExchangeRate(response.getExchangeRate());
        setConvertedAmount(response.getConvertedAmount());
    }
}
