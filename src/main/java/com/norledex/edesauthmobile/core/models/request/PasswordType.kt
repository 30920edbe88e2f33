/*
 * Lists password kinds, each with a typeName equal to its constant name.
 */
package com.norledex.edesauthmobile.core.models.request

/**
 * Password types
 */
enum class PasswordType(val typeName: String) {
    PLAIN("PLAIN"),
    BIOMETRICS("BIOMETRICS")
}
