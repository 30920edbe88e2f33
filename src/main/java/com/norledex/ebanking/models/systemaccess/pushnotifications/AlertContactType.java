/*
 * Maps alert delivery contact kinds to two strings, a client code and a server code, which differ
 * only for the home and business constants. Both lookups scan the constants in declaration order
 * and fall back to UNKNOWN_TYPE instead of returning null, so callers always get a constant back.
 */
package com.norledex.ebanking.models.systemaccess.pushnotifications;

import androidx.annotation.Nullable;

public enum AlertContactType
{
    UNKNOWN_TYPE("UNKNOWN_TYPE", "UNKNOWN_TYPE"),
    PUSH_TYPE("PUSH_TYPE", "PUSH_TYPE"),
    EMAIL_TYPE("EMAIL_TYPE", "EMAIL_TYPE"),
    SMS_TYPE("SMS_TYPE", "SMS_TYPE"),
    HOME_TYPE("HOME_TYPE", "IVR_CHANNEL_TYPE"),
    BUSINESS_TYPE("BUSINESS_TYPE", "IVR_CHANNEL_TYPE"),
    INBOX_TYPE("INBOX_TYPE", "INBOX_TYPE");

    private final String code;
    private final String serverCode;

    AlertContactType(String code, String serverCode) {
        this.code = code;
        this.serverCode = serverCode;
    }

    public String getCode() {
        return code;
    }

    public String getServerCode() { return serverCode; }

    /**
     * Exact, case-sensitive match on the client code; a null or unmatched code yields
     * UNKNOWN_TYPE.
     */
    public static AlertContactType findByCode(String code) {
        for (AlertContactType contactType : values()) {
            if (contactType.code.equals(code)) {
                return contactType;
            }
        }
        return AlertContactType.UNKNOWN_TYPE;
    }

    public static AlertContactType findByServerCode(String code, @Nullable String qualifiers) {
        // Home and business share one server code; the qualifiers tell them apart.
        if (HOME_TYPE.serverCode.equals(code)) {
            // Only these two exact qualifier strings are recognised, so "1#3#1" gives
            // BUSINESS_TYPE, while null or any other string gives UNKNOWN_TYPE.
            if (qualifiers != null) {
                if ("1#1#1".equals(qualifiers)) {
                    return HOME_TYPE;
                } else if ("1#3#1".equals(qualifiers)) {
                    return BUSINESS_TYPE;
                }

                // Returning here keeps the loop below from picking HOME_TYPE, the first constant
                // with this server code, when the qualifiers are unrecognised.
                return AlertContactType.UNKNOWN_TYPE;
            }

            return AlertContactType.UNKNOWN_TYPE;
        }

        // Every other server code is unique to one constant, so the first match is the only match.
        for (AlertContactType contactType : values()) {
            if (contactType.serverCode.equals(code)) {
                return contactType;
            }
        }

        return AlertContactType.UNKNOWN_TYPE;
    }
}
