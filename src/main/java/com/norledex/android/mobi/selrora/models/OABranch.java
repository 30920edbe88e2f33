/*
 * Serializable record for one branch: name, address parts, phone, fax, transit number, map
 * position and opening hours for each weekday. Setters store values as given and getters return
 * them unchanged. Nothing here validates the values or keeps them in step with each other, and
 * getFormattedAddress is the only derived value.
 */
package com.norledex.android.mobi.selrora.models;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

public class OABranch implements Serializable {

    /**
     * Every field starts null and changes only through its setter.
     */
    private String name;
    private String street;
    private String city;
    private String province;
    private String postalCode;
    private String phone;
    private String fax;
    private String transitNumber;
    /**
     * Coordinates are kept as text next to point, and no code here derives one from the other, so
     * callers that need both must set both.
     */
    private String latitude;
    private String longitude;

    /**
     * Map position as a Google Maps LatLng.
     */
    private LatLng point;

    /**
     * Opening and closing times for each weekday, stored as text with no format enforced; from and
     * to have separate setters, so one can be set without the other.
     */
    private String mondayServiceHourFrom;
    private String mondayServiceHourTo;
    private String tuesdayServiceHourFrom;
    private String tuesdayServiceHourTo;
    private String wednesdayServiceHourFrom;
    private String wednesdayServiceHourTo;
    private String thursdayServiceHourFrom;
    private String thursdayServiceHourTo;
    private String fridayServiceHourFrom;
    private String fridayServiceHourTo;
    private String saturdayServiceHourFrom;
    private String saturdayServiceHourTo;
    private String sundayServiceHourFrom;
    private String sundayServiceHourTo;

    public String getCity() {
        return city;
    }

    public String getFax() {
        return fax;
    }

    /**
     * Joins street, city, province and postal code with commas: street S, city C, province P and
     * postal code Z give "S, C, P, Z", and a field that was never set appears as the text null.
     */
    public String getFormattedAddress() {
        String address = street + ", " + city + ", " + province;

        return address + ", " + postalCode;
    }

    /**
     * Each day's getters return the stored text, or null if that day was never set.
     */
    public String getFridayServiceHourFrom() {
        return fridayServiceHourFrom;
    }

    public String getFridayServiceHourTo() {
        return fridayServiceHourTo;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMondayServiceHourFrom() {
        return mondayServiceHourFrom;
    }

    public String getMondayServiceHourTo() {
        return mondayServiceHourTo;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public LatLng getPoint() {
        return point;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getProvince() {
        return province;
    }

    public String getSaturdayServiceHourFrom() {
        return saturdayServiceHourFrom;
    }

    public String getSaturdayServiceHourTo() {
        return saturdayServiceHourTo;
    }

    public String getStreet() {
        return street;
    }

    public String getSundayServiceHourFrom() {
        return sundayServiceHourFrom;
    }

    public String getSundayServiceHourTo() {
        return sundayServiceHourTo;
    }

    public String getThursdayServiceHourFrom() {
        return thursdayServiceHourFrom;
    }

    public String getThursdayServiceHourTo() {
        return thursdayServiceHourTo;
    }

    /**
     * The transit number is kept as text, so any leading zeros are kept.
     */
    public String getTransitNumber() {
        return transitNumber;
    }

    public String getTuesdayServiceHourFrom() {
        return tuesdayServiceHourFrom;
    }

    public String getTuesdayServiceHourTo() {
        return tuesdayServiceHourTo;
    }

    public String getWednesdayServiceHourFrom() {
        return wednesdayServiceHourFrom;
    }

    public String getWednesdayServiceHourTo() {
        return wednesdayServiceHourTo;
    }

    /**
     * Setters store the value as given, null included.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setFridayServiceHourFrom(String fridayServiceHourFrom) {
        this.fridayServiceHourFrom = fridayServiceHourFrom;
    }

    public void setFridayServiceHourTo(String fridayServiceHourTo) {
        this.fridayServiceHourTo = fridayServiceHourTo;
    }

    /**
     * Setting latitude or longitude leaves point unchanged.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMondayServiceHourFrom(String mondayServiceHourFrom) {
        this.mondayServiceHourFrom = mondayServiceHourFrom;
    }

    public void setMondayServiceHourTo(String mondayServiceHourTo) {
        this.mondayServiceHourTo = mondayServiceHourTo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Setting point leaves the latitude and longitude text unchanged.
     */
    public void setPoint(LatLng point) {
        this.point = point;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSaturdayServiceHourFrom(String saturdayServiceHourFrom) {
        this.saturdayServiceHourFrom = saturdayServiceHourFrom;
    }

    public void setSaturdayServiceHourTo(String saturdayServiceHourTo) {
        this.saturdayServiceHourTo = saturdayServiceHourTo;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setSundayServiceHourFrom(String sundayServiceHourFrom) {
        this.sundayServiceHourFrom = sundayServiceHourFrom;
    }

    public void setSundayServiceHourTo(String sundayServiceHourTo) {
        this.sundayServiceHourTo = sundayServiceHourTo;
    }

    public void setThursdayServiceHourFrom(String thursdayServiceHourFrom) {
        this.thursdayServiceHourFrom = thursdayServiceHourFrom;
    }

    public void setThursdayServiceHourTo(String thursdayServiceHourTo) {
        this.thursdayServiceHourTo = thursdayServiceHourTo;
    }

    public void setTransitNumber(String transitNumber) {
        this.transitNumber = transitNumber;
    }

    public void setTuesdayServiceHourFrom(String tuesdayServiceHourFrom) {
        this.tuesdayServiceHourFrom = tuesdayServiceHourFrom;
    }

    public void setTuesdayServiceHourTo(String tuesdayServiceHourTo) {
        this.tuesdayServiceHourTo = tuesdayServiceHourTo;
    }

    public void setWednesdayServiceHourFrom(String wednesdayServiceHourFrom) {
        this.wednesdayServiceHourFrom = wednesdayServiceHourFrom;
    }

    public void setWednesdayServiceHourTo(String wednesdayServiceHourTo) {
        this.wednesdayServiceHourTo = wednesdayServiceHourTo;
    }
}
