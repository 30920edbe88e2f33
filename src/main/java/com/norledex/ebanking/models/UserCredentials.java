/*
 * Gson-mapped body carrying a login id, the current password and a new password entered twice,
 * each under the JSON key named in @SerializedName. Nothing here compares newPassword with
 * newPasswordRetyped, so any such check belongs to the caller.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCredentials implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("password")
    private String password;

    @SerializedName("newPassword")
    private String newPassword;

    @SerializedName("newPasswordRetyped")
    private String newPasswordRetyped;

    public String getId() {
        return id;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getNewPasswordRetyped() {
        return newPasswordRetyped;
    }

    public String getPassword() {
        return password;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setNewPasswordRetyped(String newPasswordRetyped) {
        this.newPasswordRetyped = newPasswordRetyped;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
