/*
 * Names the kinds of sign-on, each carrying a fixed analytics string.
 */
package com.norledex.edesauthmobile.data

sealed class SignOnType(val analytics: String) {
    data object Unsaved : SignOnType("unsaved")
    data object SavedPassword : SignOnType("saved-password")
    data object SavedBiometric : SignOnType("saved-biometric")
}
