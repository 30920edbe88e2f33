package com.norledex.android.mobi.selrora.other_modules.ebanking;

/**
 * Data transfer object to hold branch location data.
 */
public class BranchLocationCandidate {
    /**
     * The street of the Branch location.
     */
    public String street;
    /**
     * The locality.
     */
    public String locality;
    /**
     * The admin district.
     */
    public String adminDistrict;
    /**
     * The country.
     */
    public String country;
    /**
     * The entity type.
     */
    public String entityType;
    /**
     * The latitude.
     */
    public double latitude;
    /**
     * The longitude.
     */
    public double longitude;
    /**
     * The formatted address.
     */
    public String formattedAddress;

    /**
     * Get the admin district.
     *
     * @return the AdminDistrict.
     */
    public String getAdminDistrict() {
        return adminDistrict;
    }

    /**
     * Get the country.
     *
     * @return the country.
     */
    public String getCountry() {
        return country;
    }

    /**
     * Get the entity type.
     *
     * @return the entity type.
     */
    public String getEntityType() {
        return entityType;
    }

    /**
     * Get the formatted address.
     *
     * @return the formatted address.
     */
    public String getFormattedAddress() {
        return formattedAddress;
    }

    /**
     * Get the latitude.
     *
     * @return the latitude.
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * Get the locality.
     *
     * @return the Locality.
     */
    public String getLocality() {
        return locality;
    }

    /**
     * Get the longitude.
     *
     * @return the longitude.
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * Get the street of the branch location.
     *
     * @return the street.
     */
    public String getStreet() {
        return street;
    }

    /**
     * Set the admin district.
     *
     * @param adminDistrict AdminDistrict.
     */
    public void setAdminDistrict(String adminDistrict) {
        this.adminDistrict = adminDistrict;
    }

    /**
     * Set the country.
     *
     * @param country the country.
     */
    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Set the entity type.
     *
     * @param entityType the entity type.
     */
    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    /**
     * Set the formatted address.
     *
     * @param formattedAddress the formatted address.
     */
    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    /**
     * Set the latitude.
     *
     * @param latitude the latitude.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Set the locality.
     *
     * @param locality the Locality.
     */
    public void setLocality(String locality) {
        this.locality = locality;
    }

    /**
     * Set the longitude.
     *
     * @param longitude the longitude.
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Set the street.
     *
     * @param street the street.
     */
    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * Get the address representation of this <code>BranchLocationCandidate</code>.
     *
     * @return the address as a string.
     */
    @Override
    public String toString() {
        // Null parts print as the word "null". The layout is street, then locality and district,
        // then country, then entity type, one per line.
        return street + "\n" + locality + ", " + adminDistrict + "\n" + country + " \n" + entityType;
    }
}
