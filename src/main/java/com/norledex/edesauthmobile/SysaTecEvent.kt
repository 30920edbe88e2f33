package com.norledex.edesauthmobile

import com.norledex.edesauthmobile.data.NavigationDrawerItem
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo

/**
 * Sealed, so a `when` over these events must cover every nested type, and adding a new event
 * breaks each exhaustive handler until it is dealt with.
 */
sealed interface SysaTecEvent {
    /**
     * Event to go back.
     */
    data object GoBack : SysaTecEvent

    /**
     * Grouping title bar clicks under one sealed type lets a handler match all of them in one
     * branch before splitting out the individual clicks.
     */
    sealed interface TitleBarEvent : SysaTecEvent {
        data object OnHamburgerClick : TitleBarEvent

        data object OnShowPrivacyAndLegalClick : TitleBarEvent

        data object OnContactUsClick : TitleBarEvent

        data object OnBackButtonClick : TitleBarEvent
    }

    sealed interface LoginScreenEvent : SysaTecEvent {
        /**
         * The event sent when the user taps sign on.
         */
        data object OnSignOnClickEvent : LoginScreenEvent

        /**
         * Equality and hashing follow the card's own equality, so two events with equal cards are
         * treated as the same event.
         */
        data class OnUpdateProfileCard(val card: SavedCardInfo) : LoginScreenEvent

        data class OnRemoveProfileCard(val id: String) : LoginScreenEvent

        data class OnUpdateLastUsedCard(val id: String) : LoginScreenEvent

        /**
         * Carries a callback, so equality compares the lambda by reference and two events built
         * from different lambdas never compare equal, even for identical code.
         */
        data class GetProfileSessionId(val id: (String) -> Unit): LoginScreenEvent

        data class OnBiometricSignOn(val card: SavedCardInfo) : LoginScreenEvent

        data object OnBiometricConsumed : LoginScreenEvent
    }

    /**
     * Carries no data, so every occurrence is the same singleton object.
     */
    data object OnStartApiSuccess: SysaTecEvent

    sealed interface CardDetailsScreenEvent : SysaTecEvent {
        /**
         * The event sent when the user taps continue on the card details screen.
         */
        data object OnContinueClickEvent : CardDetailsScreenEvent
    }

    /**
     * The event to launch a web view and send the user to the provided URL.
     *
     * @property url The URL to open in the web view.
     */
    data class LaunchWebView(val url: String) : SysaTecEvent

    /**
     * The event to change if the hamburger menu is enabled or not.
     *
     * @property enabled Whether the hamburger menu is enabled or not.
     */
    data class HamburgerMenu(val enabled: Boolean) : SysaTecEvent

    /**
     * The event to update the selected navigation drawer item.
     *
     * @property item The selected navigation drawer item.
     */
    data class OnNavigationDrawerItemUpdate(val item: NavigationDrawerItem) : SysaTecEvent

    /**
     * The event to fetch the app config.
     */
    data object FetchAppConfig : SysaTecEvent

    /**
     * The event to fetch the app config after an error has occurred.
     */
    data object FetchAppConfigAfterError : SysaTecEvent

    /**
     * Event to go back from card details to on boarding flow.
     */
    data object GoBackFromCardDetailsToOnBoardingFlow : SysaTecEvent

    /**
     * A sealed class rather than an interface, so every subtype must call the constructor and no
     * subtype can extend another class.
     */
    sealed class ForcedFullScreenErrorEvent() : SysaTecEvent {
        data object OnDismiss : ForcedFullScreenErrorEvent()
    }

    /**
     * The event carrying the params for TMX Sdk initialization.
     */
    data class InitTMXSdk(
        val orgId: String,
        val pageId: String,
        val tmxProfilingDomain: String,
        val sessionId: String,
        val isLandaLioDisabled: Boolean
    ) : SysaTecEvent

    /**
     * The event carrying a field's old and new values.
     */
    data class BehaviourSecFields(
        val oldValue: String,
        val newValue: String,
        val tmxFieldID: String
    ) : SysaTecEvent

    /**
     * The event to reset the one-time verification code.
     */
    data object ResetOtvcCode : SysaTecEvent
}
