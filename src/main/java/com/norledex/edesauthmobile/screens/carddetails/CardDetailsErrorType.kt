package com.norledex.edesauthmobile.screens.carddetails

/**
 * Typed error popup state for the Card Details screen.
 *
 * The UI consumes this sealed type and decides which dialog to render,
 * each popup carrying its own [isActive] flag.
 */
sealed interface CardDetailsErrorType {

    /** No error popup is currently shown. */
    data object None : CardDetailsErrorType

    /** Error popup with a single login action. */
    data class SingleCtaLoginErrorPopup(
        val errorCode: String,
        val isActive: Boolean,
    ) : CardDetailsErrorType

    /** Card already registered. */
    data class CardAlreadyRegisteredErrorPopup(
        val errorCode: String,
        val isActive: Boolean,
    ) : CardDetailsErrorType

    /** Card not registered. */
    data class CardNotRegisteredErrorPopup(
        val errorCode: String,
        val isActive: Boolean,
    ) : CardDetailsErrorType
}
