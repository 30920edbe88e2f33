package com.norledex.otvc

/**
 * User flow states:
 * Sign-On Validation, Reset Password, Validate Identity, Validate Identity via push
 */
enum class OtvcMode {
    /**
     * Four OTVC user flows; VALIDATE_IDENTITY_PUSH is identity validation confirmed through a push
     * notification.
     */
    SIGN_ON_VALIDATE,
    RESET_PASSWORD,
    VALIDATE_IDENTITY,
    VALIDATE_IDENTITY_PUSH,
}
