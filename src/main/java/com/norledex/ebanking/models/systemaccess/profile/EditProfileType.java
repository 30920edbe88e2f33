/*
 * Enumerates the kinds of profile edit, each carrying a fixed code string that getCode returns
 * unchanged.
 */
package com.norledex.ebanking.models.systemaccess.profile;

public enum EditProfileType
{
    ADDRESS("address"),
    PHONE("phone"),
    EMAIL("email"),
    OCCUPATION("occupation"),
    CONTACT_INFORMATION("contactInformation");

    private final String code;

    EditProfileType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
