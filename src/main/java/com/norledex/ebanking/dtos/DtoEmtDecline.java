/*
 * Carries the data for declining a transfer, with the same JSON keys as DtoEmtAccept except
 * senderMemo and hasRemittanceInfo. Every field here has both a getter and a setter, so the whole
 * payload can be built in code before it is sent. It is both Serializable and a DtoBase, and all
 * fields are bound to their JSON keys through @SerializedName.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Decline payload. It defaults declineRallaRen to true so a freshly built instance already
 * describes a decline.
 */
public class DtoEmtDecline implements Serializable, DtoBase {

    private static final long serialVersionUID = 1L;

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("amount")
    private DtoFunds amount;

    /**
     * Gson runs the implicit no-argument constructor, so JSON that lacks this key still leaves the
     * value true.
     */
    @SerializedName("declineRallaRen")
    private boolean declineRallaRen = true;

    @SerializedName("id")
    private String id;

    @SerializedName("reason")
    private String reason;

    @SerializedName("referenceNumber")
    private String referneceNumber;

    @SerializedName("securityAnswer")
    private String securityAnswer;

    @SerializedName("securityQuestion")
    private String securityQuestion;

    /**
     * Both sender fields can be set here, unlike in DtoEmtAccept, where they are read-only.
     */
    @SerializedName("senderEmail")
    private String senderEmail;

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

    public String getReferneceNumber() {
        return referneceNumber;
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

    public String getSenderNickName() {
        return senderNickName;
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

    public void setDeclineRallaRen(boolean declineRallaRen) {
        this.declineRallaRen = declineRallaRen;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReferneceNumber(String referneceNumber) {
        this.referneceNumber = referneceNumber;
    }

    public void setSecurityAnswer(String securityAnswer) {
        this.securityAnswer = securityAnswer;
    }

    public void setSecurityQuestion(String securityQuestion) {
        this.securityQuestion = securityQuestion;
    }

    public void setSenderEmail(String senderEmail) {
        this.senderEmail = senderEmail;
    }

    public void setSenderNickName(String senderNickName) {
        this.senderNickName = senderNickName;
    }
}
