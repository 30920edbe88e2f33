/*
 * Gson fills the fields from one result of a geocoded search. There are only getters, so values
 * come from parsing alone. The annotations fix each JSON key, so renaming a field keeps the key it
 * reads.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

/**
 * One geocoded place of a branch search: the searched location or a candidate for it.
 */
public class DtoBranchSearch implements DtoBase {

    @SerializedName("street")
    private String street;

    @SerializedName("locality")
    private String locality;

    @SerializedName("adminDistrict")
    private String adminDistrict;

    @SerializedName("country")
    private String country;

    @SerializedName("entityType")
    private String entityType;

    @SerializedName("formattedAddress")
    private String formattedAddress;

    /**
     * Coordinates are primitives: a missing or null value leaves 0.0, not null.
     */
    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    public String getStreet() {
        return street;
    }

    public String getLocality() {
        return locality;
    }

    public String getAdminDistrict() {
        return adminDistrict;
    }

    public String getCountry() {
        return country;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
