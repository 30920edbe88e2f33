/*
 * Holds one installment payment record as Gson reads it from JSON, with dates and times kept as
 * unparsed strings and money as BigDecimal. The single all-arguments constructor sets every field.
 * Afterwards only id, accountId and fitId have setters, so the other values stay as built or as
 * deserialized. There is no no-argument constructor, so code that creates a record directly must
 * pass all twenty values in the constructor's order.
 */
package com.norledex.ebanking.dtos.accounts.installmentpayment;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class DtoInstallmentPaymentHistory implements DtoBase {

    @SerializedName("id")
    private String id;

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("fitId")
    private String fitId;

    @SerializedName("installmentPaymentId")
    private String installmentPaymentId;

    /**
     * Read from the shortened key "stmtBeginDate"; the Java name can change freely, but the key
     * string must match the JSON exactly.
     */
    @SerializedName("stmtBeginDate")
    private String statementBeginDate;

    @SerializedName("postedDate")
    private String postedDate;

    @SerializedName("postedTime")
    private String postedTime;

    @SerializedName("startDate")
    private String startDate;

    @SerializedName("expirationDate")
    private String expirationDate;

    /**
     * Mapped from the key "initialTranAmount", not from the field name.
     */
    @SerializedName("initialTranAmount")
    private BigDecimal initialTransactionAmount;

    @SerializedName("monthlyPayment")
    private BigDecimal monthlyPayment;

    @SerializedName("currentOutstandingBalance")
    private BigDecimal currentOutstandingBalance;

    /**
     * A primitive int, so an absent key reads as 0, the same as a record with no payments
     * remaining.
     */
    @SerializedName("numPayRemaining")
    private int numPayRemaining;

    /**
     * Gson reads a char only from a one-character JSON string. A longer or empty string makes it
     * throw a JsonSyntaxException and the whole record fails to parse, while an absent key leaves
     * the char value zero.
     */
    @SerializedName("status")
    private char status;

    /**
     * A primitive boolean, so a missing key reads as false, the same as an explicit false.
     */
    @SerializedName("allowCancel")
    private boolean allowCancel;

    @SerializedName("ipChannelIndicator")
    private String ipChannelIndicator;

    @SerializedName("newExpirationDate")
    private String newExpirationDate;

    @SerializedName("confirmationNumber")
    private String confirmationNumber;

    /**
     * Under the key "terms" this class expects a single JSON object, while DtoInstallmentPayment
     * reads the same key as an array; a JSON array here makes Gson throw instead of producing a
     * term.
     */
    @SerializedName("terms")
    private DtoInstallmentPaymentTerm installmentPaymentTerm;

    @SerializedName("feeRefundAmount")
    private BigDecimal feeRefundAmount;

    /**
     * Assigns each argument straight to its field with no checks, so nulls and negative amounts
     * are stored as given. The many neighbouring String and BigDecimal parameters, such as
     * postedDate and postedTime, can be swapped without any compile error.
     */
    public DtoInstallmentPaymentHistory(String id, String accountId, String fitId, String installmentPaymentId,
                                        String statementBeginDate, String postedDate, String postedTime,
                                        String startDate, String expirationDate,
                                        BigDecimal initialTransactionAmount, BigDecimal monthlyPayment, BigDecimal currentOutstandingBalance,
                                        int numPayRemaining, char status, boolean allowCancel, String ipChannelIndicator,
                                        String newExpirationDate, String confirmationNumber,
                                        DtoInstallmentPaymentTerm installmentPaymentTerm, BigDecimal feeRefundAmount) {
        this.id = id;
        this.accountId = accountId;
        this.fitId = fitId;
        this.installmentPaymentId = installmentPaymentId;
        this.statementBeginDate = statementBeginDate;
        this.postedDate = postedDate;
        this.postedTime = postedTime;
        this.startDate = startDate;
        this.expirationDate = expirationDate;
        this.initialTransactionAmount = initialTransactionAmount;
        this.monthlyPayment = monthlyPayment;
        this.currentOutstandingBalance = currentOutstandingBalance;
        this.numPayRemaining = numPayRemaining;
        this.status = status;
        this.allowCancel = allowCancel;
        this.ipChannelIndicator = ipChannelIndicator;
        this.newExpirationDate = newExpirationDate;
        this.confirmationNumber = confirmationNumber;
        this.installmentPaymentTerm = installmentPaymentTerm;
        this.feeRefundAmount = feeRefundAmount;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public BigDecimal getCurrentOutstandingBalance() {
        return currentOutstandingBalance;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public BigDecimal getFeeRefundAmount() {
        return feeRefundAmount;
    }

    public String getFitId() {
        return fitId;
    }

    public String getId() {
        return id;
    }

    public BigDecimal getInitialTransactionAmount() {
        return initialTransactionAmount;
    }

    public String getInstallmentPaymentId() {
        return installmentPaymentId;
    }

    public DtoInstallmentPaymentTerm getInstallmentPaymentTerm() {
        return installmentPaymentTerm;
    }

    public String getIpChannelIndicator() {
        return ipChannelIndicator;
    }

    public BigDecimal getMonthlyPayment() {
        return monthlyPayment;
    }

    public String getNewExpirationDate() {
        return newExpirationDate;
    }

    public int getNumPayRemaining() {
        return numPayRemaining;
    }

    public String getPostedDate() {
        return postedDate;
    }

    public String getPostedTime() {
        return postedTime;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatementBeginDate() {
        return statementBeginDate;
    }

    public char getStatus() {
        return status;
    }

    public boolean isAllowCancel() {
        return allowCancel;
    }

    /**
     * One of only three setters; it replaces the value passed to the constructor or read from
     * JSON.
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setFitId(String fitId) {
        this.fitId = fitId;
    }

    public void setId(String id) {
        this.id = id;
    }
}
