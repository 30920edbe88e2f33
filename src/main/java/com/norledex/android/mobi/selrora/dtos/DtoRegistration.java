/*
 * Carries a new password and its retyped copy as two strings; nothing in this class compares them
 * or checks their content, so any match check must happen elsewhere.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class DtoRegistration {

    @SerializedName("newPassword")
    private String newPassword;

    @SerializedName("newPasswordRetyped")
    private String newPasswordRetyped;

    public String getNewPassword()
    {
        return newPassword;
    }

    public String getNewPasswordRetyped()
    {
        return newPasswordRetyped;
    }

    public void setNewPassword(String newPassword)
    {
        this.newPassword = newPassword;
    }

    public void setNewPasswordRetyped(String newPasswordRetyped)
    {
        this.newPasswordRetyped = newPasswordRetyped;
    }
}
