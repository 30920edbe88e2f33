/*
 * Wraps the "userProfiles" array of address records: street, city, province and postal code, each
 * as plain text. Gson fills the nested records by reflection, and the outer getter returns the
 * stored array itself.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

public class DtoUserAddress implements DtoBase {

    @SerializedName("userProfiles")
    private UserProfile[] userProfiles;

    /**
     * Null when the key is missing and empty when the JSON holds [], so callers must handle both
     * cases.
     */
    public UserProfile[] getUserProfiles() {
        return userProfiles;
    }

    public void setUserProfiles(UserProfile[] userProfiles) {
        this.userProfiles = userProfiles;
    }

    /**
     * Declared static so Gson can create it without an enclosing DtoUserAddress.
     */
    public static class UserProfile {
        @SerializedName("street")
        private String street;
        @SerializedName("city")
        private String city;
        @SerializedName("province")
        private String province;
        @SerializedName("postalCode")
        private String postalCode;

        public String getCity() {
            return city;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getProvince() {
            return province;
        }

        public String getStreet() {
            return street;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setStreet(String street) {
            this.street = street;
        }
    }
}
