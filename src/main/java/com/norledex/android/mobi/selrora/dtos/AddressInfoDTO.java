/*
 * Holds a plain address as Gson-read strings: two street lines, city, province, postal and country
 * codes, and residential, temporal and context status. A nested YearsMonthsDTO gives the length of
 * residence.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressInfoDTO implements Serializable
{
    @SerializedName("street")
    private String street;
    @SerializedName("street2")
    private String street2;
    @SerializedName("city")
    private String city;
    @SerializedName("province")
    private String province;
    @SerializedName("postalCode")
    private String postalCode;
    @SerializedName("countryCode")
    private String countryCode;
    /**
     * residentialStatus, temporalStatus, contextType and countryCode have getters only, so they
     * come from JSON alone; the street, city, province and postal code fields also have setters.
     */
    @SerializedName("residentialStatus")
    private String residentialStatus;
    @SerializedName("temporalStatus")
    private String temporalStatus;
    @SerializedName("contextType")
    private String contextType;
    /**
     * The length of residence is a nested object rather than a number, read from the
     * "lengthOfResidence" JSON object and null when that key is absent.
     */
    @SerializedName("lengthOfResidence")
    private YearsMonthsDTO lengthOfResidence;

    public String getCity() {
        return city;
    }

    public String getContextType()
    {
        return contextType;
    }

    public String getCountryCode()
    {
        return countryCode;
    }

    public YearsMonthsDTO getLengthOfResidence() {
        return lengthOfResidence;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getProvince() {
        return province;
    }

    public String getResidentialStatus()
    {
        return residentialStatus;
    }

    public String getStreet() {
        return street;
    }

    public String getStreet2() {
        return street2;
    }

    public String getTemporalStatus()
    {
        return temporalStatus;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }
}
