/*
 * Holds one credit card entry from JSON: its data string, display label and issuer name. Each is
 * read and replaced through plain getters and setters with no checks.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class DataCreditCardDTO implements Serializable {

    @SerializedName("cardData")
    private String cardData;
    @SerializedName("cardLabel")
    private String cardLabel;
    @SerializedName("issuerName")
    private String issuerName;

    public String getCardData() {
        return cardData;
    }

    public String getCardLabel() {
        return cardLabel;
    }

    public String getIssuerName() {
        return issuerName;
    }

    /**
     * Accepts any value, including null, without validation.
     */
    public void setCardData(String cardData) {
        this.cardData = cardData;
    }

    public void setCardLabel(String cardLabel) {
        this.cardLabel = cardLabel;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

}
