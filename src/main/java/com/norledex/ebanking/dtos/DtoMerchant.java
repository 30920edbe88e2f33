/*
 * Describes a merchant as Gson maps it from JSON, with five string fields, each exposed through an
 * unchecked getter and setter.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

public class DtoMerchant implements DtoBase {

    /**
     * Kept as the string the server sends; nothing here applies it to an account number or
     * validates it.
     */
    @SerializedName("accountFormat")
    private String accountFormat;

    @SerializedName("additionalInfo")
    private String additionalInfo;

    @SerializedName("id")
    private String id;

    /**
     * Held as a raw string with no URI parsing in this class, so a malformed value only surfaces
     * where it is used.
     */
    @SerializedName("imgUri")
    private String imgUri;

    @SerializedName("name")
    private String name;

    public String getAccountFormat() {
        return accountFormat;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getId() {
        return id;
    }

    public String getImgUri() {
        return imgUri;
    }

    public String getName() {
        return name;
    }

    public void setAccountFormat(String accountFormat) {
        this.accountFormat = accountFormat;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUri(String imgUri) {
        this.imgUri = imgUri;
    }

    public void setName(String name) {
        this.name = name;
    }
}
