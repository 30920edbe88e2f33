/*
 * Models one account transaction as Gson reads it, covering amounts, dates, descriptions, merchant
 * and offer details, redemption values and display flags. Amounts are BigDecimal, so decimals
 * arrive exact, while every date is a raw string. Most fields can only be filled by
 * deserialization; only the billable indicator, the disputable flag and the pending indicator have
 * setters for later changes.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * The DTO representing a transaction.
 */
public class DtoTransaction
        implements DtoBase {

    @SerializedName(value = "id")
    private String id;

    /**
     * Stored from the date key and kept as the received string; postedDate is a separate value,
     * and neither is parsed here.
     */
    @SerializedName(value = "date")
    private String transactionDate;

    /**
     * Credit and debit are separate fields, each null when its key is absent, so callers should
     * handle either being null instead of assuming one signed amount.
     */
    @SerializedName(value = "credit")
    private BigDecimal credit;

    @SerializedName(value = "debit")
    private BigDecimal debit;

    @SerializedName(value = "billableIndicator")
    private String billableIndicator;

    /**
     * Read from transactionType but exposed through getType.
     */
    @SerializedName(value = "transactionType")
    private String type;

    @SerializedName(value = "pendingIndicator")
    private boolean pendingIndicator;

    @SerializedName(value = "accountId")
    private String accountId;

    /**
     * Stored alongside the per-transaction showRunningBalance flag; this class does not link the
     * two, so any hiding of the balance happens in callers.
     */
    @SerializedName("runningBalance")
    private BigDecimal runningBalance;

    @SerializedName("showRunningBalance")
    private boolean showRunningBalance;

    @SerializedName("descriptionLine1")
    private String descriptionLine1;

    @SerializedName("descriptionLine2")
    private String descriptionLine2;

    @SerializedName("descriptionLine3")
    private String descriptionLine3;

    @SerializedName("postedDate")
    private String postedDate;

    /**
     * Read from transactionDescription, which is distinct from the three descriptionLine keys.
     */
    @SerializedName("transactionDescription")
    private String description;

    @SerializedName("fitId")
    private String fitId;

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("transactionLocation")
    private String transactionLocation;

    @SerializedName(value = "swpRedemptionStatus")
    private String swpRedemptionStatus;

    @SerializedName("hasCleansedMerchantInfo")
    private boolean hasCleansedMerchantInfo;

    /**
     * JSON key isDisputable; the setter setDisputable writes this same field.
     */
    @SerializedName("isDisputable")
    private boolean isDisputable;

    @SerializedName("showChequeImage")
    private boolean showChequeImage;

    @SerializedName("merchantCategoryId")
    private String merchantCategoryId;

    @SerializedName("merchantClassCode")
    private String merchantClassCode;

    @SerializedName("offerDetails")
    private DtoOfferDetails offerDetails;

    /**
     * Uses the same keys as DtoPointsRedemption: points as an int that defaults to 0 when absent,
     * and dollars as an exact BigDecimal.
     */
    @SerializedName(value = "swpRedemptionAmountPoints")
    private int redemptionPoints;

    @SerializedName(value = "swpRedemptionAmountDollars")
    private BigDecimal redemptionAmount;

    /**
     * The nested DtoInteracInfo and DtoServiceChargeBreakdown objects are built by Gson only when
     * their keys appear; otherwise they are left null.
     */
    @SerializedName("interacInfo")
    private DtoInteracInfo interacInfo;

    @SerializedName("serviceChargeBreakdown")
    private DtoServiceChargeBreakdown serviceChargeBreakdown;

    @SerializedName("creditCardNumber")
    private String creditCardNumber;

    @SerializedName("installmentPaymentStatus")
    private String installmentPaymentStatus;

    /**
     * Null when the key is absent, rather than an empty list.
     */
    @SerializedName("transactionTags")
    private ArrayList<String> transactionTags;

    public String getAccountId() {
        return accountId;
    }

    public String getBillableIndicator() {
        return billableIndicator;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public BigDecimal getCredit() {
        return credit;
    }

    public String getCreditCardNumber() {
        return creditCardNumber;
    }

    public BigDecimal getDebit() {
        return debit;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionLine1() {
        return descriptionLine1;
    }

    public String getDescriptionLine2() {
        return descriptionLine2;
    }

    public String getDescriptionLine3() {
        return descriptionLine3;
    }

    public String getFitId() {
        return fitId;
    }

    public String getId() {
        return id;
    }

    public String getInstallmentPaymentStatus() {
        return installmentPaymentStatus;
    }

    public DtoInteracInfo getInteracInfo() {
        return interacInfo;
    }

    public String getMerchantCategoryId() {
        return merchantCategoryId;
    }

    public String getMerchantClassCode() {
        return merchantClassCode;
    }

    /**
     * Unlike the redemption DTO's getter, this carries no Nullable annotation, yet it returns null
     * when the offerDetails key is missing.
     */
    public DtoOfferDetails getOfferDetails() {
        return offerDetails;
    }

    public boolean getPendingIndicator() {
        return pendingIndicator;
    }

    public String getPostedDate() {
        return postedDate;
    }

    public BigDecimal getRedemptionAmount() {
        return redemptionAmount;
    }

    public int getRedemptionPoints() {
        return redemptionPoints;
    }

    public BigDecimal getRunningBalance() {
        return runningBalance;
    }

    public DtoServiceChargeBreakdown getServiceChargeBreakdown() {
        return serviceChargeBreakdown;
    }

    public String getSwpRedemptionStatus() {
        return swpRedemptionStatus;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionLocation() {
        return transactionLocation;
    }

    /**
     * Returns the stored list itself, so additions or removals by a caller change this
     * transaction's tags.
     */
    public ArrayList<String> getTransactionTags() {
        return transactionTags;
    }

    public String getType() {
        return type;
    }

    /**
     * The method shares the field's name; Java keeps methods and fields in separate namespaces, so
     * the two do not clash.
     */
    public boolean hasCleansedMerchantInfo() {
        return hasCleansedMerchantInfo;
    }

    public boolean isDisputable() {
        return isDisputable;
    }

    public boolean isShowChequeImage() {
        return showChequeImage;
    }

    public boolean isShowRunningBalance() {
        return showRunningBalance;
    }

    public void setBillableIndicator(String billableIndicator) {
        this.billableIndicator = billableIndicator;
    }

    public void setDisputable(boolean disputable) {
        isDisputable = disputable;
    }

    public void setPendingIndicator(boolean pendingIndicator) {
        this.pendingIndicator = pendingIndicator;
    }
}
