/*
 * Holds one transfer between two accounts in the shape Gson reads from and writes to JSON. Each
 * field is bound to the key named in its @SerializedName, so renaming a Java field leaves the wire
 * format unchanged. Every value except the count is kept as raw text, so amounts, rates, dates,
 * codes and frequency are never parsed or checked here; callers format and validate them. The
 * @NonNull and @Nullable marks are compile-time hints only: Gson leaves any key missing from the
 * JSON at its default, so a field marked non-null can still be null after parsing. Each field has
 * a plain getter and setter with no side effects.
 */
package com.norledex.ebanking.dtos;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class DtoTransfer implements DtoBase {

    /**
     * Nullable, so an instance can be filled through setters and sent without an id; with Gson's
     * default settings a null field is left out of the JSON.
     */
    @Nullable
    @SerializedName("id")
    private String id;

    @Nullable
    @SerializedName("referenceNumber")
    private String referenceNumber;

    /**
     * The source side needs its id and currency code, while its account number is optional.
     */
    @NonNull
    @SerializedName("fromAccountId")
    private String fromAccountId;

    @Nullable
    @SerializedName("fromAccountNumber")
    private String fromAccountNumber;

    @NonNull
    @SerializedName("fromAccountCurrencyCode")
    private String fromAccountCurrencyCode;

    /**
     * On the destination side only the id is marked non-null; its number, currency code and type
     * may all be absent.
     */
    @NonNull
    @SerializedName("toAccountId")
    private String toAccountId;

    @Nullable
    @SerializedName("toAccountNumber")
    private String toAccountNumber;

    @Nullable
    @SerializedName("toAccountCurrencyCode")
    private String toAccountCurrencyCode;

    @Nullable
    @SerializedName("toAccountType")
    private String toAccountType;

    /**
     * Kept as text, so a value such as "125.50" passes through exactly as given, with no
     * floating-point rounding.
     */
    @NonNull
    @SerializedName("amount")
    private String amount;

    @Nullable
    @SerializedName("selectedCurrencyCode")
    private String selectedCurrencyCode;

    /**
     * Frequency is marked required, but stopCondition and endDate are optional, and nothing here
     * checks that they agree with each other.
     */
    @NonNull
    @SerializedName("frequency")
    private String frequency;

    @Nullable
    @SerializedName("stopCondition")
    private String stopCondition;

    @Nullable
    @SerializedName("endDate")
    private String endDate;

    /**
     * Nothing here computes convertedAmount from amount and exchangeRate; each of the three is
     * stored exactly as it was set.
     */
    @Nullable
    @SerializedName("exchangeRate")
    private String exchangeRate;

    @Nullable
    @SerializedName("convertedAmount")
    private String convertedAmount;

    @NonNull
    @SerializedName("startDate")
    private String startDate;

    /**
     * A primitive int cannot hold null, so a key missing from the JSON leaves this at 0.
     */
    @NonNull
    @SerializedName("transfersCount")
    private int transfersCount;

    // Getters
    public String getAmount() {
        return amount;
    }

    @Nullable
    public String getConvertedAmount() {
        return convertedAmount;
    }

    public String getEndDate() {
        return endDate;
    }

    @Nullable
    public String getExchangeRate() {
        return exchangeRate;
    }

    public String getFrequency() {
        return frequency;
    }

    @NonNull
    public String getFromAccountCurrencyCode() {
        return fromAccountCurrencyCode;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    @Nullable
    public String getFromAccountNumber() {
        return fromAccountNumber;
    }

    public String getId() {
        return id;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    @Nullable
    public String getSelectedCurrencyCode() {
        return selectedCurrencyCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStopCondition() {
        return stopCondition;
    }

    @Nullable
    public String getToAccountCurrencyCode() {
        return toAccountCurrencyCode;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    @Nullable
    public String getToAccountNumber() {
        return toAccountNumber;
    }

    @Nullable
    public String getToAccountType() {
        return toAccountType;
    }

    public int getTransfersCount() {
        return transfersCount;
    }

    // Setters
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setConvertedAmount(@Nullable String convertedAmount) {
        this.convertedAmount = convertedAmount;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExchangeRate(@Nullable String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setFromAccountCurrencyCode(@NonNull String fromAccountCurrencyCode) {
        this.fromAccountCurrencyCode = fromAccountCurrencyCode;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public void setFromAccountNumber(@Nullable String fromAccountNumber) {
        this.fromAccountNumber = fromAccountNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setSelectedCurrencyCode(@Nullable String selectedCurrencyCode) {
        this.selectedCurrencyCode = selectedCurrencyCode;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStopCondition(String stopCondition) {
        this.stopCondition = stopCondition;
    }

    public void setToAccountCurrencyCode(@Nullable String toAccountCurrencyCode) {
        this.toAccountCurrencyCode = toAccountCurrencyCode;
    }

    public void setToAccountId(String toAccountId) {
        this.toAccountId = toAccountId;
    }

    public void setToAccountNumber(@Nullable String toAccountNumber) {
        this.toAccountNumber = toAccountNumber;
    }

    public void setToAccountType(@Nullable String toAccountType) {
        this.toAccountType = toAccountType;
    }

    public void setTransfersCount(int transfersCount) {
        this.transfersCount = transfersCount;
    }
}
