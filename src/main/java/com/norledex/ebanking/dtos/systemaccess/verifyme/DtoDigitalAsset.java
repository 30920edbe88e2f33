/*
 * Gson fills the identity fields from the verification service's answer. With only getters,
 * reflection during parsing is the sole way they are set, and the object can then be passed on as
 * a Serializable. Every value stays as the JSON gives it.
 */
package com.norledex.ebanking.dtos.systemaccess.verifyme;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Identity details shared by the verification service: name, date of birth, contact and address.
 */
public class DtoDigitalAsset implements Serializable {

    @SerializedName("title")
    private String title;

    /**
     * titleCode is a primitive int kept next to the title text: an absent or null key leaves 0.
     */
    @SerializedName("titleCode")
    private int titleCode;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("middleName")
    private String middleName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("suffix")
    private String suffix;

    /**
     * The date of birth is text; nothing here parses it.
     */
    @SerializedName("dateOfBirth")
    private String dateOfBirth;

    @SerializedName("email")
    private String email;

    /**
     * The mobile number is kept as two separate strings, area code and number.
     */
    @SerializedName("mobilePhoneAreaCode")
    private String mobilePhoneAreaCode;

    @SerializedName("mobilePhoneNo")
    private String mobilePhoneNo;

    @SerializedName("street")
    private String street;

    @SerializedName("city")
    private String city;

    @SerializedName("province")
    private String province;

    @SerializedName("postalCode")
    private String postalCode;

    public String getTitle() {
        return title;
    }

    public int getTitleCode() {
        return titleCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getMobilePhoneAreaCode() {
        return mobilePhoneAreaCode;
    }

    public String getMobilePhoneNo() {
        return mobilePhoneNo;
    }

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getPostalCode() {
        return postalCode;
    }
}
