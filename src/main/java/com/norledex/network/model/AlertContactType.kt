/*
 * Maps contact channels between app codes and server codes. HOME_TYPE and BUSINESS_TYPE share one
 * server code, so the reverse lookup needs an extra id.
 */
package com.norledex.network.model

enum class AlertContactType (val code: String, val serverCode: String){
    UNKNOWN_TYPE("UNKNOWN_TYPE", "UNKNOWN_TYPE"),
    PUSH_TYPE("PUSH_TYPE", "PUSH_TYPE"),
    EMAIL_TYPE("EMAIL_TYPE", "EMAIL_TYPE"),
    SMS_TYPE("SMS_TYPE", "SMS_TYPE"),
    HOME_TYPE("HOME_TYPE", "IVR_CHANNEL_TYPE"),
    BUSINESS_TYPE("BUSINESS_TYPE", "IVR_CHANNEL_TYPE"),

    INBOX_TYPE("INBOX_TYPE", "INBOX_TYPE");

    companion object {
        fun findByCode(code: String): AlertContactType {
            return values().firstOrNull { it.code == code } ?: UNKNOWN_TYPE
        }

        fun findByServerCode(code: String, additionalId: String?): AlertContactType {
            // For the shared IVR code, additionalId picks HOME_TYPE or BUSINESS_TYPE. Any other
            // id, including null, gives UNKNOWN_TYPE without reaching the general scan.
            if (HOME_TYPE.serverCode == code) {
                if (additionalId == "1#1#1") {
                    return HOME_TYPE
                }
                if (additionalId == "1#3#1") {
                    return BUSINESS_TYPE
                }
                return UNKNOWN_TYPE
            }
            // Other codes take the first value with a matching serverCode, or UNKNOWN_TYPE when
            // none matches.
            return values().firstOrNull { it.serverCode == code } ?: UNKNOWN_TYPE
        }
    }
}
