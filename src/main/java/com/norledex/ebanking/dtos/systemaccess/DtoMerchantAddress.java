/*
 * Holds a merchant address read from JSON by Gson, with the street lines, city, province, postal
 * and country parts all kept as strings. It has getters only, so Gson's direct field access is the
 * only way values get set, and a key missing from the JSON leaves its getter returning null.
 */
package com.norledex.ebanking.dtos.systemaccess;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

public class DtoMerchantAddress implements DtoBase {

    @SerializedName(value = "city")
    private String city;

    @SerializedName(value = "countryCode")
    private String countryCode;

    /**
     * Stored alongside countryCode with nothing here keeping the two consistent.
     */
    @SerializedName(value = "countryName")
    private String countryName;

    @SerializedName(value = "postalCode")
    private String postalCode;

    @SerializedName(value = "provinceCode")
    private String provinceCode;

    @SerializedName(value = "streetAddressLine1")
    private String streetAddressLine1;

    @SerializedName(value = "streetAddressLine2")
    private String streetAddressLine2;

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
}
