/*
 * Names the four verification kinds that the sign-on flow can use.
 */
package com.norledex.threeds.ui.models

enum class VerificationType {
    SAVED_CARD,
    NEW_CARD,
    BIOMETRICS,
    BIOMETRICS_WITH_PASSWORD
}
