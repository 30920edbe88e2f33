package com.norledex.analytics.consentmanagement

/**
 * Represents the user consent state for various features or services
 * within the application. This enum class defines the possible consent states
 * and maps each state to a corresponding integer value.
 *
 * @property consent The integer value associated with the consent state.
 *
 *
 * @enum Granted Indicates that the user has granted consent.
 * @enum Revoked Indicates that the user has revoked previously given consent.
 * @enum Unknown Represents a state where the consent status is unknown or undefined.
 */
enum class UserConsentState(val consent: Int) {
    /**
     * The integer values follow a convention: 1 means granted, 0 means revoked and -1 means no
     * decision is known.
     */
    Granted(1),
    Revoked(0),
    Unknown(-1)
}
