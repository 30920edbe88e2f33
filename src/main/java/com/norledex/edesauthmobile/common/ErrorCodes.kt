/*
 * Holds the error codes returned by the service as string constants, so callers can compare
 * response codes by value. Some values are shared by more than one name. For example, "0008" is
 * both the invalid-card and invalid-credential code, and "5056", "5057" and "5062" each appear
 * twice. A `when` on the raw code therefore cannot tell those names apart. The device-not-found
 * code is an Int paired with a message string, unlike the other codes, which are Strings.
 */
package com.norledex.edesauthmobile.common

object ErrorCodes {

    const val EMPTY_OTVC_CODE = "5056"
    const val EMPTY_OTVC_CONTACT_METHOD = "5062"
    const val INVALID_CONTACT_METHOD_SELECTION = "5057"
    const val FULL_SCREEN_ERROR_CODE = "0001"
    const val INVALID_CARD_NUMBER_ERROR_CODE = "0008"
    const val CARD_ALREADY_REGISTERED_ERROR_CODE = "0020"
    const val SESSION_TIME_OUT_ERROR_CODE = "9001"
    const val INVALID_CRED_ERROR_CODE = "0008"

    const val EAA_ERROR_AGREEMENT_NOT_ACCEPTED = "5004"

    const val OTVC_ERROR_CODE_NO_VALID_CONTACT_METHOD = "5062"
    const val OTVC_ERROR_CODE_SELECT_CONTACT_METHOD = "5057"
    const val OTVC_ERROR_CODE_TECHNICAL_DIFFICULTIES = "5058"
    const val OTVC_ERROR_CODE_EXPIRED_VERIFICATION_CODE = "5060"
    const val OTVC_ERROR_CODE_ENTER_VERIFICATION_CODE = "5056"
    const val OTVC_ERROR_CODE_INCORRECT_VERIFICATION_CODE = "5065"
    const val OTVC_ERROR_CODE_ACCESS_LOCKED = "5066"
    const val OTVC_ERROR_CODE_TOO_MANY_REQUESTS = "6502"
    const val OTVC_ERROR_CODE_INVALID_PHONE_NUMBER = "6332"

    const val MAX_SAVED_CARD_REACHED = "0006"

    const val CRED_REQUIREMENTS_NOT_MET_ERROR_CODE = "9003"
    const val CRED_CHANGE_REQUIRED_ERROR_CODE = "0013"
    const val CRED_NON_COMPLIANT_ERROR_CODE = "6044"
    const val CRED_FORCE_CHANGE_ERROR_CODE = "5841"
    const val NETWORK_ERROR_CODE = "5073"

    const val CARD_REGISTRATION_REQUIRED_ON_RESET_CRED_FLOW_ERROR_CODE = "0009"

    const val NEW_CRED_IS_SAME_AS_OLD_CRED_ERROR_CODE = "0019"

    const val MISSING_CONFIRM_CRED_ERROR_CODE = "0016"

    const val CREDS_DO_NOT_MATCH_ERROR_CODE = "0017"

    const val CARD_REGISTRATION_REQUIRED_ERROR_CODE = "9000"

    /**
     * Six digits long, unlike the four-digit service codes, so it cannot collide with them.
     */
    const val ABORT_JOURNEY_ERROR_CODE = "999999"

    const val DEVICE_NOT_FOUND_CODE = 3001
    const val DEVICE_NOT_FOUND_MSG = "Device not found"
}
