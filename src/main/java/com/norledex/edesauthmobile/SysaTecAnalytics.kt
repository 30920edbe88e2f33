/*
 * Declares a two-level hierarchy of analytics event types: one root marker interface, five nested
 * group interfaces, and within each group data objects for events without values and data classes
 * for events that carry values. Nothing here records or sends events; the types only give callers
 * distinct values to pass and compare. None of the interfaces is sealed, so a when over them
 * cannot be exhaustive and needs an else branch.
 */
package com.norledex.edesauthmobile

/**
 * Every nested event is also a SysaTecAnalytics, so one parameter of this type accepts events from
 * any group.
 */
interface SysaTecAnalytics {
    interface CardNumberPasswordAnalytics : SysaTecAnalytics {
        data class SIGNON_STATE(val authenticationType: AuthenticationType) : CardNumberPasswordAnalytics

        data object RESET_PASSWORD : CardNumberPasswordAnalytics

        data object REGISTER : CardNumberPasswordAnalytics

        data object USE_DIFFERENT_ID : CardNumberPasswordAnalytics

        /**
         * Equality and toString include the Boolean, so SHOW_PASSWORD(true) and
         * SHOW_PASSWORD(false) are distinct events.
         */
        data class SHOW_PASSWORD(val showPassword: Boolean) : CardNumberPasswordAnalytics

        data object CONTACT_US : CardNumberPasswordAnalytics

        data object PRIVACY_LEGAL : CardNumberPasswordAnalytics

        /**
         * options is a free-form String with no format enforced here, so any value, including an
         * empty one, is accepted.
         */
        data class SUCCESSFUL_SIGN_ON(val options: String) : CardNumberPasswordAnalytics

        data object BIOMETRICS : CardNumberPasswordAnalytics

        data object SAVE_CARD_LIST : CardNumberPasswordAnalytics

        data object USE_PASSWORD_INSTEAD : CardNumberPasswordAnalytics

        data object REMOVE_SAVED_CARD_CANCEL : CardNumberPasswordAnalytics

        data object REMOVE_SAVED_CARD_DELETE : CardNumberPasswordAnalytics

        data object REMOVE_SAVED_CARD : CardNumberPasswordAnalytics

        data object SAVE_CARD_SELECTION : CardNumberPasswordAnalytics

        data object EDIT_SAVED_CARD : CardNumberPasswordAnalytics

        data object CUSTOMIZATION_STATE : CardNumberPasswordAnalytics
    }

    interface CahAnalytics : SysaTecAnalytics {
        data object SUCCESS : CahAnalytics

        /**
         * code is required but message may be null, so an error event can omit its message;
         * toString then shows message=null.
         */
        data class ERROR(val code: String, val message: String?) : CahAnalytics
    }

    interface OTVCAnalytics : SysaTecAnalytics {
        data object DISPLAY : OTVCAnalytics

        data class SEND(val method: String): OTVCAnalytics

        /**
         * This type is separate from CahAnalytics.SUCCESS; the two are never equal, and code must
         * qualify the name when both are in scope.
         */
        data class SUCCESS(val method: String) : OTVCAnalytics

        data object CANCEL : OTVCAnalytics

        data object MORE_INFO: OTVCAnalytics

        data object CANCEL_STAY : OTVCAnalytics

        data object CANCEL_CONFIRM : OTVCAnalytics

        data object PUSH_OTVC : OTVCAnalytics

        data object CODE_NOT_RECEIVED : OTVCAnalytics

        data object CODE_NOT_RECEIVED_RESEND_CODE : OTVCAnalytics

        data object CODE_NOT_RECEIVED_USE_DIFFERENT_METHOD : OTVCAnalytics
    }

    /**
     * Every member is a data object, so each has a single instance whose toString is its own name,
     * for example "REGISTER_DETAILS_STATE".
     */
    interface RegisterAnalytics : SysaTecAnalytics {
        data object REGISTER_DETAILS_STATE : RegisterAnalytics

        data object REGISTER_OTVC_STATE : RegisterAnalytics

        data object REGISTER_CONFIRMATION_STATE : RegisterAnalytics

        data object REGISTER_CREATE_PASSWORD_STATE : RegisterAnalytics

        data object REGISTER_TERMS_CONDITIONS_STATE : RegisterAnalytics

        data object REGISTER_CANCEL_OVERLAY : RegisterAnalytics

        data object REGISTER_CANCEL_OVERLAY_CONFIRM : RegisterAnalytics

        data object REGISTER_CANCEL_OVERLAY_STAY : RegisterAnalytics

        data object ALREADY_REGISTERED_SIGN_ON : RegisterAnalytics

        data object ALREADY_REGISTERED_GO_BACK : RegisterAnalytics

        data object NOT_REGISTERED_GO_BACK : RegisterAnalytics

        data object NOT_REGISTERED_START_REGISTRATION : RegisterAnalytics
    }

    interface ResetAnalytics : SysaTecAnalytics {
        data object RESET_PASSWORD_DETAILS_STATE : ResetAnalytics

        data object RESET_PASSWORD_OTVC_STATE : ResetAnalytics

        data object RESET_PASSWORD_CONFIRMATION_STATE : ResetAnalytics

        data object RESET_PASSWORD_CREATE_PASSWORD_STATE : ResetAnalytics

        data object RESET_PASSWORD_CANCEL_OVERLAY : ResetAnalytics
        data object RESET_PASSWORD_CANCEL_OVERLAY_CONFIRM : ResetAnalytics
        data object RESET_PASSWORD_CANCEL_OVERLAY_STAY : ResetAnalytics

        data object PASSWORD_RESET_REQUIRED : ResetAnalytics

        data object PASSWORD_RESET_REQUIRED_GO_BACK : ResetAnalytics

        /**
         * These card events are different types from RegisterAnalytics.NOT_REGISTERED_GO_BACK and
         * NOT_REGISTERED_START_REGISTRATION and never compare equal to them.
         */
        data object NOT_REGISTERED_CARD_GO_BACK : ResetAnalytics

        data object NOT_REGISTERED_CARD_START_REGISTRATION : ResetAnalytics
    }
}
