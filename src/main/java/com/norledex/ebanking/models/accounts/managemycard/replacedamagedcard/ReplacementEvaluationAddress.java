/*
 * Holds a mailing address as six strings mapped by Gson to the keys in @SerializedName; every
 * field starts null and each getter returns what was set, with no formatting or validation.
 */
package com.norledex.ebanking.models.accounts.managemycard.replacedamagedcard;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The address a replacement card is mailed to.
 */
public class ReplacementEvaluationAddress implements Serializable {

    @SerializedName("street")
    private String street;

    /**
     * The two extra lines are optional in this class; Gson by default leaves null fields out when
     * writing JSON.
     */
    @SerializedName("addressLine2")
    private String addressLine2;

    @SerializedName("addressLine3")
    private String addressLine3;

    @SerializedName("city")
    private String city;

    /**
     * Province and postal code are free text here, so any casing or spacing passes through
     * unchanged.
     */
    @SerializedName("province")
    private String province;

    @SerializedName("postalCode")
    private String postalCode;

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public void setAddressLine3(String addressLine3) {
        this.addressLine3 = addressLine3;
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
}
