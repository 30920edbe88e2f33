package com.norledex.edesauthmobile.manager

/**
 * Enumeration defining the names of the screens within the authentication flow.
 */
enum class ScreenName {
    /** Indicates no screen. */
    None,

    /** The screen with Card Number and Password input */
    CardNumberPassword,

    /** Screen to send OTVC. */
    OtvcSend,

    /** Screen to validate OTVC. */
    OtvcValidate,

    /** Screen for entering card details. */
    CardDetails,

    /** Screen for entering a new password. */
    NewPassword,

    /** ElectronicAccessAgreement Screen */
    ElectronicAccessAgreement,

    /** The confirmation screen. */
    Confirmation,
    
    /** The error screen. */
    ErrorScreen
}
