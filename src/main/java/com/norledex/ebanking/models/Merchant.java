/*
 * Holds one merchant as five strings that Gson reads and writes under the keys named in
 * @SerializedName; nothing is checked or derived, so each getter returns the field as the JSON or
 * a setter left it, null if neither did.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A merchant that can be added as a bill payee.
 */
public class Merchant implements Serializable {

    /**
     * The annotation fixes the JSON key, so renaming the Java field does not change what Gson
     * reads or writes.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("imgUri")
    private String imgUri;

    @SerializedName("accountFormat")
    private String accountFormat;

    @SerializedName("additionalInfo")
    private String additionalInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUri() {
        return imgUri;
    }

    public void setImgUri(String imgUri) {
        this.imgUri = imgUri;
    }

    public String getAccountFormat() {
        return accountFormat;
    }

    public void setAccountFormat(String accountFormat) {
        this.accountFormat = accountFormat;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }
}
