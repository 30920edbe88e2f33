/*
 * Holds merchant details as Gson binds them from JSON: an id, coordinates, a nested
 * DtoMerchantAddress, industry code and description, name and phone number, each returned by a
 * getter.
 */
package com.norledex.ebanking.dtos;

import com.norledex.ebanking.dtos.systemaccess.DtoMerchantAddress;
import com.google.gson.annotations.SerializedName;

public class DtoCleansedMerchantInfo implements DtoBase {

    /**
     * id is public while every other field is private with no setter, so id alone can be written
     * directly by other code.
     */
    @SerializedName("id")
    public String id;

    /**
     * Coordinates are Strings here, unlike the double fields of DtoBranchLocation, so a JSON
     * number such as 43.65 is kept as the text "43.65" and must be parsed before any numeric use.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("merchantAddress")
    private DtoMerchantAddress merchantAddress;

    @SerializedName("merchantIndustryCode")
    private String merchantIndustryCode;

    @SerializedName("merchantIndustryDescription")
    private String merchantIndustryDescription;

    @SerializedName("merchantName")
    private String merchantName;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public DtoMerchantAddress getMerchantAddress() {
        return merchantAddress;
    }

    public String getMerchantIndustryCode() {
        return merchantIndustryCode;
    }

    public String getMerchantIndustryDescription() {
        return merchantIndustryDescription;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
