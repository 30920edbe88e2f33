/*
 * Each handler pairs one event with its kind. When invoked with the current state, it returns a
 * new state built by copy and leaves the input state untouched. The kind decides which event class
 * the event is cast to, so the caller must pass the kind that matches the event's class; a
 * mismatch throws ClassCastException when the cast runs. Kinds 11 to 13 each store one subtopic's
 * loaded preferences. Kind 22, or any number outside 0 to 21, falls through to the delivery
 * channel deep link parameter.
 */
package com.norledex.app.alerts.ui.viewmodel

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel.MarketingPreferencesEvents
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel.MarketingPreferencesState

/**
 * Pure reducer for one marketing preferences event: kind is the event's slot in the screen's event
 * table, and each slot copies the event's values into the state fields of the same name. The
 * results of a request (content, topics, problems) also end that request's loading.
 */
class MarketingPreferencesEventHandler(
    val event: MarketingPreferencesEvents,
    val kind: Int
) : (MarketingPreferencesState) -> MarketingPreferencesState {

    /**
     * Example: kind 2 with a loading event of true returns a copy whose
     * loadingMarketingPreferences is true, with every other field as it was in the input.
     */
    override fun invoke(state: MarketingPreferencesState): MarketingPreferencesState =
        when (kind) {
            0 -> state.copy(channelTypeFromDeeplink = (event as MarketingPreferencesEvents.ChannelTypeFromDeeplink).channelTypeFromDeeplink)
            // User info replaces all four contact texts at once, each taken from the event as
            // given; nothing is merged with the values the state already holds.
            1 -> (event as MarketingPreferencesEvents.UserInfo).let {
                state.copy(
                    emailIdText = it.emailIdText,
                    mobilePhoneNumberText = it.mobilePhoneNumberText,
                    landlinePhoneNumberText = it.landlinePhoneNumberText,
                    addressText = it.addressText
                )
            }
            2 -> state.copy(loadingMarketingPreferences = (event as MarketingPreferencesEvents.LoadingStatusForMarketingPreferences).loading)
            // A problem ends the request it came from: the update's spinner for a failed update,
            // otherwise the preferences load.
            3 -> (event as MarketingPreferencesEvents.MarketingPreferencesProblems).let {
                if (it.isUpdatePreferences) {
                    state.copy(problems = it.problems, loadingUpdateMarketingPreferences = false)
                } else {
                    state.copy(problems = it.problems, loadingMarketingPreferences = false)
                }
            }
            // Analytics problems go to their own field, so the problems the screen shows and the
            // loading flags stay unchanged.
            4 -> state.copy(problemsForAnalyticsTracking = (event as MarketingPreferencesEvents.MarketingPreferencesProblemsForAnalyticsTracking).problems)
            // Only the selected channel's on/off flag changes; with no channel selected the state stays.
            5 -> state.copy(
                selectedDeliveryChannelDetails = state.selectedDeliveryChannelDetails?.copy(
                    isDeliveryChannelOn = (event as MarketingPreferencesEvents.UpdateSelectedDeliveryChannelStatus).status
                )
            )
            // This sets the update spinner flag directly. A failed update also clears it, through
            // kind 3.
            6 -> state.copy(loadingUpdateMarketingPreferences = (event as MarketingPreferencesEvents.LoadingStatusForUpdatingMarketingPreferences).loading)
            // When content arrives, this fills every content-derived field and clears
            // loadingMarketingPreferencesContent, the flag that kind 9 sets.
            // confirmationPopupDescription and confirmationPopupContent both come from the same
            // confirmationPopup object.
            7 -> (event as MarketingPreferencesEvents.MarketingPreferencesContentLoaded).content.let {
                state.copy(
                    loadingMarketingPreferencesContent = false,
                    landingScreenDescription = it.pageDescription,
                    balanceAlertsContent = it.balanceAlerts,
                    marketingPreferencesContent = it.marketingPreferences,
                    confirmationPopupDescription = it.marketingPreferences.confirmationPopup.description,
                    topics = it.marketingPreferences.topics,
                    deliveryChannels = it.marketingPreferences.deliveryChannels,
                    turnAlertOnOffTitle = it.marketingPreferences.turnAlertOnOffTitle,
                    saveButtonTitle = it.marketingPreferences.saveButtonTitle,
                    verificationPopupContent = it.marketingPreferences.verificationPopup,
                    confirmationPopupContent = it.marketingPreferences.confirmationPopup,
                    alertBanners = it.marketingPreferences.alertBanners
                )
            }
            // The prepared subtopic list here and the channel list in kind 10 are stored as given;
            // nothing here filters or sorts them.
            8 -> state.copy(preparedSubtopicsList = (event as MarketingPreferencesEvents.PreparedSubtopicsList).preparedSubtopicsList)
            9 -> state.copy(loadingMarketingPreferencesContent = (event as MarketingPreferencesEvents.LoadingStatusForMarketingPreferencesContent).loading)
            10 -> state.copy(preparedDeliveryChannelsList = (event as MarketingPreferencesEvents.PreparedDeliveryChannelsList).preparedDeliveryChannelsList)
            // Each of kinds 11 to 13 turns off loadingMarketingPreferences. The flag therefore
            // goes off as soon as the first of these events is reduced, whether or not the other
            // two subtopics have arrived.
            11 -> state.copy(loadingMarketingPreferences = false, marketingPreferencesForPromotionsAndRecommendations = (event as MarketingPreferencesEvents.MarketingPreferencesPromotionsAndRecommendationsLoaded).subtopic)
            12 -> state.copy(loadingMarketingPreferences = false, marketingPreferencesForEngagementAndNewFeatures = (event as MarketingPreferencesEvents.MarketingPreferencesEngagementAndNewFeaturesLoaded).subtopic)
            13 -> state.copy(loadingMarketingPreferences = false, marketingPreferencesForPartnershipCommunications = (event as MarketingPreferencesEvents.MarketingPreferencesPartnershipCommunicationsLoaded).subtopic)
            // Selecting a subtopic or a channel (kinds 14 and 15) replaces the whole selection
            // object. Kind 5 afterwards edits only the selected channel's on/off flag.
            14 -> state.copy(selectedMarketingPreferenceSubtopicDetails = (event as MarketingPreferencesEvents.SubtopicSelected).selectedSubtopic)
            15 -> state.copy(selectedDeliveryChannelDetails = (event as MarketingPreferencesEvents.DeliveryChannelSelected).selectedDeliveryChannel)
            16 -> state.copy(alertChangesBannerMessageCode = (event as MarketingPreferencesEvents.UpdateAlertChangesBannerCode).bannerMessageCode)
            // Kinds 17 to 20 each set one display flag independently; setting one of them to true
            // leaves the other dialogs' flags as they were.
            17 -> state.copy(shouldDisplayAlertChangesBanner = (event as MarketingPreferencesEvents.AlertChangesBannerDisplayStatus).shouldDisplayAlertChangesBanner)
            18 -> state.copy(shouldDisplayValidationDialog = (event as MarketingPreferencesEvents.ValidationDialogDisplayStatus).shouldDisplayValidationDialog)
            19 -> state.copy(shouldDisplayConfirmationDialog = (event as MarketingPreferencesEvents.ConfirmationDialogDisplayStatus).shouldDisplayConfirmationDialog)
            20 -> state.copy(shouldDisplayPushNotificationPopup = (event as MarketingPreferencesEvents.PushNotificationPopupDisplayStatus).shouldDisplayPushNotificationPopup)
            // Kind 21 stores the subtopic deep link parameter. The else branch below handles kind
            // 22 and any unlisted kind alike, casting the event to DeliveryChannelParam.
            21 -> state.copy(subtopicParam = (event as MarketingPreferencesEvents.SubtopicParam).subtopicParam)
            else -> state.copy(deliveryChannelParam = (event as MarketingPreferencesEvents.DeliveryChannelParam).channelParam)
        }
}
