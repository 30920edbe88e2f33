/*
 * Holds a card number under the JSON key value together with two independent flags, encrypt and
 * encrypted; getNumber and setNumber read and write that value key, and nothing here encrypts it
 * or checks the flags against it.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoCard implements DtoBase, Serializable{

    @SerializedName("encrypt")
    private boolean encrypt;

    @SerializedName("encrypted")
    private boolean encrypted;

    @SerializedName("value")
    private String number;

    public String getNumber()
    {
        return this.number;
    }

    public boolean isEncrypt()
    {
        return encrypt;
    }

    public boolean isEncrypted()
    {
        return encrypted;
    }

    public void setEncrypt(boolean encrypt)
    {
        this.encrypt = encrypt;
    }

    public void setEncrypted(boolean encrypted)
    {
        this.encrypted = encrypted;
    }


    public void setNumber(String number)
    {
        this.number = number;
    }
}
