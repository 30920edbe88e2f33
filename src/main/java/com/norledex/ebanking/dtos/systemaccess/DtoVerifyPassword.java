/*
 * Pairs a password with an encryptCard flag, mapped to JSON by Gson; it implements only
 * Serializable, not DtoBase like the other classes here.
 */
package com.norledex.ebanking.dtos.systemaccess;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoVerifyPassword implements Serializable {

    /**
     * A primitive, so Gson always writes it, and it reads false unless set.
     */
    @SerializedName(value = "encryptCard")
    private boolean encryptCard;

    @SerializedName(value = "password")
    private String password;

    public String getPassword() {
        return password;
    }

    public boolean isEncryptCard() {
        return encryptCard;
    }

    public void setEncryptCard(boolean encryptCard) {
        this.encryptCard = encryptCard;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
