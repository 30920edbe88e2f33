/*
 * Turns one screen event into a state-update function. Invoking it copies the given state with a
 * single field replaced by the event's payload, and all other fields are carried over. The integer
 * kind must agree with the event's subclass, because each branch casts without checking.
 */
package com.norledex.more.ui

// Applies an event to the screen state; eventKind selects which state field the event updates.
class MoreScreenStateReducer(private val events: MoreViewModel.MoreScreenEvents, private val eventKind: Int) : Function1<MoreViewModel.MoreScreenState, MoreViewModel.MoreScreenState> {
    override fun invoke(state: MoreViewModel.MoreScreenState): MoreViewModel.MoreScreenState {
        val events = events
        // Kinds 0 to 11 each map to one event type. Any other value, including a negative one,
        // takes the else branch and must carry a CIBCRewardsEvent.
        return when (eventKind) {
            // If the kind does not match the event's subclass, this cast throws
            // ClassCastException. The same holds for every branch.
            0 -> state.copy(cibcExpedia = (events as MoreViewModel.MoreScreenEvents.CIBCExpediaEvent).cibcExpediaEntryPoint)
            1 -> state.copy(supportResourcesLinksSection = (events as MoreViewModel.MoreScreenEvents.SupportResourcesLinksSectionEvent).list)
            2 -> state.copy(referAndEarn = (events as MoreViewModel.MoreScreenEvents.ReferAndEarnEvent).referAndEarnEntryPoint)
            3 -> state.copy(exploreProducts = (events as MoreViewModel.MoreScreenEvents.ExploreProductsEvent).exploreProductsEntryPoint)
            4 -> state.copy(myOffers = (events as MoreViewModel.MoreScreenEvents.MyOffersEvent).myOffersEntryPoint)
            5 -> state.copy(toolsServicesTileIllustrationSection = (events as MoreViewModel.MoreScreenEvents.ToolsServicesTileIllustrationSectionEvent).list)
            6 -> state.copy(showLogOut = (events as MoreViewModel.MoreScreenEvents.ShowLogOut).showLogOut)
            // An Error event also clears loading in the same copy. For example, a state with
            // loading true becomes loading false with the event's problems.
            7 -> state.copy(loading = false, problems = (events as MoreViewModel.MoreScreenEvents.Error).problems)
            // Loading takes the event's value, true or false, and problems is left unchanged.
            8 -> state.copy(loading = (events as MoreViewModel.MoreScreenEvents.ExpediaLoadingData).loading)
            9 -> state.copy(toolsServiceTileIconSection = (events as MoreViewModel.MoreScreenEvents.ToolsServicesTileIconSectionEvent).list)
            10 -> state.copy(supportResourcesTileIllustrationSection = (events as MoreViewModel.MoreScreenEvents.SupportResourcesTileIllustrationSectionEvent).list)
            11 -> state.copy(journieRewards = (events as MoreViewModel.MoreScreenEvents.JournieRewardsEvent).journieRewardsEntryPoint)
            else -> state.copy(cibcRewards = (events as MoreViewModel.MoreScreenEvents.CIBCRewardsEvent).cibcRewardsEntryPoint)
        }
    }
}
