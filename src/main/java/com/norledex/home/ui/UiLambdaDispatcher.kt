/*
 * Maps one untyped input to a result, picking the transformation from the integer selector fixed
 * when the object is built. Most selectors cast the input to a state type and return it as it is.
 * Others copy a state with one field changed, pass events or card states to view-model companion
 * functions, apply semantics settings, or build reducer objects from event subtypes. Selector 23
 * can return a new dispatcher with selector 24, so a result may itself be a function to apply
 * later. An input of the wrong type for its selector fails at the cast.
 */
package com.norledex.home.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import com.norledex.ebanking.models.nga.DeviceResponse
import com.norledex.framework.services.extensions.isSuccess
import com.norledex.framework.services.models.Response
import com.norledex.home.ui.HomeViewModel.HomeState
import com.norledex.home.ui.LandingViewModel.LandingEvents
import com.norledex.home.ui.LandingViewModel.LandingState
import com.norledex.home.ui.ReplaceCardViewModel.CardState
import com.norledex.home.ui.ReplaceCardViewModel.ReplaceCardEvents
import com.norledex.linkaccount.ui.viewmodel.LinkAccountStateReducer
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel.LinkAccountEvents
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel.LinkAccountState
import com.norledex.more.ui.MoreScreenStateReducer
import com.norledex.more.ui.MoreViewModel.MoreScreenEvents

/**
 * Shared function object; [selector] picks which state or event transformation is applied.
 */
class UiLambdaDispatcher(val selector: Int) : (Any?) -> Any? {
    /**
     * Selector 22 calls invisibleToUser, which needs this opt-in.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(input: Any?): Any? {
        // Each branch casts the input to the type its selector expects, so a mismatched or null
        // input throws ClassCastException or NullPointerException rather than falling through.
        return when (selector) {
            // Selectors 0 to 9, 11 and 12 return the same HomeState object unchanged; only
            // selector 10 makes a changed copy.
            0 -> input as HomeState
            1 -> input as HomeState
            2 -> input as HomeState
            3 -> input as HomeState
            4 -> input as HomeState
            5 -> input as HomeState
            6 -> input as HomeState
            7 -> input as HomeState
            8 -> input as HomeState
            9 -> input as HomeState
            // Clears navToTab so a navigation that has been handled is not delivered again
            // on the next emission.
            10 -> (input as HomeState).copy(
                navToTab = null
            )
            11 -> input as HomeState
            12 -> input as HomeState
            // Selectors 13 and 14 are identity casts on LandingState.
            13 -> input as LandingState
            14 -> input as LandingState
            // The result is whatever the companion function returns for the event or card state,
            // not a value built here.
            15 -> LandingViewModel.updateLandingState(input as LandingEvents)
            16 -> ReplaceCardViewModel.updateCardState(input as ReplaceCardEvents)
            17 -> ReplaceCardViewModel.copyCardState(input as CardState)
            18 -> ReplaceCardViewModel.copyCardStateUnchanged(input as CardState)
            19 -> ReplaceCardViewModel.keepCardState(input as CardState)
            // Applies an empty semantics block and returns Unit; selector 21 marks the node as a
            // heading and selector 22 hides it from accessibility services.
            20 -> ({ _: SemanticsPropertyReceiver -> })(input as SemanticsPropertyReceiver)
            21 -> ({ receiver: SemanticsPropertyReceiver -> receiver.heading() })(input as SemanticsPropertyReceiver)
            22 -> ({ receiver: SemanticsPropertyReceiver -> receiver.invisibleToUser() })(input as SemanticsPropertyReceiver)
            23 -> {
                val event = input as LinkAccountEvents
                // Each subtype builds a reducer with the event and its own index from 0 to 7;
                // since the when gives the branch its value, it must cover every event, so a new
                // subtype needs a branch here.
                when (event) {
                    is LinkAccountEvents.LinkAccountLoadingData -> LinkAccountStateReducer(event, 0)

                    is LinkAccountEvents.LinkAccountLoadingConfirmSlot -> LinkAccountStateReducer(event, 1)

                    is LinkAccountEvents.LinkAccountInitialError -> LinkAccountStateReducer(event, 2)

                    is LinkAccountEvents.LinkAccountLinkingError -> LinkAccountStateReducer(event, 3)
                    is LinkAccountEvents.ChatAvailabilityState -> LinkAccountStateReducer(event, 4)

                    is LinkAccountEvents.LinkableAccountsDataFullyFormatted -> LinkAccountStateReducer(event, 5)

                    is LinkAccountEvents.LinkAccountSuccess -> LinkAccountStateReducer(event, 6)

                    is LinkAccountEvents.Navigation -> LinkAccountStateReducer(event, 7)

                    // Returns a new dispatcher instead of a state: the caller gets a function that
                    // turns on the no-transfer-to dialog of the LinkAccountState it is later
                    // applied to.
                    LinkAccountEvents.LinkedButNoTransferTo -> UiLambdaDispatcher(24)
                }
            }
            // copy keeps every other field of the state, and only the dialog flag is set.
            24 -> (input as LinkAccountState).copy(
                showNoTransferToDialog = true
            )
            25 -> {
                val event = input as MoreScreenEvents
                // The indices do not follow branch order; for example ExploreProductsEvent gets 3
                // while ReferAndEarnEvent gets 2, so each event must keep its own index when
                // branches move.
                when (event) {
                    is MoreScreenEvents.CIBCExpediaEvent -> MoreScreenStateReducer(event, 0)

                    is MoreScreenEvents.ExploreProductsEvent -> MoreScreenStateReducer(event, 3)

                    is MoreScreenEvents.MyOffersEvent -> MoreScreenStateReducer(event, 4)

                    is MoreScreenEvents.ReferAndEarnEvent -> MoreScreenStateReducer(event, 2)

                    is MoreScreenEvents.SupportResourcesLinksSectionEvent -> MoreScreenStateReducer(event, 1)

                    is MoreScreenEvents.ToolsServicesTileIconSectionEvent -> MoreScreenStateReducer(event, 9)

                    is MoreScreenEvents.ToolsServicesTileIllustrationSectionEvent -> MoreScreenStateReducer(event, 5)

                    is MoreScreenEvents.JournieRewardsEvent -> MoreScreenStateReducer(event, 11)
                    is MoreScreenEvents.SupportResourcesTileIllustrationSectionEvent -> MoreScreenStateReducer(event, 10)
                    is MoreScreenEvents.CIBCRewardsEvent -> MoreScreenStateReducer(event, 12)
                    is MoreScreenEvents.ShowLogOut -> MoreScreenStateReducer(event, 6)

                    is MoreScreenEvents.Error -> MoreScreenStateReducer(event, 7)

                    is MoreScreenEvents.ExpediaLoadingData -> MoreScreenStateReducer(event, 8)

                }
            }
            // The scope is ignored, and each item given this span covers two grid cells.
            26 -> ({ _: LazyGridItemSpanScope -> GridItemSpan(2) })(input as LazyGridItemSpanScope)

            // Turns one character into a one-character string, for example 'A' into "A".
            27 -> ({ input: Char -> input.toString() })(input as Char)
            // The safe cast yields null when the result is not a DeviceResponse, but the Response
            // cast can still throw. Any other selector expects a Pair whose first value is a
            // Response and returns that pair only when isSuccess() is exactly true, otherwise
            // null.
            28 -> (input as Response).result as? DeviceResponse
            else -> (input as Pair<*, *>).takeIf { (firstValue, _) -> (firstValue as Response).isSuccess() == true }
        }
    }
}
