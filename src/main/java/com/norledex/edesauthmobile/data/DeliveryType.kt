/*
 * Maps each delivery channel to its wire string; any unmatched string, including a different case,
 * parses as NONE.
 */
package com.norledex.edesauthmobile.data

enum class DeliveryType(val type: String) {
    PUSH("push"),
    VOICE("voice"),
    SMS("sms"),
    NONE("");

    override fun toString() = type

    companion object {
        fun fromString(value: String): DeliveryType =
            DeliveryType.entries.firstOrNull { it.type == value } ?: NONE
    }
}
