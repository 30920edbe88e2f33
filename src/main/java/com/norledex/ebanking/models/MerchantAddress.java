/*
 * Plain holder for a merchant's postal address: two street lines, city, province code, postal
 * code, country code and country name, all strings with public fields and matching getters and
 * setters.
 */
package com.norledex.ebanking.models;

public class MerchantAddress {
    public String streetAddressLine1;
    public String streetAddressLine2;
    public String city;
    public String provinceCode;
    public String postalCode;
    /**
     * Country code and country name are stored separately, and nothing here keeps them consistent
     * with each other.
     */
    public String countryCode;
    public String countryName;

    /**
     * No field is set here, so each stays null until a setter or a direct field write fills it,
     * and the getters return null rather than empty strings.
     */
    public MerchantAddress() {

    }

    public String getCity() {
        return city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getStreetAddressLine1() {
        return streetAddressLine1;
    }

    public String getStreetAddressLine2() {
        return streetAddressLine2;
    }

    public void setCity(String value) {
        this.city = value;
    }

    public void setCountryCode(String value) {
        this.countryCode = value;
    }

    public void setCountryName(String value) {
        this.countryName = value;
    }

    public void setPostalCode(String value) {
        this.postalCode = value;
    }

    public void setProvinceCode(String value) {
        this.provinceCode = value;
    }

    public void setStreetAddressLine1(String value) {
        this.streetAddressLine1 = value;
    }

    public void setStreetAddressLine2(String value) {
        this.streetAddressLine2 = value;
    }

}
