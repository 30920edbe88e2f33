/*
 * Holds a profile: email address and nickname, id, a mobileActive flag and a DtoMobilePhone, each
 * mapped to a JSON key through @SerializedName. The androidx @NonNull marks on emailNickName, id
 * and mobilePhone are hints for lint and tools. Nothing in this class checks them at runtime, so a
 * missing JSON key still leaves the field null.
 */
package com.norledex.ebanking.dtos;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class DtoEmtProfile implements DtoBase {

    private static final long serialVersionUID = 1L;

    @SerializedName("emailAddress")
    private String emailAddress;

    @SerializedName("emailNickName")
    @NonNull
    private String emailNickName;

    @SerializedName("id")
    @NonNull
    private String id;

    /**
     * A primitive, so it reads false when the JSON omits the key.
     */
    @SerializedName("mobileActive")
    private boolean mobileActive;

    @SerializedName("mobilePhone")
    private DtoMobilePhone mobilePhone;

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getEmailNickName() {
        return emailNickName;
    }

    public String getId() {
        return id;
    }

    public boolean getMobileActive() {
        return mobileActive;
    }

    @NonNull
    public DtoMobilePhone getMobilePhone() {
        return mobilePhone;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setEmailNickName(String emailNickName) {
        this.emailNickName = emailNickName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobileActive(boolean mobileActive) {
        this.mobileActive = mobileActive;
    }

    public void setMobilePhone(@NonNull DtoMobilePhone mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
