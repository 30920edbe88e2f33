/*
 * Gson maps each field to the key in its annotation. Getters and setters let an address be read
 * from an answer or built up field by field. Being Serializable, it can be passed in a Bundle.
 */
package com.norledex.ebanking.dtos.systemaccess;

import com.google.gson.annotations.SerializedName;
import com.norledex.ebanking.dtos.DtoBase;
import java.io.Serializable;

/**
 * An address as the address validation service sends and receives it, with the keys of Address.
 */
public class DtoAddress implements DtoBase, Serializable {

    @SerializedName("street")
    private String street;

    @SerializedName("city")
    private String city;

    @SerializedName("province")
    private String province;

    @SerializedName("postalCode")
    private String postalCode;

    /**
     * Both dates stay as the server's text; nothing here parses or checks them, so a caller
     * needing dates must parse them itself.
     */
    @SerializedName("effectiveDate")
    private String effectiveDate;

    @SerializedName("endDate")
    private String endDate;

    /**
     * A primitive, so an absent or null key reads as false.
     */
    @SerializedName("temporaryAddress")
    private boolean temporaryAddress;

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public boolean isTemporaryAddress() {
        return temporaryAddress;
    }

    public void setTemporaryAddress(boolean temporaryAddress) {
        this.temporaryAddress = temporaryAddress;
    }
}
