/*
 * Holds one country entry that Gson fills from the JSON keys named in the annotations: continent,
 * country code and currency code as strings, country name and currency description as
 * DynamicContent values, and an integer pin order. Setters let code build or change entries
 * outside parsing.
 */
package com.norledex.forex.visafx.models;

import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FxCountry implements Serializable {
    @SerializedName("continent")
    private String continent;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("countryName")
    private DynamicContent countryName;
    @SerializedName("currencyCode")
    private String currencyCode;
    @SerializedName("currencyDesc")
    private DynamicContent currencyDesc;
    /**
     * Unlike the other keys this one is snake_case, so the annotation, not the field name, decides
     * the match; an absent key leaves the value at 0.
     */
    @SerializedName("pin_order")
    private int pinOrder;

    /**
     * Fields stay null, and pinOrder 0, until parsing or a setter fills them.
     */
    public FxCountry() {
    }

    public String getContinent() {
        return continent;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public DynamicContent getCountryName() {
        return countryName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public DynamicContent getCurrencyDesc() {
        return currencyDesc;
    }

    public int getPinOrder() {
        return pinOrder;
    }

    public void setContinent(String continent) {
        this.continent = continent;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(DynamicContent countryName) {
        this.countryName = countryName;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencyDesc(DynamicContent currencyDesc) {
        this.currencyDesc = currencyDesc;
    }

    public void setPinOrder(int pinOrder) {
        this.pinOrder = pinOrder;
    }
}
