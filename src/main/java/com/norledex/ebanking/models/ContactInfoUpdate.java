/*
 * Request and response body for a contact information update, wrapping a ContactInfo with a DNS
 * flag and a use-case string.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * POJO representation of Update Contact Information JSON Request and Response.
 */
public class ContactInfoUpdate implements Serializable {

    @SerializedName("contactInfo")
    private ContactInfo contactInfo;

    /**
     * A primitive boolean, so it is false when the JSON omits it.
     */
    @SerializedName("emailDnsFlag")
    private boolean emailDnsFlag;

    @SerializedName("useCase")
    private String useCase;

    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    public String getUseCase() {
        return useCase;
    }

    public boolean isEmailDnsFlag() {
        return emailDnsFlag;
    }

    public void setContactInfo(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setEmailDnsFlag(boolean emailDnsFlag) {
        this.emailDnsFlag = emailDnsFlag;
    }

    public void setUseCase(String useCase) {
        this.useCase = useCase;
    }
}
