/*
 * Models a points redemption exchanged as JSON through Gson, pairing a points side held as ints
 * with a dollar side held as BigDecimal. Several fields have Java names that differ from their
 * keys, such as swpConfRefNumber stored as referenceNumber. Renaming a field is therefore harmless
 * for JSON, while changing an annotation value changes which key is read or written. The accessors
 * only store and return values.
 */
package com.norledex.ebanking.dtos;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class DtoPointsRedemption implements DtoBase {

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "accountId")
    private String accountId;

    /**
     * Read from swpAvailablePointsBalance as a whole number; an absent key leaves 0, which cannot
     * be told apart from a real zero balance.
     */
    @SerializedName("swpAvailablePointsBalance")
    private int pointsBalance;

    @SerializedName(value = "swpRedemptionAmountPoints")
    private int redemptionPoints;

    /**
     * BigDecimal keeps the decimal digits from the JSON exactly, e.g. 12.10 stays 12.10 with scale
     * 2, where a double could round it.
     */
    @SerializedName(value = "amount")
    private BigDecimal amount;

    @SerializedName(value = "offerDetails")
    private DtoOfferDetails dtoOfferDetails;

    /**
     * Both time values are kept as the received strings; nothing here parses or compares them.
     */
    @SerializedName("swpAuthTransactionTime")
    private String transactionTime;

    @SerializedName("swpRedemptiontimestamp")
    private String redemptionTimeStamp;

    @SerializedName("swpRedemptionAmountDollars")
    private BigDecimal redemptionAmount;

    @SerializedName("swpConfRefNumber")
    private String referenceNumber;

    @SerializedName("descriptionLine1")
    private String descriptionLine;

    /**
     * Read from termsAndConditionsFlag; it defaults to false when the key is absent.
     */
    @SerializedName("termsAndConditionsFlag")
    private boolean isTermsAndConditionsAccepted;

    @SerializedName("merchantCategoryId")
    private String merchantCategoryId;

    public DtoPointsRedemption() { // Default
    }

    public String getAccountId() {
        return accountId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getDescriptionLine() {
        return descriptionLine;
    }

    public String getId() {
        return id;
    }

    public String getMerchantCategoryId() {
        return merchantCategoryId;
    }

    /**
     * Null whenever the offerDetails key was missing or null, so callers must check before reading
     * the offer.
     */
    @Nullable
    public DtoOfferDetails getOfferDetails() {
        return dtoOfferDetails;
    }

    public int getPointsBalance() {
        return pointsBalance;
    }

    public BigDecimal getRedemptionAmount() {
        return redemptionAmount;
    }

    public int getRedemptionPoints() {
        return redemptionPoints;
    }

    public String getRedemptionTimeStamp() {
        return redemptionTimeStamp;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public boolean isTermsAndConditionsAccepted() {
        return isTermsAndConditionsAccepted;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setDescriptionLine(String descriptionLine) {
        this.descriptionLine = descriptionLine;
    }

    /**
     * The setter name follows the field rather than the getter, but both reach the same offer
     * details value.
     */
    public void setDtoOfferDetails(DtoOfferDetails dtoOfferDetails) {
        this.dtoOfferDetails = dtoOfferDetails;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMerchantCategoryId(String merchantCategoryId) {
        this.merchantCategoryId = merchantCategoryId;
    }

    public void setPointsBalance(int pointsBalance) {
        this.pointsBalance = pointsBalance;
    }

    public void setRedemptionAmount(BigDecimal redemptionAmount) {
        this.redemptionAmount = redemptionAmount;
    }

    public void setRedemptionPoints(int redemptionPoints) {
        this.redemptionPoints = redemptionPoints;
    }

    public void setRedemptionTimeStamp(String redemptionTimeStamp) {
        this.redemptionTimeStamp = redemptionTimeStamp;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setTermsAndConditionsAccepted(boolean termsAndConditionsAccepted) {
        isTermsAndConditionsAccepted = termsAndConditionsAccepted;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }
}
