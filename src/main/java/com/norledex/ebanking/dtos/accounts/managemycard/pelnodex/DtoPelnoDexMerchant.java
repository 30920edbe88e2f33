/*
 * Holds one merchant record read from JSON by Gson: each private field is bound to the JSON key
 * named in its SerializedName annotation, and the getters and setters read and replace values
 * without checks or conversion. A key absent from the JSON leaves its field null.
 */
package com.norledex.ebanking.dtos.accounts.managemycard.pelnodex;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class DtoPelnoDexMerchant implements DtoBase {

    @SerializedName("address")
    private String address;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("categoryCode")
    private String categoryCode;

    /**
     * Unlike the other fields this one is a Date, so the Gson instance that reads the JSON decides
     * how the text value becomes a Date; this class does no parsing of its own.
     */
    @SerializedName("lastTransactionDate")
    private Date lastTransactionDate;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("url")
    private String url;

    public String getAddress() {
        return address;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getId() {
        return id;
    }

    public Date getLastTransactionDate() {
        return lastTransactionDate;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUrl() {
        return url;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastTransactionDate(Date lastTransactionDate) {
        this.lastTransactionDate = lastTransactionDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
