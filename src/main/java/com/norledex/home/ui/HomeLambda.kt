/*
 * Packs many unrelated one-argument home screen callbacks into one class, and the kind number
 * chooses what an instance does when invoked. Kinds 0 to 19 and 23 to 25 only cast their argument
 * and return Unit. Kinds 20 to 22 hide a semantics node from accessibility services. Kind 26 turns
 * a home event into the reducer that produces the next home state. Kind 28 returns a HomeState
 * with loading cleared, while kind 27 and every other kind return the state unchanged. Kind 26
 * itself creates instances of this class with kinds 27, 28 and 29 to act as reducers, so the event
 * mapping and the state branches work together.
 */
package com.norledex.home.ui

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import com.norledex.data.contact.FinancialAdvisorInfo
import com.norledex.models.AccountCompositeData
import com.norledex.models.QuickActions

/**
 * Home screen lambdas selected by [kind]: no-op callbacks, semantics blocks,
 * the mapping from a home event to its state reducer, and simple state reducers.
 */
class HomeLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Each cast throws ClassCastException when the argument has another type, so even these
        // no-op kinds reject a wrong argument instead of ignoring it.
        0 -> {
            p1 as Pair<*, *>
            Unit
        }
        1 -> {
            p1 as List<*>
            Unit
        }
        2 -> {
            p1 as Triple<*, *, *>
            Unit
        }
        3 -> {
            p1 as AccountCompositeData
            Unit
        }
        4 -> {
            p1 as Pair<*, *>
            Unit
        }
        5 -> {
            p1 as List<*>
            Unit
        }
        6 -> {
            p1 as Triple<*, *, *>
            Unit
        }
        7 -> {
            p1 as AccountCompositeData
            Unit
        }
        8 -> {
            p1 as Pair<*, *>
            Unit
        }
        9 -> {
            p1 as List<*>
            Unit
        }
        10 -> {
            p1 as Triple<*, *, *>
            Unit
        }
        11 -> {
            p1 as AccountCompositeData
            Unit
        }
        12 -> {
            p1 as Pair<*, *>
            Unit
        }
        13 -> {
            p1 as List<*>
            Unit
        }
        14 -> {
            p1 as Triple<*, *, *>
            Unit
        }
        15 -> {
            p1 as String
            Unit
        }
        16 -> {
            p1 as FinancialAdvisorInfo
            Unit
        }
        17 -> {
            p1 as QuickActions
            Unit
        }
        18 -> {
            p1 as QuickActions
            Unit
        }
        19 -> {
            p1 as QuickActions
            Unit
        }
        20 -> {
            // Sets the invisibleToUser semantics property, so accessibility services such as
            // screen readers skip this node; the call returns Unit, which becomes the lambda's
            // result.
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.invisibleToUser()
        }
        21 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.invisibleToUser()
        }
        22 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.invisibleToUser()
        }
        // Unlike kinds 20 to 22, these semantics blocks add no property and leave the node's
        // semantics as they are.
        23 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }
        24 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }
        25 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }
        26 -> {
            // Maps each home event to the reducer that applies it to the state
            val event = p1 as HomeViewModel.HomeEvents
            // Branches that use EventStateReducer pass it the event itself, while StateReducer is
            // given only a number and not the event. Any event type without its own branch falls
            // through to StateReducer(3).
            when (event) {
                is HomeViewModel.HomeEvents.AccountCardsDataLoaded -> EventStateReducer(event, 4)
                is HomeViewModel.HomeEvents.ContentCardsLoaded -> EventStateReducer(event, 0)
                is HomeViewModel.HomeEvents.QuickActionsLoaded -> EventStateReducer(event, 8)
                is HomeViewModel.HomeEvents.ShowSurvey -> EventStateReducer(event, 16)
                is HomeViewModel.HomeEvents.ShowTooltipSegment -> EventStateReducer(event, 17)
                // OpenCDIC and LaunchSurvey are matched by equality with that value rather than by
                // an is type check.
                HomeViewModel.HomeEvents.OpenCDIC -> StateReducer(4)
                HomeViewModel.HomeEvents.LaunchSurvey -> StateReducer(5)
                is HomeViewModel.HomeEvents.ContentCardClick -> StateReducer(6)
                is HomeViewModel.HomeEvents.LaunchQuickActions -> StateReducer(7)
                is HomeViewModel.HomeEvents.AccountCardClickAction -> StateReducer(8)
                is HomeViewModel.HomeEvents.GlobalError -> EventStateReducer(event, 15)
                is HomeViewModel.HomeEvents.PrimaryActionClick -> StateReducer(9)
                is HomeViewModel.HomeEvents.CVPageHighlight -> EventStateReducer(event, 18)
                is HomeViewModel.HomeEvents.TertiarySheetSelection -> EventStateReducer(event, 19)
                is HomeViewModel.HomeEvents.TertiaryActionSelected -> StateReducer(10)
                is HomeViewModel.HomeEvents.NotificationBannerActionClick -> StateReducer(11)
                is HomeViewModel.HomeEvents.SectionalNotificationBannerActionClick -> StateReducer(12)
                is HomeViewModel.HomeEvents.ShowHelpCentre -> EventStateReducer(event, 20)
                is HomeViewModel.HomeEvents.LaunchHelpCentre -> HomeLambda(27)
                is HomeViewModel.HomeEvents.HomeProblems -> HomeLambda(28)
                is HomeViewModel.HomeEvents.AdvisorContactAvailable -> EventStateReducer(event, 1)
                is HomeViewModel.HomeEvents.AdvisorContactClick -> EventStateReducer(event, 2)
                is HomeViewModel.HomeEvents.AdvisorBookAppointmentClick -> HomeLambda(29)
                is HomeViewModel.HomeEvents.TotalBalanceQuickTipClick -> StateReducer(0)
                is HomeViewModel.HomeEvents.LaunchInsights -> StateReducer(1)
                is HomeViewModel.HomeEvents.TeaserCardAvailable -> EventStateReducer(event, 3)
                is HomeViewModel.HomeEvents.AdvisorGoalPlannerClick -> StateReducer(2)
                is HomeViewModel.HomeEvents.PreDebitCardUnlockDataChanged -> EventStateReducer(event, 5)
                is HomeViewModel.HomeEvents.ReplaceDamageCardDataChanged -> EventStateReducer(event, 6)
                is HomeViewModel.HomeEvents.SetupAdviceTab -> EventStateReducer(event, 7)
                is HomeViewModel.HomeEvents.NavigateToTab -> EventStateReducer(event, 9)
                is HomeViewModel.HomeEvents.GetAdobeOffer -> EventStateReducer(event, 10)
                is HomeViewModel.HomeEvents.GrantorFetched -> EventStateReducer(event, 11)
                is HomeViewModel.HomeEvents.GetPresentment -> EventStateReducer(event, 12)
                is HomeViewModel.HomeEvents.GetPushedOfferContentUrl -> EventStateReducer(event, 13)
                is HomeViewModel.HomeEvents.KycContentFetched -> EventStateReducer(event, 14)
                else -> StateReducer(3)
            }
        }
        // Kind 27, which the mapping above returns for LaunchHelpCentre, hands back the same state
        // instance, so that event yields an unchanged state.
        27 -> {
            val currentState = p1 as HomeViewModel.HomeState
            currentState
        }
        // Kind 28, which the mapping returns for HomeProblems. For example, a state with loading =
        // true comes back as a copy with loading = false and every other property kept.
        28 -> {
            val currentState = p1 as HomeViewModel.HomeState
            currentState.copy(loading = false)
        }
        else -> {
            // Reached by kind 29, which the event mapping returns for AdvisorBookAppointmentClick,
            // and by any kind above 28 or below 0, so such instances are identity reducers. The
            // cast to HomeState still throws if the argument is of another type.
            val currentState = p1 as HomeViewModel.HomeState
            currentState
        }
    }
}
