/*
 * Maps phone type names to constants by a case-insensitive string match, with getValue returning
 * the matched string.
 */
package com.norledex.android.mobi.selrora.types;

public enum PhoneType {

    HOME_PHONE_TYPE("LANDLINE"),
    /**
     * "LANDLINE" and "HOME" resolve to two separate constants, so callers comparing constants must
     * handle both.
     */
    HOME_PHONE_TYPE_1("HOME"),
    MOBILE_PHONE_TYPE("MOBILE");

    private final String value;

    private PhoneType(String value){
        this.value = value;
    }

    public static PhoneType getType(String typeName) {
        for (PhoneType b : PhoneType.values()) {
            if (b.value.equalsIgnoreCase(typeName)) {
                return b;
            }
        }
        // Unknown or null names throw IllegalArgumentException rather than returning a default.
        throw new IllegalArgumentException();
    }

    public String getValue() {
        return value;
    }
}
