/*
 * Request body for a password change. The three password setters return this so they can be
 * chained, while setId returns nothing.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChangePasswordParams implements Serializable {

    @SerializedName("id")
    private String id;

    /**
     * The current password is sent under the JSON key "password", not "oldPassword".
     */
    @SerializedName("password")
    private String oldPassword;

    @SerializedName("newPassword")
    private String newPassword;

    @SerializedName("newPasswordRetyped")
    private String newPasswordRetyped;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNewPassword() {
        return newPassword;
    }

    /**
     * Stores the value as given; no check against newPasswordRetyped happens here.
     */
    public ChangePasswordParams setNewPassword(String newPassword) {
        this.newPassword = newPassword;
        return this;
    }

    public ChangePasswordParams setNewPasswordRetyped(String newPasswordRetyped) {
        this.newPasswordRetyped = newPasswordRetyped;
        return this;
    }

    public ChangePasswordParams setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
        return this;
    }
}
