/*
 * A general one-argument callback whose behaviour is fixed by the selector given at construction,
 * so each instance does a single job. Depending on the selector, it marks a semantics node as a
 * heading, wraps an alerts event in an AlertsEventReducer, tests a string for content, turns a
 * Char into a String, or casts and discards its argument. Each branch casts the untyped argument
 * to its own expected type, so a caller must pass the type that matches its selector.
 */
package com.norledex.accountstiers.ui.landing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

import com.norledex.alerts.ui.AlertsEventReducer
import com.norledex.alerts.ui.AlertsViewModel

/**
 * Callbacks chosen by [selector]: semantics heading, alerts event mapping, non-empty text checks and no-op handlers.
 */
class LandingEventLambda(val selector: Int) : Function1<Any?, Any?> {
    /**
     * A mismatched argument type throws ClassCastException. Selectors outside 0 to 28 fall to the
     * else branch and need a Boolean.
     */
    override fun invoke(p1: Any?): Any? = when (selector) {
        // Marks the receiving semantics node as a heading and returns the Unit from heading().
        0 -> (p1 as SemanticsPropertyReceiver).heading()
        // This when yields a value and has no else, so its branches must cover every AlertsEvents
        // subtype. Adding a new subtype fails to compile until a branch is added here. Each
        // subtype gets its own integer, and the numbers do not follow branch order, so keep each
        // number paired with its type when editing.
        1 -> when (val event = p1 as AlertsViewModel.AlertsEvents) {
            is AlertsViewModel.AlertsEvents.AlertLandingLoaded -> AlertsEventReducer(event, 10)
            is AlertsViewModel.AlertsEvents.AlertCategoryLoaded -> AlertsEventReducer(event, 2)
            is AlertsViewModel.AlertsEvents.AlertInsightSpecialCategoryLoaded -> AlertsEventReducer(event, 6)
            is AlertsViewModel.AlertsEvents.AlertError -> AlertsEventReducer(event, 7)
            is AlertsViewModel.AlertsEvents.IndividualAlertLoaded -> AlertsEventReducer(event, 8)
            is AlertsViewModel.AlertsEvents.SaveAlertActionSuccess -> AlertsEventReducer(event, 9)
            is AlertsViewModel.AlertsEvents.AlertReferenceDataSuccess -> AlertsEventReducer(event, 11)
            is AlertsViewModel.AlertsEvents.AlertReferenceDataLoaded -> AlertsEventReducer(event, 12)
            is AlertsViewModel.AlertsEvents.UpdateUserProfileReturn -> AlertsEventReducer(event, 13)
            is AlertsViewModel.AlertsEvents.AlertEventLoader -> AlertsEventReducer(event, 14)
            is AlertsViewModel.AlertsEvents.AlertEventEStatements -> AlertsEventReducer(event, 15)
            is AlertsViewModel.AlertsEvents.AlertBalanceSpecialCategoryLoaded -> AlertsEventReducer(event, 16)
            is AlertsViewModel.AlertsEvents.IndividualSelectedAlertMasterSwitchToggled -> AlertsEventReducer(event, 17)
            is AlertsViewModel.AlertsEvents.AlertLowBalanceShowDialog -> AlertsEventReducer(event, 18)
            is AlertsViewModel.AlertsEvents.IndividualSelectedAlertSpendCategoryChanged -> AlertsEventReducer(event, 19)
            is AlertsViewModel.AlertsEvents.IndividualSelectedAlertAmountFieldChanged -> AlertsEventReducer(event, 20)
            is AlertsViewModel.AlertsEvents.IndividualSelectedAlertDeliveryChannelsChanged -> AlertsEventReducer(event, 21)
            is AlertsViewModel.AlertsEvents.DeepLinkToCategoryConsumed -> AlertsEventReducer(event, 22)
            is AlertsViewModel.AlertsEvents.ShowSaveSuccessBanner -> AlertsEventReducer(event, 0)
            is AlertsViewModel.AlertsEvents.AlertDetailsChanged -> AlertsEventReducer(event, 1)
            is AlertsViewModel.AlertsEvents.AlertInfoIconClicked -> AlertsEventReducer(event, 3)
            is AlertsViewModel.AlertsEvents.AlertChatAvailabilityState -> AlertsEventReducer(event, 4)
            is AlertsViewModel.AlertsEvents.AlertDeeplinkPurposeCode -> AlertsEventReducer(event, 5)
        }
        // Accepts only a Boolean, which it ignores, and returns Unit.
        2 -> { p1 as Boolean; Unit }
        // Selectors 3 through 18 all run the same test: true only for a non-null, non-empty
        // string. For example, null gives false, "" gives false, and " " gives true, because
        // whitespace counts as content.
        3 -> { p1 as String?; !p1.isNullOrEmpty() }
        4 -> { p1 as String?; !p1.isNullOrEmpty() }
        5 -> { p1 as String?; !p1.isNullOrEmpty() }
        6 -> { p1 as String?; !p1.isNullOrEmpty() }
        7 -> { p1 as String?; !p1.isNullOrEmpty() }
        8 -> { p1 as String?; !p1.isNullOrEmpty() }
        9 -> { p1 as String?; !p1.isNullOrEmpty() }
        10 -> { p1 as String?; !p1.isNullOrEmpty() }
        11 -> { p1 as String?; !p1.isNullOrEmpty() }
        12 -> { p1 as String?; !p1.isNullOrEmpty() }
        13 -> { p1 as String?; !p1.isNullOrEmpty() }
        14 -> { p1 as String?; !p1.isNullOrEmpty() }
        15 -> { p1 as String?; !p1.isNullOrEmpty() }
        16 -> { p1 as String?; !p1.isNullOrEmpty() }
        17 -> { p1 as String?; !p1.isNullOrEmpty() }
        18 -> { p1 as String?; !p1.isNullOrEmpty() }
        // Turns a Char into a one-character string, for example 'a' becomes "a".
        19 -> (p1 as Char).toString()
        // The cast is to a non-null String, so a null argument throws here instead of returning.
        // Any string returns false.
        20 -> { p1 as String; false }
        // Selectors 21 to 24, 26 to 28 and the else branch each take a Boolean, ignore it, and
        // return Unit.
        21 -> { p1 as Boolean; Unit }
        22 -> { p1 as Boolean; Unit }
        23 -> { p1 as Boolean; Unit }
        24 -> { p1 as Boolean; Unit }
        // Unlike selector 20, this branch accepts a null string and returns Unit.
        25 -> { p1 as String?; Unit }
        26 -> { p1 as Boolean; Unit }
        27 -> { p1 as Boolean; Unit }
        28 -> { p1 as Boolean; Unit }
        else -> { p1 as Boolean; Unit }
    }
}
