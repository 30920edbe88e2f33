/*
 * Request body for accepting a transfer: account id, amount as a DtoSecondaryFunds, transfer id,
 * and the security question and answer. Unlike DtoEmtAccept it has no sender details or flags and
 * does not implement DtoBase. Each field is read and written under the JSON key given by
 * @SerializedName, and every field has a getter and a setter.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoEmtAcceptRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("accountId")
    private String accountId;

    /**
     * Typed DtoSecondaryFunds, not the DtoFunds used by DtoEmtAccept, so an amount cannot be
     * copied between the two without conversion.
     */
    @SerializedName("amount")
    private DtoSecondaryFunds amount;

    @SerializedName("id")
    private String id;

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

    public String getId() {
        return id;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setSecurityAnswer(String securityAnswer) {
        this.securityAnswer = securityAnswer;
    }

    public void setSecurityQuestion(String securityQuestion) {
        this.securityQuestion = securityQuestion;
    }
}
