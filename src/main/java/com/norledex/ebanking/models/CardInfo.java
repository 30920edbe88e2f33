/*
 * Mutable holder for a card's number, expiry month and year, transaction-code type and two
 * encryption flags, exposed both as public fields and through plain getters and setters.
 */
package com.norledex.ebanking.models;

import com.norledex.ebanking.types.TransactionCode;

/**
 * Model object to represent a Debit/Credit Card.
 */
public class CardInfo {

    public String number;
    /**
     * Expiry month and year are stored as given, with no range or past-date check.
     */
    public int expireMonth;
    public int expiryYear;
    public TransactionCode type;
    /**
     * Two independent flags. Nothing in this class encrypts or changes number when either is set;
     * the setters only record the value.
     */
    public boolean shouldEncrypt, encrypted;

    public int getExpireMonth() {
        return expireMonth;
    }

    public int getExpiryYear() {
        return expiryYear;
    }

    public String getNumber() {
        return number;
    }

    public TransactionCode getType() {
        return type;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public boolean isShouldEncrypt() {
        return shouldEncrypt;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public void setExpireMonth(int expireMonth) {
        this.expireMonth = expireMonth;
    }

    public void setExpiryYear(int expiryYear) {
        this.expiryYear = expiryYear;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setShouldEncrypt(boolean shouldEncrypt) {
        this.shouldEncrypt = shouldEncrypt;
    }

    public void setType(TransactionCode type) {
        this.type = type;
    }
}
