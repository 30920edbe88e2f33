/*
 * Holds one geocoded place returned when a location search is ambiguous: coordinates plus address
 * parts, with public fields and matching getters and setters that read and write them directly.
 * toString joins street, "locality, adminDistrict", country and entityType on separate lines. It
 * leaves out formattedAddress and the coordinates.
 */
package com.norledex.ebanking.models;

public class BranchLocationCandidate {

    public double latitude;
    public double longitude;
    public String formattedAddress;
    public String entityType;
    public String country;
    public String adminDistrict;
    public String locality;
    public String street;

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

    public String getLocality() {
        return locality;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getStreet() {
        return street;
    }

    public void setAdminDistrict(String adminDistrict) {
        this.adminDistrict = adminDistrict;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * Null parts appear as "null" in the text. Country is followed by a space before its line
     * break, so that line ends in a trailing space, for example "Canada \nAddress".
     */
    @Override
    public String toString() {
        return new StringBuilder()
                .append(street)
                .append("\n")
                .append(locality)
                .append(", ")
                .append(adminDistrict)
                .append("\n")
                .append(country)
                .append(" \n")
                .append(entityType)
                .toString();
    }
}
