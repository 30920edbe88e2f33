/*
 * Pairs a transfer's id and rallaRenId with recipient contact details: an email address and a
 * DtoMobilePhone. The email and phone are written under the JSON keys recipientEmail and
 * recipientMobile. It is Serializable but not a DtoBase, and every field has both a getter and a
 * setter.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoEmtReaddress implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The Java name email differs from the JSON key recipientEmail. Renaming the field keeps the
     * key as long as the annotation stays.
     */
    @SerializedName("recipientEmail")
    private String email;

    @SerializedName("id")
    private String id;

    @SerializedName("recipientMobile")
    private DtoMobilePhone phone;

    /**
     * The oddly cased getter and setter names for rallaRenId must be kept as they are, since
     * callers use them.
     */
    @SerializedName("rallaRenId")
    private String rallaRenId;

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public DtoMobilePhone getPhone() {
        return phone;
    }

    public String geteTransferId() {
        return rallaRenId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhone(DtoMobilePhone phone) {
        this.phone = phone;
    }

    public void seteTransferId(String rallaRenId) {
        this.rallaRenId = rallaRenId;
    }
}
