/*
 * Gson-mapped data object for an e-transfer's recipient and options: recipient name, nickname,
 * last name and id, the transfer type, and whether a client identifier is required. Each field is
 * bound to a JSON key by @SerializedName, so renaming a Java field leaves the wire format
 * unchanged, while editing an annotation value changes it. It implements Serializable so it can be
 * passed in serialized form.
 */
package com.norledex.ebanking.dtos.etransfers;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoEmtOptions implements Serializable, DtoBase {
    @SerializedName("recipientName")
    private String recipientName;
    @SerializedName("recipientNickName")
    private String recipientNickName;
    @SerializedName("recipientId")
    private String recipientId;
    @SerializedName("recipientLastName")
    private String recipientLastName;
    /**
     * Primitive boolean, so it stays false when the key is missing from the JSON rather than
     * becoming null.
     */
    @SerializedName("clientIdentifierRequired")
    private boolean clientIdentifierRequired;
    /**
     * Held as a raw string; no allowed values are checked here.
     */
    @SerializedName("transferType")
    private String transferType;

    public String getRecipientId() {
        return recipientId;
    }

    public String getRecipientLastName() {
        return recipientLastName;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRecipientNickName() {
        return recipientNickName;
    }

    public String getTransferType() {
        return transferType;
    }

    public boolean isClientIdentifierRequired() {
        return clientIdentifierRequired;
    }

    public void setClientIdentifierRequired(boolean clientIdentifierRequired) {
        this.clientIdentifierRequired = clientIdentifierRequired;
    }

    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }

    public void setRecipientLastName(String recipientLastName) {
        this.recipientLastName = recipientLastName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setRecipientNickName(String recipientNickName) {
        this.recipientNickName = recipientNickName;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }
}
