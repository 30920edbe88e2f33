/*
 * Holds one place result as eight string fields, each mapped by Gson's @SerializedName to a JSON
 * key spelled like the field. A Java field can therefore be renamed without changing the wire
 * format, while editing an annotation value does change it. Implementing Serializable lets Java
 * serialization write the whole object, and that works because every field is a String.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoBranchSearched implements Serializable
{


    @SerializedName("adminDistrict")
    private String adminDistrict;


    @SerializedName("country")
    private String country;


    @SerializedName("entityType")
    private String entityType;


    @SerializedName("formattedAddress")
    private String formattedAddress;


    /**
     * Coordinates are kept as text, so callers must parse them to numbers themselves; a missing or
     * null JSON value leaves the field null, not zero.
     */
    @SerializedName("latitude")
    private String latitude;


    @SerializedName("locality")
    private String locality;


    /**
     * Has the same string form as latitude; parse the two together and handle null for either.
     */
    @SerializedName("longitude")
    private String longitude;


    @SerializedName("street")
    private String street;

    public String getAdminDistrict()
    {
        return adminDistrict;
    }

    public void setAdminDistrict(String adminDistrict)
    {
        this.adminDistrict = adminDistrict;
    }

    public String getCountry()
    {
        return country;
    }

    public void setCountry(String country)
    {
        this.country = country;
    }

    public String getEntityType()
    {
        return entityType;
    }

    public void setEntityType(String entityType)
    {
        this.entityType = entityType;
    }

    public String getFormattedAddress()
    {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress)
    {
        this.formattedAddress = formattedAddress;
    }

    public String getLatitude()
    {
        return latitude;
    }

    public void setLatitude(String latitude)
    {
        this.latitude = latitude;
    }

    public String getLocality()
    {
        return locality;
    }

    public void setLocality(String locality)
    {
        this.locality = locality;
    }

    public String getLongitude()
    {
        return longitude;
    }

    public void setLongitude(String longitude)
    {
        this.longitude = longitude;
    }

    public String getStreet()
    {
        return street;
    }

    public void setStreet(String street)
    {
        this.street = street;
    }
}
