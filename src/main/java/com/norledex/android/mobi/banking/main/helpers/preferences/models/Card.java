/*
 * Serializable holder for a card number and its hash, stored under fixed JSON names inside older
 * card profiles.
 */
package com.norledex.android.mobi.banking.main.helpers.preferences.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Card implements Serializable {
    @SerializedName("hashedCardNumber")
    private String hashedCardNumber;
    @SerializedName("cardNumber")
    private String cardNumber;

    /**
     * Only the number is set here; the hash stays null until setHashedCardNumber is called.
     */
    public Card(String unmaskedCard) {
        this.cardNumber = unmaskedCard;
    }

    /**
     * Equality depends on the card number alone, so two cards with one number but different hashes
     * are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Card)) {
            return false;
        }
        return this.cardNumber.equals(((Card) o).cardNumber);
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public String getHashedCardNumber() {
        return this.hashedCardNumber;
    }

    /**
     * Clears both fields to empty strings, not null.
     */
    public void reset() {
        this.cardNumber = "";
        this.hashedCardNumber = "";
    }


    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }


    public void setHashedCardNumber(String hashedCardNumber) {
        this.hashedCardNumber = hashedCardNumber;
    }
}
