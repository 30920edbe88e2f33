/*
 * Enumerates five sign-on methods as plain constants without extra data.
 */
package com.norledex.signon.ui.models

enum class LoginType {
    CARD_AND_PASSWORD,
    SAVED_CARD,
    BIOMETRICS,
    SECURE_TOKEN,
    EXPRESS_CARD
}
