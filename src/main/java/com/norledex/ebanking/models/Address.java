/*
 * Holds a postal address as Strings plus a temporary flag, mapped by Gson's SerializedName to JSON
 * keys of the same names and serializable with Java serialization. The no-argument constructor
 * fills most String fields with empty strings, the copy constructor copies field by field, and
 * equals compares field by field. Two text forms are offered: a three-line form that needs street,
 * city, province and postal code, and a one-line comma-joined form.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * This class is used to represent a complete address
 */
public class Address
        implements Serializable {

    @SerializedName("street")
    private String street;
    @SerializedName("city")
    private String city;
    @SerializedName("province")
    private String province;
    @SerializedName("postalCode")
    private String postalCode;
    @SerializedName("addressType")
    private String addressType;
    @SerializedName("effectiveDate")
    private String effectiveDate;
    @SerializedName("endDate")
    private String endDate;
    @SerializedName("residentialStatus")
    private String residentialStatus;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("temporaryAddress")
    private boolean temporaryAddress;

    /**
     * Sets every String field except countryCode to an empty string; countryCode stays null and
     * temporaryAddress stays false.
     */
    public Address() {
        street = "";
        city = "";
        province = "";
        postalCode = "";
        addressType = "";
        effectiveDate = "";
        endDate = "";
        residentialStatus = "";
    }

    /**
     * A null source leaves every String field null rather than empty and temporaryAddress false,
     * so such a copy differs from one made by the no-argument constructor.
     */
    public Address(Address otherAddress) {
        if(otherAddress != null) {
            this.street = otherAddress.street;
            this.city = otherAddress.city;
            this.province = otherAddress.province;
            this.postalCode = otherAddress.postalCode;
            this.addressType = otherAddress.addressType;
            this.countryCode = otherAddress.countryCode;
            this.effectiveDate = otherAddress.effectiveDate;
            this.endDate = otherAddress.endDate;
            this.temporaryAddress = otherAddress.temporaryAddress;
            this.residentialStatus = otherAddress.residentialStatus;
        }
    }

    /**
     * Calls equals on this object's own fields, so street, city, province, postalCode,
     * addressType, effectiveDate, endDate and residentialStatus must be non-null on this side; a
     * null value on the other side simply compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // Address.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Address address = (Address) o;

        if (!this.street.equals(address.getStreet())) {
            return false;
        }
        if (!this.city.equals(address.getCity())) {
            return false;
        }
        if (!this.province.equals(address.getProvince())) {
            return false;
        }
        if (!this.postalCode.equals(address.getPostalCode())) {
            return false;
        }
        if (!this.addressType.equals(address.getAddressType())) {
            return false;
        }
        if (!this.effectiveDate.equals(address.getEffectiveDate())) {
            return false;
        }
        if (!this.endDate.equals(address.getEndDate())) {
            return false;
        }
        // countryCode is not compared, so two addresses that differ only in country are equal.
        if (this.temporaryAddress != address.isTemporaryAddress()) {
            return false;
        }
        if (!this.residentialStatus.equals(address.residentialStatus)) {
            return false;
        }
        return true;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getCity() {
        return city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * For street S, city C, province P and postal code Z the result is S, a line separator, "C,
     * P", a line separator, then Z, with %n giving the platform separator. If any of the four is
     * null the result is an empty string, while empty strings pass the check and still produce the
     * separators and a lone comma.
     */
    public String getFormattedAddress() {
        if ((getStreet() != null) && (getCity() != null)
                && (getProvince() != null) && (getPostalCode() != null)) {
            return String.format("%s%n%s, %s%n%s", getStreet(), getCity(), getProvince(),
                    getPostalCode());
        } else {
            return "";
        }
    }

    /**
     * No null check: string concatenation writes a null part as the text "null", and empty parts
     * leave ", " separators next to each other.
     */
    public String getFullAddress() {
        return street + ", " + city + ", " + province + ", " + postalCode;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getProvince() {
        return province;
    }

    public String getResidentialStatus() {
        return residentialStatus;
    }

    public String getStreet() {
        return street;
    }

    public boolean isTemporaryAddress() {
        return temporaryAddress;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setResidentialStatus(String residentialStatus) {
        this.residentialStatus = residentialStatus;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTemporaryAddress(boolean temporaryAddress) {
        this.temporaryAddress = temporaryAddress;
    }
}
