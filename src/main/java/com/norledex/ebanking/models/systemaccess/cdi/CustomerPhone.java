/*
 * Holds one phone number and its extension, mapped from the JSON keys number and extension, and
 * offers a display form of the number.
 */
package com.norledex.ebanking.models.systemaccess.cdi;

import androidx.annotation.NonNull;

import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.PhoneNumberUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerPhone implements Serializable {
    @SerializedName("number")
    private String phoneNumber;

    @SerializedName("extension")
    private String extension;

    public CustomerPhone() {
    }

    public CustomerPhone(String phoneNumber, String extension) {
        this.phoneNumber = phoneNumber;
        this.extension = extension;
    }

    /**
     * Reads the source's fields directly, so a null argument throws NullPointerException.
     * CustomerPhones calls it only after checking for null.
     */
    public CustomerPhone(@NonNull CustomerPhone customerPhone) {
        this.phoneNumber = customerPhone.getPhoneNumber();
        this.extension = customerPhone.getExtension();
    }

    /**
     * Trims the stored number and formats it with PhoneNumberUtils, passing whether the current
     * locale is English. A null number gives an empty string, and the extension is never part of
     * the result.
     */
    public String getDisplayPhoneNumber() {
        if (phoneNumber != null) {
            return PhoneNumberUtils.formatPhoneNumber(phoneNumber.trim(), LocaleUtils.isEnglishLocale());
        }

        return "";
    }

    public String getExtension() {
        return extension;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
