/*
 * Holds the data for accepting an incoming transfer: account id, amount as a DtoFunds, id, reason,
 * reference number, security question and answer, sender email, memo and nickname, and the
 * hasRemittanceInfo and declineRallaRen flags. Each field is bound by Gson's @SerializedName to
 * the JSON key of the same name. The class is both Serializable and a DtoBase, so an instance can
 * also go through Java serialization. Every field has a getter, but declineRallaRen and the three
 * sender fields have no setter.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoEmtAccept implements Serializable, DtoBase {

    /**
     * Fixed at 1 so stored serialized instances stay readable; changing it makes Java
     * serialization reject older streams.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("amount")
    private DtoFunds amount;

    /**
     * Starts false, unlike DtoEmtDecline where it starts true. With no setter here, it changes
     * only by reflection, such as Gson filling it from JSON.
     */
    @SerializedName("declineRallaRen")
    private boolean declineRallaRen;

    @SerializedName("hasRemittanceInfo")
    private boolean hasRemittanceInfo;

    @SerializedName("id")
    private String id;

    @SerializedName("reason")
    private String reason;

    @SerializedName("referenceNumber")
    private String referenceNumber;

    @SerializedName("securityAnswer")
    private String securityAnswer;

    @SerializedName("securityQuestion")
    private String securityQuestion;

    /**
     * The sender fields have no setters, so in Java code they are filled only by reflection, for
     * example when Gson reads them from JSON.
     */
    @SerializedName("senderEmail")
    private String senderEmail;

    @SerializedName("senderMemo")
    private String senderMemo;

    @SerializedName("senderNickName")
    private String senderNickName;

    public String getAccountId() {
        return accountId;
    }

    public DtoFunds getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getSecurityAnswer() {
        return securityAnswer;
    }

    public String getSecurityQuestion() {
        return securityQuestion;
    }

    public String getSenderEmail() {
        return senderEmail;
    }

    public String getSenderMemo() {
        return senderMemo;
    }

    public String getSenderNickName() {
        return senderNickName;
    }

    /**
     * Named without an is or get prefix, so callers must use hasRemittanceInfo as it stands.
     */
    public boolean hasRemittanceInfo() {
        return hasRemittanceInfo;
    }

    public boolean isDeclineRallaRen() {
        return declineRallaRen;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAmount(DtoFunds amount) {
        this.amount = amount;
    }

    public void setHasRemittanceInfo(boolean hasRemittanceInfo) {
        this.hasRemittanceInfo = hasRemittanceInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setSecurityAnswer(String securityAnswer) {
        this.securityAnswer = securityAnswer;
    }

    public void setSecurityQuestion(String securityQuestion) {
        this.securityQuestion = securityQuestion;
    }
}
