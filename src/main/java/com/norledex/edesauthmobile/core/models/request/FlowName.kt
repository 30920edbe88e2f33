/*
 * Enumerates flow kinds, each carrying a lowercase string value.
 */
package com.norledex.edesauthmobile.core.models.request

/**
 * Flow names
 */
enum class FlowName(val value: String) {
    LOGIN("login"),
    REGISTRATION("registration"),
    RESET_PASSWORD("reset_password")
}
