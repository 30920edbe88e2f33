/*
 * Request body for declining a transfer: account id, amount as a DtoSecondaryFunds, transfer id,
 * reason, security question and answer, and the declineRallaRen flag. It matches
 * DtoEmtAcceptRequest plus the reason and the flag. Each field has a getter and a setter and is
 * bound through @SerializedName to the JSON key of the same name.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Decline request body. Unlike DtoEmtDecline, this declineRallaRen starts false, so callers must
 * set it explicitly to true.
 */
public class DtoEmtDeclineRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("accountId")
    private String accountId;

    /**
     * Uses DtoSecondaryFunds like DtoEmtAcceptRequest, not the DtoFunds of DtoEmtDecline, so
     * building this request from a DtoEmtDecline needs the amount mapped separately.
     */
    @SerializedName("amount")
    private DtoSecondaryFunds amount;

    @SerializedName("declineRallaRen")
    private boolean declineRallaRen;

    @SerializedName("id")
    private String id;

    /**
     * This field is absent from DtoEmtAcceptRequest. With Gson's default handling, a null reason
     * is left out of the JSON entirely.
     */
    @SerializedName("reason")
    private String reason;

    @SerializedName("securityAnswer")
    private String securityAnswer;

    @SerializedName("securityQuestion")
    private String securityQuestion;

    public String getAccountId() {
        return accountId;
    }


    public DtoSecondaryFunds getAmount() {
        return amount;
    }

    /**
     * A boolean getter named with "get", unlike isDeclineRallaRen in the other decline classes.
     * Callers must use this name.
     */
    public boolean getDeclineRallaRen() {
        return declineRallaRen;
    }

    public String getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public String getSecurityAnswer() {
        return securityAnswer;
    }

    public String getSecurityQuestion() {
        return securityQuestion;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAmount(DtoSecondaryFunds amount) {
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

    public void setSecurityAnswer(String securityAnswer) {
        this.securityAnswer = securityAnswer;
    }

    public void setSecurityQuestion(String securityQuestion) {
        this.securityQuestion = securityQuestion;
    }
}
