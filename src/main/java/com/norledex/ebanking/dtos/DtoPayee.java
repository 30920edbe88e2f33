/*
 * Describes a payee as Gson maps it to and from JSON, with a getter and setter for each field. The
 * fields carry NonNull marks, but the getters and setters do not, and nothing checks them at
 * runtime. A field can therefore still be null if a setter receives null or the JSON lacks the
 * key.
 */
package com.norledex.ebanking.dtos;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class DtoPayee implements DtoBase {

    @SerializedName("account")
    @NonNull
    private String account;

    @SerializedName("id")
    @NonNull
    private String id;

    /**
     * BigDecimal keeps the decimal digits exactly as sent, so 12.30 stays 12.30 with scale 2
     * instead of becoming a binary double. Compare such values with compareTo, because equals also
     * compares scale and treats 12.3 and 12.30 as different.
     */
    @SerializedName("lastPaymentAmount")
    @NonNull
    private BigDecimal lastPaymentAmount;

    @SerializedName("lastPaymentDate")
    @NonNull
    private String lastPaymentDate;

    @SerializedName("merchantId")
    @NonNull
    private String merchantId;

    @SerializedName("name")
    @NonNull
    private String name;

    @SerializedName("nickname")
    @NonNull
    private String nickname;

    @SerializedName("preferenceId")
    @NonNull
    private String preferenceId;

    /**
     * getUpcomingRecurringFrequencies returns this array itself, and the setter stores the
     * caller's array, so edits on either side show in the DTO.
     */
    @SerializedName("upcomingRecurringFrequencies")
    @NonNull
    private String[] upcomingRecurringFrequencies;

    public String getAccount() {
        return account;
    }

    public String getId() {
        return id;
    }

    public BigDecimal getLastPaymentAmount() {
        return lastPaymentAmount;
    }

    public String getLastPaymentDate() {
        return lastPaymentDate;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPreferenceId() {
        return preferenceId;
    }

    public String[] getUpcomingRecurringFrequencies() {
        return upcomingRecurringFrequencies;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastPaymentAmount(BigDecimal lastPaymentAmount) {
        this.lastPaymentAmount = lastPaymentAmount;
    }

    public void setLastPaymentDate(String lastPaymentDate) {
        this.lastPaymentDate = lastPaymentDate;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPreferenceId(String preferenceId) {
        this.preferenceId = preferenceId;
    }

    public void setUpcomingRecurringFrequencies(String[] upcomingRecurringFrequencies) {
        this.upcomingRecurringFrequencies = upcomingRecurringFrequencies;
    }
}
