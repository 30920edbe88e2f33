/*
 * Read-only view of a person's employment: business name, address, phone, length of employment,
 * four occupation codes and a self-employed flag. There are only getters, so instances get their
 * values from Gson filling the fields by reflection. Nested parts come from their own JSON objects
 * under the keys shown.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmploymentInfoDTO implements Serializable {
    @SerializedName("businessAddress")
    private AddressInfoDTO businessAddress;

    @SerializedName("businessName")
    private String businessName;

    @SerializedName("businessPhone")
    private PhoneInfoDTO businessPhone;

    @SerializedName("lengthOfEmployment")
    private YearsMonthsDTO lengthOfEmployment;

    /**
     * The Java field and the JSON key are spelled differently here; Gson matches only the key in
     * the annotation, so that key must stay exactly as the data sends it.
     */
    @SerializedName("occpationCategoryCode")
    private String occupationCategoryCode;

    @SerializedName("occupationCode")
    private String occupationCode;

    @SerializedName("occupationDescriptionCode")
    private String occupationDescriptionCode;

    @SerializedName("occupationDetailedDescCode")
    private String occupationDetailedDescCode;

    /**
     * A boolean primitive, so when the key is missing from the JSON it reads as false.
     */
    @SerializedName("selfEmployed")
    private boolean selfEmployed;

    public AddressInfoDTO getBusinessAddress() {
        return businessAddress;
    }

    public String getBusinessName() {
        return businessName;
    }

    public PhoneInfoDTO getBusinessPhone() {
        return businessPhone;
    }

    public YearsMonthsDTO getLengthOfEmployment() {
        return lengthOfEmployment;
    }

    public String getOccupationCategoryCode() {
        return occupationCategoryCode;
    }

    public String getOccupationCode() {
        return occupationCode;
    }

    public String getOccupationDescriptionCode() {
        return occupationDescriptionCode;
    }

    public String getOccupationDetailedDescCode() {
        return occupationDetailedDescCode;
    }

    public boolean isSelfEmployed() {
        return selfEmployed;
    }
}
