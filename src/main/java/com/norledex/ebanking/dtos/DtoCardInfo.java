package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The Class DtoCardInfo.
 */
public class DtoCardInfo implements DtoBase, Serializable{

    /**
     * Unlike DtoCard, these fields are public, so they can be changed without going through the
     * setters.
     */
    @SerializedName("encrypt")
    public boolean encrypt;

    @SerializedName("encrypted")
    public boolean encrypted;

    @SerializedName("value")
    public String value;

    /**
     * Gets the value.
     *
     * @return the value
     */
    public String getValue(){
        return this.value;
    }

    public boolean isEncrypt()
    {
        return encrypt;
    }

    public boolean isEncrypted()
    {
        return encrypted;
    }

    /**
     * Sets the encrypt.
     *
     * @param encrypt the new encrypt
     */
    public void setEncrypt(boolean encrypt)
    {
        this.encrypt = encrypt;
    }

    /**
     * Sets the encrypted.
     *
     * @param encrypted the new encrypted
     */
    public void setEncrypted(boolean encrypted)
    {
        this.encrypted = encrypted;
    }

    /**
     * Sets the value.
     *
     * @param value the new value
     */
    public void setValue(String value)
    {
        this.value = value;
    }
}
