/*
 * Defines the two authentication modes, each carrying a string value that toString returns.
 */
package com.norledex.password.data.model

sealed class AuthenticateType(val value: String) {
    object CardOnly : AuthenticateType("CardOnly")
    object CardAndExpiryDate : AuthenticateType("CardAndExpiryDate")

    override fun toString(): String {
        return value
    }
}
