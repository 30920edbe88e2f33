/*
 * Turns one home-screen event into a new HomeState. HomeStateReducer is built with a single event;
 * when it is invoked with the current state, it picks the matching extension function by the
 * event's type. Each extension returns a copy of the state with only the fields for that event
 * replaced, so the caller's state object is never mutated. Unlisted events fall through and the
 * state is returned unchanged. Account-card, global-error and KYC events also clear the loading
 * flag, and grantor names are title-cased before they are stored.
 */
package com.norledex.home.ui

import com.norledex.tools.core.titleCase

/**
 * The reducer is itself a function from state to state, so it can be passed wherever such a
 * function is expected. The event is fixed when the reducer is built, and the state is supplied on
 * each call.
 */
internal class HomeStateReducer(private val event: HomeViewModel.HomeEvents):
    (HomeViewModel.HomeState) -> HomeViewModel.HomeState {
    override operator fun invoke(state: HomeViewModel.HomeState): HomeViewModel.HomeState {
        return when (event) {
            is HomeViewModel.HomeEvents.ContentCardsLoaded -> state.reduceContentCards(event)
            is HomeViewModel.HomeEvents.AccountCardsDataLoaded -> state.reduceAccountCards(event)
            is HomeViewModel.HomeEvents.SetupAdviceTab -> state.setupAdviceTab(event)
            is HomeViewModel.HomeEvents.ReplaceDamageCardDataChanged -> state.reduceReplaceDamagedCard(event)
            is HomeViewModel.HomeEvents.ShowHelpCentre -> state.reduceHelpCentre(event)
            is HomeViewModel.HomeEvents.QuickActionsLoaded -> state.reduceQuickActions(event)
            is HomeViewModel.HomeEvents.AdvisorContactAvailable -> state.reduceAdvisorContact(event)
            is HomeViewModel.HomeEvents.TeaserCardAvailable -> state.reduceTeaserCard(event)
            is HomeViewModel.HomeEvents.NavigateToTab -> state.reduceNavigateToTab(event)
            is HomeViewModel.HomeEvents.ShowTooltipSegment -> state.reduceTooltipSegment(event)
            is HomeViewModel.HomeEvents.GetAdobeOffer -> state.reduceOfferGhostAccountsList(event)
            is HomeViewModel.HomeEvents.GetPushedOfferContentUrl -> state.reducePushedOffersContentURL(event)
            is HomeViewModel.HomeEvents.PreDebitCardUnlockDataChanged -> state.reducePreDebitCardUnlockData(event)
            is HomeViewModel.HomeEvents.KycContentFetched -> state.reduceKycContentBanner(event)
            is HomeViewModel.HomeEvents.ShowSurvey -> state.reduceShowSurvey(event)
            is HomeViewModel.HomeEvents.CVPageHighlight -> state.reduceCvPageHighlight(event)
            is HomeViewModel.HomeEvents.GlobalError -> state.reduceGlobalError(event)
            is HomeViewModel.HomeEvents.GrantorFetched -> state.reduceGrantorFetched(event)
            is HomeViewModel.HomeEvents.GetPresentment -> state.reduceGetPresentment(event)
            is HomeViewModel.HomeEvents.AdvisorContactClick -> state.reduceAdvisorContactClick(event)
            is HomeViewModel.HomeEvents.TertiarySheetSelection -> state.reduceTertiarySheetSelection(event)
            // Events that do not change the state
            else -> state
        }
    }
}

/**
 * contentCardsLoaded is set to true whatever the list holds, so an empty card list can still be
 * told apart from cards that have not arrived yet.
 */
internal fun HomeViewModel.HomeState.reduceContentCards(event: HomeViewModel.HomeEvents.ContentCardsLoaded) =
        copy(contentCardItem = event.contentCards, contentCardsLoaded = true)

private fun HomeViewModel.HomeState.reduceReplaceDamagedCard(event: HomeViewModel.HomeEvents.ReplaceDamageCardDataChanged): HomeViewModel.HomeState {
    return copy(replaceDamagedCardData = event.replaceDamagedCardData)
}

/**
 * The account cards are copied into a new mutable list, so later edits to the state's list leave
 * the event's list untouched. Loading is cleared in the same copy that marks the account cards as
 * loaded.
 */
internal fun HomeViewModel.HomeState.reduceAccountCards(event: HomeViewModel.HomeEvents.AccountCardsDataLoaded) =
        copy(accountCardsDataItem = event.accountCardsData.toMutableList(), loading = false, accountCardsLoaded = true)

/**
 * The advice tab entry point and the bottom navigation items are replaced in one copy, so no state
 * ever holds one updated without the other.
 */
private fun HomeViewModel.HomeState.setupAdviceTab(event: HomeViewModel.HomeEvents.SetupAdviceTab) =
        copy(
                adviceTabEntryPoint = event.adviceTabEntryPoint,
                bottomNavItems = event.bottomNavItems
        )

private fun HomeViewModel.HomeState.reduceHelpCentre(event: HomeViewModel.HomeEvents.ShowHelpCentre) =
    copy(
        showHelpCentre = event.show
    )

private fun HomeViewModel.HomeState.reduceQuickActions(event: HomeViewModel.HomeEvents.QuickActionsLoaded) =
        copy(
                actions = event.quickActionSection
        )

private fun HomeViewModel.HomeState.reduceAdvisorContact(event: HomeViewModel.HomeEvents.AdvisorContactAvailable) =
        copy(
                advisorInfo = event.contact
        )

/**
 * The event's number becomes callSheetData, and every other field is left as it was.
 */
private fun HomeViewModel.HomeState.reduceAdvisorContactClick(event: HomeViewModel.HomeEvents.AdvisorContactClick): HomeViewModel.HomeState {
    return copy(callSheetData =  event.number)
}

private fun HomeViewModel.HomeState.reduceTeaserCard(
        event: HomeViewModel.HomeEvents.TeaserCardAvailable
) = copy(teaserOffer = event.offer)

private fun HomeViewModel.HomeState.reduceNavigateToTab(event: HomeViewModel.HomeEvents.NavigateToTab): HomeViewModel.HomeState {
    return copy(navToTab = event.navToTab)
}

private fun HomeViewModel.HomeState.reduceTooltipSegment(event: HomeViewModel.HomeEvents.ShowTooltipSegment): HomeViewModel.HomeState {
    // The event's isMatched flag is stored under the field name ISMatchedSegmentPbImCco exactly as
    // that name stands.
    return copy(ISMatchedSegmentPbImCco = event.isMatched)
}

/**
 * If the pushed offer carries no offer, nudgeOfferId becomes null, which clears any id stored
 * earlier.
 */
private fun HomeViewModel.HomeState.reducePushedOffersContentURL(event: HomeViewModel.HomeEvents.GetPushedOfferContentUrl): HomeViewModel.HomeState {
    // Only the id of the pushed offer is stored in nudgeOfferId, not the offer itself.
    return copy(nudgeOfferId = event.pushedOffer.offer?.id)
}

private fun HomeViewModel.HomeState.reduceOfferGhostAccountsList(event: HomeViewModel.HomeEvents.GetAdobeOffer): HomeViewModel.HomeState {
    return copy(adobeOfferGhostAccountList = event.offerGhostAccountList)
}

private fun HomeViewModel.HomeState.reducePreDebitCardUnlockData(
        event: HomeViewModel.HomeEvents.PreDebitCardUnlockDataChanged
) = copy(preDebitUnlockData = event.preDebitCardUnlockData)

private fun HomeViewModel.HomeState.reduceShowSurvey(event: HomeViewModel.HomeEvents.ShowSurvey) =
        copy(showSurvey = event.show)

private fun HomeViewModel.HomeState.reduceCvPageHighlight(event: HomeViewModel.HomeEvents.CVPageHighlight) =
        copy(cvPageHighlight = event.cvPageHighlight)

/**
 * The problem list is copied into a new mutable list, and loading is cleared, so an error also
 * ends any loading state.
 */
private fun HomeViewModel.HomeState.reduceGlobalError(event: HomeViewModel.HomeEvents.GlobalError) =
        copy(
                problems = event.problem.toMutableList(),
                loading = false
        )

private fun HomeViewModel.HomeState.reduceTertiarySheetSelection(event: HomeViewModel.HomeEvents.TertiarySheetSelection) =
    copy(tertiaryActionsSheet = event.tertiaryOptions)


/**
 * The name is built by joining firstName and lastName with a single space, and titleCase is then
 * applied to the whole joined string.
 */
internal fun HomeViewModel.HomeState.reduceGrantorFetched(
        event: HomeViewModel.HomeEvents.GrantorFetched
): HomeViewModel.HomeState {
    // Either the grantor data or its person may be null; in that case the state is returned as is,
    // so an earlier grantorName is kept rather than cleared.
    val person = event.grantor.grantorData?.person

    return if (person != null) {
        copy(grantorName = (person.firstName + " " + person.lastName).titleCase())
    } else {
        this
    }
}
private fun HomeViewModel.HomeState.reduceGetPresentment(
    event: HomeViewModel.HomeEvents.GetPresentment
): HomeViewModel.HomeState {
    return copy(
        digitalPresentmentUi = event.digitalPresentmentUi
    )
}

private fun HomeViewModel.HomeState.reduceKycContentBanner(
    event: HomeViewModel.HomeEvents.KycContentFetched
): HomeViewModel.HomeState {
    // Storing banner data always sets showKYCBanner to true and clears loading. No reducer here
    // sets showKYCBanner back to false.
    return copy(kycBannerData = event.kycBannerData, showKYCBanner = true, loading = false)
}
