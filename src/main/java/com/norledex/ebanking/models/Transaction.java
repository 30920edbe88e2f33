/*
 * Models one transaction, holding amounts, dates, descriptions and merchant, cheque, offer and
 * redemption details, mostly through plain accessors. The logic lives in the display helpers and
 * in date selection. The amount helpers check debit before credit, format through CurrencyUtils
 * and mark the sign with a "- " prefix. getStartDate prefers the posted date over the transaction
 * date, and getDateInfo wraps it for the DateData interface. compareTo orders transactions by
 * posted date, newest first.
 */
package com.norledex.ebanking.models;

import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.models.accounts.installmentpayment.PrecheckStatus;
import com.norledex.ebanking.types.InstallmentPaymentEligibilityType;
import com.norledex.ebanking.types.ShopWithPointsRedemptionType;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.models.DateData;
import com.norledex.tools.models.ValueGetter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

public class Transaction implements Serializable, Comparable<Transaction>, DateData {

    private String accountId;
    private String billableIndicator;
    private ChequeDetail chequeDetails;
    private String countryCode;
    /**
     * Either credit or debit may be null. Every helper here checks debit first, so when both are
     * set the credit is ignored for display and for getAmount.
     */
    private BigDecimal credit;
    private String creditCardNumber;
    private Date date;
    private BigDecimal debit;
    private String description;
    private String descriptionLine1;
    private String descriptionLine2;
    private String descriptionLine3;
    private String fitId;
    private boolean hasCleansedMerchantInfo;
    public String id;
    private InstallmentPaymentEligibilityType installmentPaymentEligibilityType;
    private boolean isDisputable;
    private String location;
    private String merchantCategoryId;
    private String merchantClassCode;
    private OfferDetails offerDetails;
    private boolean pendingIndicator;
    private ShopWithPointsRedemptionType pointsRedemptionStatusType;
    private Date postedDate;
    private BigDecimal redemptionAmount;
    /**
     * A primitive, so it reads 0 when never set, not null.
     */
    private int redemptionPoints;
    private String referenceNumber;
    private String remittanceId;
    private BigDecimal runningBalance;
    private ServiceChargeBreakdown serviceChargeBreakdown;
    public boolean showChequeImage;
    @Deprecated
    private boolean showRunningBalance;
    private PrecheckStatus transactionPrecheckStatus;
    /**
     * Starts as an empty list so hasTransactionTag works without any setter call.
     */
    private ArrayList<TransactionTags> transactionTags = new ArrayList<>();
    private String transactionTime;
    private String transactionType;
    private boolean shouldShowPaceit = false;

    /**
     * Debit wins over credit. With debit 12.50 set, the result is "- " followed by the formatted
     * 12.50; with only a credit, the credit is shown unsigned; with neither, the result is an
     * empty string. Formatting uses CurrencyUtils.formatCurrency with no currency code argument.
     */
    public CharSequence getDisplayAmount() {
        if (getDebit() != null) {
            return "- " + getFormattedDebit();
        } else if (getCredit() != null) {
            return getFormattedCredit();
        }

        return "";
    }

    /**
     * A later posted date returns -1 and sorts first, so sorted lists run newest to oldest. It
     * reads postedDate directly, not getStartDate, so a null postedDate on either side throws
     * NullPointerException.
     */
    @Override
    public int compareTo(Transaction o) {
        if (this.postedDate.getTime() > o.postedDate.getTime()) {
            return -1;
        }
        else if (this.postedDate.getTime() < o.postedDate.getTime()) {
            return 1;
        }
        return 0;
    }

    /**
     * Makes the same debit-first choice as the no-argument version but formats through
     * formatCurrencyNoCode using the given currency code.
     */
    public CharSequence getDisplayAmount( String currencyCode) {
        if (getDebit() != null) {
            return "- " + CurrencyUtils.formatCurrencyNoCode( getDebit(), currencyCode);
        } else if (getCredit() != null) {
            return CurrencyUtils.formatCurrencyNoCode( getCredit(), currencyCode);
        }

        return "";
    }

    public String getAccountId() {
        return accountId;
    }

    /**
     * Returns the raw debit or credit with no sign, so the value alone does not tell direction.
     * When both are null, a new zero is returned instead of null.
     */
    public BigDecimal getAmount() {
        if (debit != null) {
            return debit;
        }

        if (credit != null) {
            return credit;
        }

        return new BigDecimal(0);
    }

    public String getBillableIndicator() {
        return billableIndicator;
    }

    public ChequeDetail getChequeDetails() {
        return chequeDetails;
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

    public Date getDate() {
        return date;
    }

    /**
     * Because it goes through getStartDate, the heading uses the posted date when present and the
     * transaction date otherwise.
     */
    @Override
    public ValueGetter.DateHeading getDateInfo() {
        return new ValueGetter.DateGetterImpl(getStartDate());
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

    /**
     * The sign sits opposite to getDisplayAmount. A debit of 20 shows the unsigned formatted 20,
     * while a credit of 20 shows "- " plus the formatted 20.
     */
    public CharSequence getDisplayAmountWithTranNotation() {
        if (getDebit() != null) {
            return getFormattedDebit();
        } else if (getCredit() != null) {
            return getFormattedCreditWithTranNotation();
        }

        return "";
    }

    public String getFitId() {
        return fitId;
    }

    /**
     * Returns an empty string, never null, when there is no credit.
     */
    public CharSequence getFormattedCredit() {
        if (getCredit() == null) {
            return "";
        }

        return CurrencyUtils.formatCurrency(getCredit());
    }

    /**
     * Applies the same null rule as getFormattedCredit, with a "- " prefix added.
     */
    public CharSequence getFormattedCreditWithTranNotation() {
        if (getCredit() == null) {
            return "";
        }

        return "- " + CurrencyUtils.formatCurrency(getCredit());
    }

    /**
     * Returns an empty string when there is no debit.
     */
    public CharSequence getFormattedDebit() {
        if (getDebit() == null) {
            return "";
        }

        return CurrencyUtils.formatCurrency(getDebit());
    }

    /**
     * Uses postedDate only, without the fallback to the transaction date that getStartDate
     * applies.
     */
    public String getFormattedPostedDate() {
        return DateUtils.formatDate(getPostedDate(), DateUtils.getShortFormat());
    }

    /**
     * A null running balance yields the not-available text from SERVICES.getFormat() instead of an
     * amount.
     */
    public CharSequence getFormattedRunningBalance( String currencyCode) {
        if (getRunningBalance() == null) {
            return SERVICES.getFormat().getFormattedNotAvailable();
        }

        return CurrencyUtils.formatCurrencyNoCode( getRunningBalance(), currencyCode);
    }

    /**
     * Formats the transaction date, not the posted date, in the same short format.
     */
    public String getFormattedTransactionDate() {
        return DateUtils.formatDate(getDate(), DateUtils.getShortFormat());
    }

    public String getId() {
        return id;
    }

    public InstallmentPaymentEligibilityType getInstallmentPaymentEligibilityType() {
        return installmentPaymentEligibilityType;
    }

    public String getLocation() {
        return location;
    }

    public String getMerchantCategoryId() {
        return merchantCategoryId;
    }

    public String getMerchantClassCode() {
        return merchantClassCode;
    }

    public OfferDetails getOfferDetails() {
        return offerDetails;
    }

    public ShopWithPointsRedemptionType getPointsRedemptionStatusType() {
        return pointsRedemptionStatusType;
    }

    public Date getPostedDate() {
        return postedDate;
    }

    public BigDecimal getRedemptionAmount() {
        return redemptionAmount;
    }

    public int getRedemptionPoints() {
        return redemptionPoints;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getRemittanceId() {
        return remittanceId;
    }

    public BigDecimal getRunningBalance() {
        return runningBalance;
    }

    public ServiceChargeBreakdown getServiceChargeBreakdown() {
        return serviceChargeBreakdown;
    }

    /**
     * gets the transaction date to display by default. Posted date will be shown if avail,
     * otherwise its transaction date.
     */
    public Date getStartDate() {
        Date startDate;

        // When both dates are null, this returns null, and getDateInfo passes that null on.
        if (postedDate == null) {
            startDate = date;
        } else {
            startDate = postedDate;
        }

        return startDate;
    }

    public PrecheckStatus getTransactionPrecheckStatus() {
        return transactionPrecheckStatus;
    }

    public ArrayList<TransactionTags> getTransactionTags() {
        return transactionTags;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public boolean hasCleansedMerchantInfo() {
        return hasCleansedMerchantInfo;
    }

    /**
     * Both the remittance id and the reference number must be non-empty; if either is missing or
     * empty, the result is false.
     */
    public boolean hasRemittanceInformation() {
        return StringUtils.isNotEmpty(getRemittanceId()) && StringUtils.isNotEmpty(getReferenceNumber());
    }

    /**
     * Matches through ArrayList.contains, which relies on TransactionTags equality; if the list
     * was set to null, this throws NullPointerException.
     */
    public boolean hasTransactionTag(TransactionTags transactionTags) {
        return this.transactionTags.contains(transactionTags);
    }

    public boolean isDisputable() {
        return this.isDisputable;
    }

    public boolean isPendingIndicator() {
        return pendingIndicator;
    }

    public boolean isShouldShowPaceit() {
        return shouldShowPaceit;
    }

    public boolean isShowChequeImage() {
        return showChequeImage;
    }

    @Deprecated
    public boolean isShowRunningBalance() {
        return showRunningBalance;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setBillableIndicator(String billableIndicator) {
        this.billableIndicator = billableIndicator;
    }

    public void setChequeDetails(ChequeDetail chequeDetails) {
        this.chequeDetails = chequeDetails;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCredit(BigDecimal credit) {
        this.credit = credit;
    }

    public void setCreditCardNumber(String creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Setting debit alongside credit makes debit take precedence in every display helper and in
     * getAmount.
     */
    public void setDebit(BigDecimal debit) {
        this.debit = debit;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionLine1(String descriptionLine1) {
        this.descriptionLine1 = descriptionLine1;
    }

    public void setDescriptionLine2(String descriptionLine2) {
        this.descriptionLine2 = descriptionLine2;
    }

    public void setDescriptionLine3(String descriptionLine3) {
        this.descriptionLine3 = descriptionLine3;
    }

    public void setDisputable(boolean disputable) {
        this.isDisputable = disputable;
    }

    public void setFitId(String fitId) {
        this.fitId = fitId;
    }

    public void setHasCleansedMerchantInfo(boolean hasCleansedMerchantInfo) {
        this.hasCleansedMerchantInfo = hasCleansedMerchantInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstallmentPaymentEligibilityType(InstallmentPaymentEligibilityType installmentPaymentEligibilityType) {
        this.installmentPaymentEligibilityType = installmentPaymentEligibilityType;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMerchantCategoryId(String merchantCategoryId) {
        this.merchantCategoryId = merchantCategoryId;
    }

    public void setMerchantClassCode(String merchantClassCode) {
        this.merchantClassCode = merchantClassCode;
    }

    public void setOfferDetails(OfferDetails offerDetails) {
        this.offerDetails = offerDetails;
    }

    public void setPendingIndicator(boolean pendingIndicator) {
        this.pendingIndicator = pendingIndicator;
    }

    public void setPointsRedemptionStatusType(ShopWithPointsRedemptionType pointsRedemptionStatusType) {
        this.pointsRedemptionStatusType = pointsRedemptionStatusType;
    }

    /**
     * compareTo reads this field directly, so leaving it null makes sorting throw.
     */
    public void setPostedDate(Date postedDate) {
        this.postedDate = postedDate;
    }

    public void setRedemptionAmount(BigDecimal redemptionAmount) {
        this.redemptionAmount = redemptionAmount;
    }

    public void setRedemptionPoints(int redemptionPoints) {
        this.redemptionPoints = redemptionPoints;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setRemittanceId(String remittanceId) {
        this.remittanceId = remittanceId;
    }

    public void setRunningBalance(BigDecimal runningBalance) {
        this.runningBalance = runningBalance;
    }

    public void setServiceChargeBreakdown(ServiceChargeBreakdown serviceChargeBreakdown) {
        this.serviceChargeBreakdown = serviceChargeBreakdown;
    }

    public void setShouldShowPaceit(boolean shouldShowPaceit) {
        this.shouldShowPaceit = shouldShowPaceit;
    }

    public void setShowChequeImage(boolean showChequeImage) {
        this.showChequeImage = showChequeImage;
    }

    @Deprecated
    public void setShowRunningBalance(boolean showRunningBalance) {
        this.showRunningBalance = showRunningBalance;
    }

    public void setTransactionPrecheckStatus(PrecheckStatus transactionPrecheckStatus) {
        this.transactionPrecheckStatus = transactionPrecheckStatus;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * through hasTransactionTag and getTransactionTags.
     */
    public void setTransactionTags(ArrayList<TransactionTags> transactionTags) {
        this.transactionTags = transactionTags;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

}
