/*
 * Holds a user's profile as flat JSON fields that Gson decodes and encodes: name parts, a postal
 * address split into street, city, province and postal code, an email, and business, home and
 * mobile phones each split into parts. Every value except staffFlag is a string passed through
 * without parsing or validation, and the setters only replace references. Keys missing from the
 * JSON leave their fields null, and staffFlag false.
 */
package com.norledex.ebanking.dtos.systemaccess;

import androidx.annotation.NonNull;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

public class DtoUserProfile implements DtoBase {

    /**
     * The business phone has three parts including an extension, while home and mobile have only
     * area code and number; nothing here joins the parts into one number.
     */
    @SerializedName(value = "busPhoneAreaCode")
    private String busPhoneAreaCode;

    @SerializedName(value = "busPhoneExt")
    private String busPhoneExt;

    @SerializedName(value = "busPhoneNo")
    private String busPhoneNo;

    /**
     * Carried as an opaque string; the class neither formats nor checks it.
     */
    @SerializedName(value = "cifNumber")
    private String cifNumber;

    @SerializedName(value = "city")
    private String city;

    @SerializedName(value = "email")
    private String email;

    /**
     * An opaque string passed through as received.
     */
    @SerializedName(value = "fiid")
    private String fiid;

    @SerializedName(value = "firstName")
    private String firstName;

    @SerializedName(value = "homePhoneAreaCode")
    private String homePhoneAreaCode;

    @SerializedName(value = "homePhoneNo")
    private String homePhoneNo;

    @SerializedName(value = "id")
    private String id;

    /**
     * Separate from firstName, and nothing here falls back from one to the other when either is
     * null.
     */
    @SerializedName(value = "knownAsName")
    private String knownAsName;

    @SerializedName(value = "lastName")
    private String lastName;

    /**
     * Kept as the raw JSON string with no date parsing, so any display formatting happens outside
     * this class.
     */
    @SerializedName(value = "lastSignOn")
    private String lastSignOn;

    @SerializedName(value = "mobilePhoneAreaCode")
    private String mobilePhoneAreaCode;

    @SerializedName(value = "mobilePhoneNo")
    private String mobilePhoneNo;

    @SerializedName(value = "postalCode")
    private String postalCode;

    @SerializedName(value = "province")
    private String province;

    /**
     * A primitive, so an absent key reads as false rather than null.
     */
    @SerializedName(value = "staffFlag")
    private boolean staffFlag;

    @SerializedName(value = "street")
    private String street;

    /**
     * Free text held as received; no fixed set of titles is checked here.
     */
    @SerializedName(value = "title")
    private String title;

    public String getBusPhoneAreaCode() {
        return busPhoneAreaCode;
    }

    public String getBusPhoneExt() {
        return busPhoneExt;
    }

    public String getBusPhoneNo() {
        return busPhoneNo;
    }

    public String getCifNumber() {
        return cifNumber;
    }

    public String getCity() {
        return city;
    }

    public String getEmail() {
        return email;
    }

    public String getFiid() {
        return fiid;
    }

    /**
     * The NonNull annotation is only a lint hint; if the JSON lacks "firstName", Gson leaves the
     * field null and this still returns null.
     */
    @NonNull
    public String getFirstName() {
        return firstName;
    }

    public String getHomePhoneAreaCode() {
        return homePhoneAreaCode;
    }

    public String getHomePhoneNo() {
        return homePhoneNo;
    }

    public String getId() {
        return id;
    }

    public String getKnownAsName() {
        return knownAsName;
    }

    /**
     * As with getFirstName, the annotation is not enforced, so null can come back when the key is
     * absent.
     */
    @NonNull
    public String getLastName() {
        return lastName;
    }

    public String getLastSignOn() {
        return lastSignOn;
    }

    public String getMobilePhoneAreaCode() {
        return mobilePhoneAreaCode;
    }

    public String getMobilePhoneNo() {
        return mobilePhoneNo;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getProvince() {
        return province;
    }

    public boolean getStaffFlag() {
        return staffFlag;
    }

    public String getStreet() {
        return street;
    }

    public String getTitle() {
        return title;
    }

    public void setBusPhoneAreaCode(String busPhoneAreaCode) {
        this.busPhoneAreaCode = busPhoneAreaCode;
    }

    public void setBusPhoneExt(String busPhoneExt) {
        this.busPhoneExt = busPhoneExt;
    }

    public void setBusPhoneNo(String busPhoneNo) {
        this.busPhoneNo = busPhoneNo;
    }

    public void setCifNumber(String cifNumber) {
        this.cifNumber = cifNumber;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFiid(String fiid) {
        this.fiid = fiid;
    }

    /**
     * The argument is annotated NonNull but stored without a check.
     */
    public void setFirstName(@NonNull String firstName) {
        this.firstName = firstName;
    }

    public void setHomePhoneAreaCode(String homePhoneAreaCode) {
        this.homePhoneAreaCode = homePhoneAreaCode;
    }

    public void setHomePhoneNo(String homePhoneNo) {
        this.homePhoneNo = homePhoneNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKnownAsName(String knownAsName) {
        this.knownAsName = knownAsName;
    }

    public void setLastName(@NonNull String lastName) {
        this.lastName = lastName;
    }

    public void setLastSignOn(String lastSignOn) {
        this.lastSignOn = lastSignOn;
    }

    public void setMobilePhoneAreaCode(String mobilePhoneAreaCode) {
        this.mobilePhoneAreaCode = mobilePhoneAreaCode;
    }

    public void setMobilePhoneNo(String mobilePhoneNo) {
        this.mobilePhoneNo = mobilePhoneNo;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Takes a primitive, so the flag can be set true or false but never cleared to absent.
     */
    public void setStaffFlag(boolean staffFlag) {
        this.staffFlag = staffFlag;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
