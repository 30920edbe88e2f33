/*
 * Runs the marketing-preferences screen. It loads the screen copy from the network, or from a
 * bundled JSON resource if that call fails, builds subtopic and delivery-channel rows with icons,
 * and adds the user's contact details. It also fetches the user's current preference for each
 * subtopic and saves a single channel's on/off choice. Each state change goes through
 * dispatchEvent with a MarketingPreferencesEvents value, and the companion's reducer turns that
 * event into a new MarketingPreferencesState. Many methods read stateFlow.value instead of taking
 * arguments, so order matters: the content must be in state before rows and contact text are
 * built, and a subtopic and channel must be selected before saving or asking for analytics names.
 */
package com.norledex.app.alerts.ui.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.extensions.applicationContext
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.app.R
import com.norledex.app.alerts.ui.screens.ClickActionLambda
import com.norledex.composeui.data.ComposeViewModel
import com.norledex.data.AlertsRepository
import com.norledex.ebanking.models.User
import com.norledex.network.model.AlertBanners
import com.norledex.network.model.BalanceAlertsContent
import com.norledex.network.model.Channel
import com.norledex.network.model.ConfirmationPopup
import com.norledex.network.model.DeliveryChannelContent
import com.norledex.network.model.MarketingPreferences
import com.norledex.network.model.MarketingPreferencesContent
import com.norledex.network.model.SimpliiAlertsContent
import com.norledex.network.model.Topic
import com.norledex.network.model.TopicContent
import com.norledex.network.model.VerificationPopup
import com.norledex.tools.basic.PhoneNumberUtils
import com.norledex.tools.basic.Utils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Screen state lives in MarketingPreferencesState, starts from MarketingPreferencesState.default,
 * and changes only when an event passes through updateMarketingPreferencesState. Public methods
 * either dispatch one event directly or run a repository call and dispatch the events that follow
 * from its result.
 */
@HiltViewModel
class MarketingPreferencesViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatcherProvider,
    private val alertsRepository: AlertsRepository,
    private val errorRepository: APIErrorsRepository,
    private val userInfo: User?
) : ComposeViewModel<MarketingPreferencesViewModel.MarketingPreferencesState, MarketingPreferencesViewModel.MarketingPreferencesEvents>(
    initialState = MarketingPreferencesViewModel.MarketingPreferencesState.default,
    updateMarketingPreferencesState
) {
    /**
     * The content load starts as soon as the view model is constructed, so the screen does not
     * need to ask for it; getMarketingPreferences, by contrast, has to be called by the screen.
     */
    init {
        getMarketingPreferencesContent()
    }

    /**
     * The events are the only input to the reducer. Most carry a single value that maps onto one
     * field of MarketingPreferencesState; the list, topic and content events carry whole models
     * built or fetched in this class.
     */
    sealed interface MarketingPreferencesEvents {
        data class UpdateAlertChangesBannerCode(val bannerMessageCode: String?) : MarketingPreferencesEvents
        data class AlertChangesBannerDisplayStatus(val shouldDisplayAlertChangesBanner: Boolean) : MarketingPreferencesEvents
        data class ValidationDialogDisplayStatus(val shouldDisplayValidationDialog: Boolean) : MarketingPreferencesEvents
        data class ConfirmationDialogDisplayStatus(val shouldDisplayConfirmationDialog: Boolean) : MarketingPreferencesEvents
        data class PushNotificationPopupDisplayStatus(val shouldDisplayPushNotificationPopup: Boolean) : MarketingPreferencesEvents
        data class SubtopicParam(val subtopicParam: String?) : MarketingPreferencesEvents
        data class DeliveryChannelParam(val channelParam: String?) : MarketingPreferencesEvents
        data class ChannelTypeFromDeeplink(val channelTypeFromDeeplink: String?) : MarketingPreferencesEvents

        /**
         * Dispatched by getMarketingPreferences for a fetched topic whose type is "1", the same
         * type code that getPreparedSubtopicsList gives the promotions icon.
         */
        data class MarketingPreferencesPromotionsAndRecommendationsLoaded(
            val subtopic: Topic
        ) : MarketingPreferencesEvents

        /**
         * Dispatched for a fetched topic whose type is "2".
         */
        data class MarketingPreferencesEngagementAndNewFeaturesLoaded(
            val subtopic: Topic
        ) : MarketingPreferencesEvents

        /**
         * Dispatched for a fetched topic whose type is "3".
         */
        data class MarketingPreferencesPartnershipCommunicationsLoaded(
            val subtopic: Topic
        ) : MarketingPreferencesEvents

        /**
         * Each text already starts with its label from the content, and is null when the user has
         * no value for that field; see getUserInfo.
         */
        data class UserInfo(
            val emailIdText: String?,
            val mobilePhoneNumberText: String?,
            val landlinePhoneNumberText: String?,
            val addressText: String?
        ) : MarketingPreferencesEvents

        data class PreparedSubtopicsList(
            val preparedSubtopicsList: List<SubtopicOrDeliveryChannelItem>
        ) : MarketingPreferencesEvents

        data class PreparedDeliveryChannelsList(
            val preparedDeliveryChannelsList: List<SubtopicOrDeliveryChannelItem>
        ) : MarketingPreferencesEvents

        data class SubtopicSelected(
            val selectedSubtopic: SubtopicOrDeliveryChannelItem
        ) : MarketingPreferencesEvents

        data class DeliveryChannelSelected(
            val selectedDeliveryChannel: SubtopicOrDeliveryChannelItem
        ) : MarketingPreferencesEvents

        data class MarketingPreferencesContentLoaded(
            val content: SimpliiAlertsContent
        ) : MarketingPreferencesEvents

        data class LoadingStatusForMarketingPreferences(val loading: Boolean) : MarketingPreferencesEvents
        data class LoadingStatusForMarketingPreferencesContent(val loading: Boolean) : MarketingPreferencesEvents
        data class LoadingStatusForUpdatingMarketingPreferences(val loading: Boolean) : MarketingPreferencesEvents

        data class MarketingPreferencesUpdate(
            val updatedMarketingPreferences: MarketingPreferences
        ) : MarketingPreferencesEvents

        /**
         * problems holds a message already resolved by errorRepository, or null to clear it;
         * isUpdatePreferences is true only when the failure came from saving, not from fetching.
         */
        data class MarketingPreferencesProblems(
            val problems: String?,
            val isUpdatePreferences: Boolean = false
        ) : MarketingPreferencesEvents

        /**
         * Carries the raw error object from a failed fetch, next to the resolved message, for
         * analytics use.
         */
        data class MarketingPreferencesProblemsForAnalyticsTracking(val problems: Problems?) : MarketingPreferencesEvents
        data class UpdateSelectedDeliveryChannelStatus(val status: Boolean) : MarketingPreferencesEvents
    }

    /**
     * The nullable Topic fields hold the user's fetched preferences, one per subtopic type, and
     * updatedSelectedMarketingPreferences reads them when building a save request. The
     * selected*Details fields hold the rows the user picked and drive the analytics-name methods.
     */
    data class MarketingPreferencesState(
        val loadingMarketingPreferencesContent: Boolean,
        val loadingMarketingPreferences: Boolean,
        val loadingUpdateMarketingPreferences: Boolean,
        val problems: String?,
        val problemsForAnalyticsTracking: Problems?,
        val selectedMarketingPreferenceSubtopicDetails: SubtopicOrDeliveryChannelItem?,
        val selectedDeliveryChannelDetails: SubtopicOrDeliveryChannelItem?,
        val alertChangesBannerMessageCode: String?,
        val shouldDisplayAlertChangesBanner: Boolean,
        val shouldDisplayValidationDialog: Boolean,
        val shouldDisplayConfirmationDialog: Boolean,
        val shouldDisplayPushNotificationPopup: Boolean,
        val subtopicParam: String?,
        val deliveryChannelParam: String?,
        val channelTypeFromDeeplink: String?,
        val marketingPreferencesForPromotionsAndRecommendations: Topic?,
        val marketingPreferencesForEngagementAndNewFeatures: Topic?,
        val marketingPreferencesForPartnershipCommunications: Topic?,
        val emailIdText: String?,
        val mobilePhoneNumberText: String?,
        val landlinePhoneNumberText: String?,
        val addressText: String?,
        val landingScreenDescription: String,
        val balanceAlertsContent: BalanceAlertsContent,
        val marketingPreferencesContent: MarketingPreferencesContent,
        val confirmationPopupDescription: String,
        val topics: List<TopicContent>,
        val deliveryChannels: List<DeliveryChannelContent>,
        val turnAlertOnOffTitle: String,
        val saveButtonTitle: String,
        val verificationPopupContent: VerificationPopup,
        val confirmationPopupContent: ConfirmationPopup,
        val alertBanners: AlertBanners,
        val preparedSubtopicsList: List<SubtopicOrDeliveryChannelItem>,
        val preparedDeliveryChannelsList: List<SubtopicOrDeliveryChannelItem>
    ) {
        companion object {
            /**
             * Nothing is loading, no dialog is shown, and every content field is blank or empty,
             * so the screen can render before the content load finishes.
             */
            val default =
                MarketingPreferencesState(
                    loadingMarketingPreferencesContent = false,
                    loadingMarketingPreferences = false,
                    loadingUpdateMarketingPreferences = false,
                    problems = null,
                    problemsForAnalyticsTracking = null,
                    selectedMarketingPreferenceSubtopicDetails = null,
                    selectedDeliveryChannelDetails = null,
                    alertChangesBannerMessageCode = null,
                    shouldDisplayAlertChangesBanner = false,
                    shouldDisplayValidationDialog = false,
                    shouldDisplayConfirmationDialog = false,
                    shouldDisplayPushNotificationPopup = false,
                    subtopicParam = null,
                    deliveryChannelParam = null,
                    channelTypeFromDeeplink = null,
                    marketingPreferencesForPromotionsAndRecommendations = null,
                    marketingPreferencesForEngagementAndNewFeatures = null,
                    marketingPreferencesForPartnershipCommunications = null,
                    emailIdText = null,
                    mobilePhoneNumberText = null,
                    landlinePhoneNumberText = null,
                    addressText = null,
                    landingScreenDescription = "",
                    balanceAlertsContent = BalanceAlertsContent(),
                    marketingPreferencesContent = MarketingPreferencesContent(),
                    confirmationPopupDescription = "",
                    topics = emptyList(),
                    deliveryChannels = emptyList(),
                    turnAlertOnOffTitle = "",
                    saveButtonTitle = "",
                    verificationPopupContent = VerificationPopup(),
                    confirmationPopupContent = ConfirmationPopup(),
                    alertBanners = AlertBanners(),
                    preparedSubtopicsList = emptyList(),
                    preparedDeliveryChannelsList = emptyList()
                )
        }
    }

    /**
     * One row shape serves both lists: type is the subtopic code ("1" to "3") or the channel code
     * (such as "SMS"), and iconResource is 0 when the type has no known drawable.
     * isDeliveryChannelOn is never set by the builders here, so it stays null unless the reducer
     * fills it in.
     */
    data class SubtopicOrDeliveryChannelItem(
        val title: String,
        val type: String,
        val pageDescription: String,
        @DrawableRes val iconResource: Int,
        val isDeliveryChannelOn: Boolean? = null
    )

    /**
     * This setter and the ones below only wrap their argument in an event and dispatch it from a
     * coroutine on dispatchers.default, so the state change is not applied by the time the call
     * returns.
     */
    fun setAlertChangesBannerCode(bannerMessageCode: String?) {
        viewModelScope.launch(dispatchers.default) {
            dispatchEvent(MarketingPreferencesEvents.UpdateAlertChangesBannerCode(bannerMessageCode))
        }
    }

    fun setAlertChangesBannerDisplayStatus(shouldDisplayAlertChangesBanner: Boolean) {
        viewModelScope.launch(dispatchers.default) {
            dispatchEvent(MarketingPreferencesEvents.AlertChangesBannerDisplayStatus(shouldDisplayAlertChangesBanner))
        }
    }

    fun setValidationDialogDisplayStatus(shouldDisplayValidationDialog: Boolean) {
        viewModelScope.launch(dispatchers.default) {
            dispatchEvent(MarketingPreferencesEvents.ValidationDialogDisplayStatus(shouldDisplayValidationDialog))
        }
    }

    fun setConfirmationDialogDisplayStatus(shouldDisplayConfirmationDialog: Boolean) {
        viewModelScope.launch(dispatchers.default) {
            dispatchEvent(MarketingPreferencesEvents.ConfirmationDialogDisplayStatus(shouldDisplayConfirmationDialog))
        }
    }

    fun setPushNotificationPopupDisplayStatus(shouldDisplayPushNotificationPopup: Boolean) {
        viewModelScope.launch(dispatchers.default) {
            dispatchEvent(MarketingPreferencesEvents.PushNotificationPopupDisplayStatus(shouldDisplayPushNotificationPopup))
        }
    }

    fun setSubtopicParam(subtopicParam: String?) {
        viewModelScope.launch(dispatchers.default) {
            dispatchEvent(MarketingPreferencesEvents.SubtopicParam(subtopicParam))
        }
    }

    fun setChannelTypeFromDeeplink(channelTypeFromDeeplink: String?) {
        viewModelScope.launch(dispatchers.default) {
            dispatchEvent(MarketingPreferencesEvents.ChannelTypeFromDeeplink(channelTypeFromDeeplink))
        }
    }

    fun setDeliveryChannelParam(channelParam: String?) {
        viewModelScope.launch(dispatchers.default) {
            dispatchEvent(MarketingPreferencesEvents.DeliveryChannelParam(channelParam))
        }
    }

    fun setSelectedSubtopicDetails(selectedSubtopic: SubtopicOrDeliveryChannelItem) {
        viewModelScope.launch(dispatchers.default) {
            dispatchEvent(MarketingPreferencesEvents.SubtopicSelected(selectedSubtopic))
        }
    }

    fun setSelectedDeliveryChannelDetails(selectedDeliveryChannel: SubtopicOrDeliveryChannelItem) {
        viewModelScope.launch(dispatchers.default) {
            dispatchEvent(MarketingPreferencesEvents.DeliveryChannelSelected(selectedDeliveryChannel))
        }
    }

    /**
     * Sends a null problem so that any error message stored in state is replaced with nothing.
     */
    fun consumeProblems() {
        viewModelScope.launch {
            dispatchEvent(MarketingPreferencesEvents.MarketingPreferencesProblems(null))
        }
    }

    /**
     * The error dialog's button: clears the problem and asks for the marketing preferences again.
     */
    fun tryAgainMarketingPreferences() {
        consumeProblems()
        getMarketingPreferences()
    }

    /**
     * Flow: mark content loading, fetch the content or fall back to the bundled file, dispatch it,
     * then build both row lists and the contact texts from it. Everything runs in one coroutine,
     * so these steps happen in this order.
     */
    fun getMarketingPreferencesContent() {
        viewModelScope.launch {
            dispatchEvent(MarketingPreferencesEvents.LoadingStatusForMarketingPreferencesContent(true))

            // Either.Right carries the response and Either.Left a failure; any failure at all
            // leads to the bundled content rather than to an error shown on screen.
            when (val contentLoadingResult = alertsRepository.getSimpliiAlertsContent()) {
                is Either.Right -> {
                    // The !! throws if the Right value is null, because the content is read from
                    // it directly.
                    dispatchEvent(
                        MarketingPreferencesEvents.MarketingPreferencesContentLoaded(contentLoadingResult.value!!.simpliiAlertsContent)
                    )
                }

                is Either.Left -> {
                    // Fall back to the content bundled with the app
                    val jsonStringContent = Utils.loadResourceFile(
                        applicationContext,
                        R.raw.simplii_alerts_string_content
                    )
                    // The bundled JSON is parsed into the same SimpliiAlertsContent model, so the
                    // steps after this point behave the same for both sources.
                    val staticSimpliiAlertsContent =
                        Gson().fromJson(jsonStringContent, SimpliiAlertsContent::class.java)
                    dispatchEvent(
                        MarketingPreferencesEvents.MarketingPreferencesContentLoaded(
                            staticSimpliiAlertsContent
                        )
                    )
                }
            }
            // Both lists are built after the content event because getPreparedSubtopicsList and
            // getPreparedDeliveryChannelsList read marketingPreferencesContent from the current
            // state, not from the local result.
            dispatchEvent(
                MarketingPreferencesEvents.PreparedSubtopicsList(
                    getPreparedSubtopicsList()
                )
            )
            dispatchEvent(
                MarketingPreferencesEvents.PreparedDeliveryChannelsList(
                    getPreparedDeliveryChannelsList()
                )
            )
            // Called last because the contact texts use labels taken from the loaded content.
            getUserInfo()
        }
    }

    fun getUserInfo() {
        viewModelScope.launch {
            // With no user injected, nothing is dispatched and the contact fields keep their
            // earlier values.
            userInfo?.let { notNullUser ->
                val emailIdText =
                    notNullUser.customerEmail?.takeIf { it.isNotEmpty() }?.let {
                        "${stateFlow.value.marketingPreferencesContent.emailLabel}$it"
                    }

                // Phone texts put the number on a new line under the label and format it with
                // PhoneNumberUtils; email and address are added straight after the label with no
                // separator.
                val mobilePhoneNumberText =
                    notNullUser.customerMobilePhoneNumber?.takeIf { it.isNotEmpty() }?.let {
                        "${stateFlow.value.marketingPreferencesContent.mobilePhoneLabel}\n${
                            PhoneNumberUtils.formatPhoneNumber(
                                it,
                                true
                            )
                        }"
                    }

                val landlinePhoneNumberText =
                    notNullUser.customerInfo?.contactInfo?.homePhone?.fullNumber?.takeIf { it.isNotEmpty() }
                        ?.let {
                            "${stateFlow.value.marketingPreferencesContent.landlinePhoneLabel}\n${
                                PhoneNumberUtils.formatPhoneNumber(
                                    it,
                                    true
                                )
                            }"
                        }

                val addressText =
                    notNullUser.formattedAddress?.takeIf { it.isNotEmpty() }?.let {
                        "${stateFlow.value.marketingPreferencesContent.addressLabel}$it"
                    }
                // A single event carries all four texts, so a field that became null also clears
                // the text shown before.
                dispatchEvent(
                    MarketingPreferencesEvents.UserInfo(
                        emailIdText,
                        mobilePhoneNumberText,
                        landlinePhoneNumberText,
                        addressText
                    )
                )
            }
        }
    }

    /**
     * Maps each content topic to a row in the same order, picking the icon by type code; a code
     * other than "1", "2" or "3" gets icon 0 but is still listed.
     */
    @VisibleForTesting
    fun getPreparedSubtopicsList(): List<SubtopicOrDeliveryChannelItem> =
        stateFlow.value.marketingPreferencesContent.topics.map {
            val iconResource = when (it.type) {
                "1" -> R.drawable.ic_promotions_and_recommendations
                "2" -> R.drawable.ic_engagement_and_new_features
                "3" -> R.drawable.ic_partnership_communications
                else -> 0
            }
            SubtopicOrDeliveryChannelItem(
                it.title,
                it.type,
                it.pageDescription,
                iconResource
            )
        }

    /**
     * Only channels marked isVisible become rows, in content order; an unknown channel code keeps
     * its row with icon 0.
     */
    @VisibleForTesting
    fun getPreparedDeliveryChannelsList(): List<SubtopicOrDeliveryChannelItem> =
        stateFlow.value.marketingPreferencesContent.deliveryChannels.filter { it.isVisible }
            .map {
                val iconResource = when (it.type) {
                    "WHATSAPP" -> R.drawable.ic_whatsapp_notifications_alert
                    "SI" -> R.drawable.ic_statement_inserts_alert
                    "TB" -> R.drawable.ic_outbound_calls_alert
                    "ABM" -> R.drawable.ic_atm_alert
                    "INT" -> R.drawable.ic_online_banking_alert
                    "IVR" -> R.drawable.ic_inbound_calls_alert
                    "MOB" -> R.drawable.ic_mobile_banking_alert
                    "SMS" -> R.drawable.ic_text_messaging_alert
                    "MAIL" -> R.drawable.ic_direct_mail_alert
                    "EMAIL" -> R.drawable.ic_email_alert
                    "PUSHMOB" -> R.drawable.ic_mobile_push_notifications_alert
                    "PUSHWEB" -> R.drawable.ic_web_push_notifications_alert
                    else -> {
                        0
                    }
                }
                SubtopicOrDeliveryChannelItem(
                    it.title,
                    it.type,
                    it.pageDescription,
                    iconResource
                )
            }

    /**
     * The loading flag is dispatched before the coroutine starts, so it is sent during this call;
     * the fetch result then arrives as per-topic events or as a problem.
     */
    fun getMarketingPreferences() {
        dispatchEvent(MarketingPreferencesEvents.LoadingStatusForMarketingPreferences(true))
        viewModelScope.launch {
            when (val marketingPreferencesResult = alertsRepository.getMarketingPreferences()) {
                is Either.Right -> {
                    // A null response or null topic list dispatches nothing. A topic whose type is
                    // not "1" to "3" is skipped, and if two topics share a type, the later one is
                    // dispatched last.
                    marketingPreferencesResult.value?.topics?.forEach { topic ->
                        when (topic.type) {
                            "1" -> dispatchEvent(
                                MarketingPreferencesEvents.MarketingPreferencesPromotionsAndRecommendationsLoaded(topic)
                            )

                            "2" -> dispatchEvent(
                                MarketingPreferencesEvents.MarketingPreferencesEngagementAndNewFeaturesLoaded(topic)
                            )

                            "3" -> dispatchEvent(
                                MarketingPreferencesEvents.MarketingPreferencesPartnershipCommunicationsLoaded(topic)
                            )
                        }
                    }
                }

                is Either.Left -> {
                    // Two events go out on failure: a user-facing message resolved from the
                    // error's problems, then the raw error for analytics.
                    dispatchEvent(
                        MarketingPreferencesEvents.MarketingPreferencesProblems(
                            errorRepository.getErrorMessage(
                                marketingPreferencesResult.error.problems
                            )
                        )
                    )
                    dispatchEvent(
                        MarketingPreferencesEvents.MarketingPreferencesProblemsForAnalyticsTracking(
                            marketingPreferencesResult.error
                        )
                    )
                }
            }
        }
    }

    /**
     * Saves the on/off choice for the currently selected delivery channel inside the currently
     * selected subtopic. The request is built from state inside the coroutine, so both selections
     * must already have reached state when the coroutine runs.
     */
    fun setMarketingPreferences(enabled: Boolean) {
        dispatchEvent(MarketingPreferencesEvents.LoadingStatusForUpdatingMarketingPreferences(true))
        viewModelScope.launch {
            val updatedMarketingPreferences = updatedSelectedMarketingPreferences(enabled)
            when (val updateMarketingPreferencesResult =
                alertsRepository.setMarketingPreferences(updatedMarketingPreferences)) {
                is Either.Right -> {
                    // The push-notification popup is hidden on both success and failure, before
                    // the result is reported.
                    dispatchEvent(MarketingPreferencesEvents.PushNotificationPopupDisplayStatus(false))
                    // The !! throws if the success value is null.
                    dispatchEvent(
                        MarketingPreferencesEvents.MarketingPreferencesUpdate(
                            updateMarketingPreferencesResult.value!!
                        )
                    )
                    // The enabled flag sent is echoed back as the selected channel's new status
                    // only on success, so on failure the shown status is not changed here.
                    dispatchEvent(
                        MarketingPreferencesEvents.UpdateSelectedDeliveryChannelStatus(
                            enabled
                        )
                    )
                }

                is Either.Left -> {
                    dispatchEvent(MarketingPreferencesEvents.PushNotificationPopupDisplayStatus(false))
                    // isUpdatePreferences marks this problem as a save failure, unlike the one
                    // raised when fetching preferences.
                    dispatchEvent(
                        MarketingPreferencesEvents.MarketingPreferencesProblems(
                            errorRepository.getErrorMessage(
                                updateMarketingPreferencesResult.error.problems
                            ),
                            isUpdatePreferences = true
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds a request with exactly one topic holding exactly one channel, whatever the fetched
     * topic contains. Example: selected subtopic "2" and channel "SMS", with fetched channels
     * EMAIL (id 10) and SMS (id 11), give Topic(id of the fetched topic, channels = [Channel(id
     * 11, enabled = status, type "SMS")]).
     */
    private fun updatedSelectedMarketingPreferences(status: Boolean): MarketingPreferences {
        val selectedSubtopicForMarketingPreferences =
            stateFlow.value.selectedMarketingPreferenceSubtopicDetails?.type.let { selectedSubtopicType ->
                when (selectedSubtopicType) {
                    "1" -> {
                        stateFlow.value.marketingPreferencesForPromotionsAndRecommendations
                    }

                    "2" -> {
                        stateFlow.value.marketingPreferencesForEngagementAndNewFeatures
                    }

                    "3" -> {
                        stateFlow.value.marketingPreferencesForPartnershipCommunications
                    }

                    else -> {
                        null
                    }
                }
            }
        // A null selected channel leaves the type null, so no channel matches and the request
        // carries a null id and a null type.
        val selectedDeliveryChannelType = stateFlow.value.selectedDeliveryChannelDetails?.type
        // The channel id is the first channel in the selected topic whose type equals the selected
        // delivery channel type. If none match, or the topic has no channels, the id is null while
        // type and enabled are still sent.
        val channelIdForSelectedChannel =
            selectedSubtopicForMarketingPreferences?.channels?.filter {
                it.type == selectedDeliveryChannelType
            }?.firstOrNull()?.id
        val updatedChannels = listOf(
            Channel(
                id = channelIdForSelectedChannel,
                enabled = status,
                type = selectedDeliveryChannelType
            )
        )
        // With no subtopic selected, or no fetched topic for its type, the topic id is null.
        val updatedTopics = listOf(
            Topic(
                id = selectedSubtopicForMarketingPreferences?.id,
                channels = updatedChannels
            )
        )
        return MarketingPreferences(updatedTopics)
    }

    /**
     * Uses the same event that setMarketingPreferences sends on success, so the screen can change
     * the shown status without a save.
     */
    fun updateSelectedDeliveryChannelStatus(status: Boolean) {
        viewModelScope.launch(dispatchers.default) {
            dispatchEvent(MarketingPreferencesEvents.UpdateSelectedDeliveryChannelStatus(status))
        }
    }

    /**
     * Returns the campaign name for the selected subtopic, or "" when nothing is selected or its
     * type is not "1", "2" or "3".
     */
    fun getAppBoyLoggerConstantForSubtopics(): String {
        val subtopicType = stateFlow.value.selectedMarketingPreferenceSubtopicDetails?.type
        return when (subtopicType) {
            "1" -> {
                "MarketingPrefsPromo&RecoSubtopicPageCampaign"
            }

            "2" -> {
                "MarketingPrefsEng&NewFeatSubtopicPageCampaign"
            }

            "3" -> {
                "MarketingPrefsPartnershipCommsSubtopicPageCampaign"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Picks a name from the pair (subtopic type, channel type). For example, "1" with "SMS" gives
     * "MarketingPrefsPromo&RecoSMSCampaign". An unmatched channel code gives "", and for "INT" the
     * name has no channel word.
     */
    fun getAppBoyLoggerConstantForDeliveryChannels(): String {
        val subtopicType = stateFlow.value.selectedMarketingPreferenceSubtopicDetails?.type
        val selectedDeliveryChannelType = stateFlow.value.selectedDeliveryChannelDetails?.type
        // Only "1" and "2" have their own branches; every other subtopic type, including null,
        // uses the partnership-communications names in the last branch.
        return when (subtopicType) {
            "1" -> {
                when (selectedDeliveryChannelType) {
                    "MOB" -> {
                        "MarketingPrefsPromo&RecoMobileCampaign"
                    }

                    "PUSHMOB" -> {
                        "MarketingPrefsPromo&RecoMobilePushCampaign"
                    }

                    "PUSHWEB" -> {
                        "MarketingPrefsPromo&RecoWebPushCampaign"
                    }

                    "SMS" -> {
                        "MarketingPrefsPromo&RecoSMSCampaign"
                    }

                    "TB" -> {
                        "MarketingPrefsPromo&RecoTelephoneBankingCampaign"
                    }

                    "MAIL" -> {
                        "MarketingPrefsPromo&RecoDirectMailCampaign"
                    }

                    "EMAIL" -> {
                        "MarketingPrefsPromo&RecoEmailCampaign"
                    }

                    "IVR" -> {
                        "MarketingPrefsPromo&RecoIVRCampaign"
                    }

                    "SI" -> {
                        "MarketingPrefsPromo&RecoStatementInsertsCampaign"
                    }

                    "INT" -> {
                        "MarketingPrefsPromo&RecoCampaign"
                    }

                    "ABM" -> {
                        "MarketingPrefsPromo&RecoABMCampaign"
                    }

                    "WHATSAPP" -> {
                        "MarketingPrefsPromo&RecoWhatsAppCampaign"
                    }

                    else -> {
                        ""
                    }
                }
            }

            "2" -> {
                when (selectedDeliveryChannelType) {
                    "MOB" -> {
                        "MarketingPrefsEng&NewFeatMobileCampaign"
                    }

                    "PUSHMOB" -> {
                        "MarketingPrefsEng&NewFeatMobilePushCampaign"
                    }

                    "PUSHWEB" -> {
                        "MarketingPrefsEng&NewFeatWebPushCampaign"
                    }

                    "SMS" -> {
                        "MarketingPrefsEng&NewFeatSMSCampaign"
                    }

                    "TB" -> {
                        "MarketingPrefsEng&NewFeatTelephoneBankingCampaign"
                    }

                    "MAIL" -> {
                        "MarketingPrefsEng&NewFeatDirectMailCampaign"
                    }

                    "EMAIL" -> {
                        "MarketingPrefsEng&NewFeatEmailCampaign"
                    }

                    "IVR" -> {
                        "MarketingPrefsEng&NewFeatIVRCampaign"
                    }

                    "SI" -> {
                        "MarketingPrefsEng&NewFeatStatementInsertsCampaign"
                    }

                    "INT" -> {
                        "MarketingPrefsEng&NewFeatCampaign"
                    }

                    "ABM" -> {
                        "MarketingPrefsEng&NewFeatABMCampaign"
                    }

                    "WHATSAPP" -> {
                        "MarketingPrefsEng&NewFeatWhatsAppCampaign"
                    }

                    else -> {
                        ""
                    }
                }
            }

            else -> {
                when (selectedDeliveryChannelType) {
                    "MOB" -> {
                        "MarketingPrefsPartnershipCommsMobileCampaign"
                    }

                    "PUSHMOB" -> {
                        "MarketingPrefsPartnershipCommsMobilePushCampaign"
                    }

                    "PUSHWEB" -> {
                        "MarketingPrefsPartnershipCommsWebPushCampaign"
                    }

                    "SMS" -> {
                        "MarketingPrefsPartnershipCommsSMSCampaign"
                    }

                    "TB" -> {
                        "MarketingPrefsPartnershipCommsTelephoneBankingCampaign"
                    }

                    "MAIL" -> {
                        "MarketingPrefsPartnershipCommsDirectMailCampaign"
                    }

                    "EMAIL" -> {
                        "MarketingPrefsPartnershipCommsEmailCampaign"
                    }

                    "IVR" -> {
                        "MarketingPrefsPartnershipCommsIVRCampaign"
                    }

                    "SI" -> {
                        "MarketingPrefsPartnershipCommsStatementInsertsCampaign"
                    }

                    "INT" -> {
                        "MarketingPrefsPartnershipCommsCampaign"
                    }

                    "ABM" -> {
                        "MarketingPrefsPartnershipCommsABMCampaign"
                    }

                    "WHATSAPP" -> {
                        "MarketingPrefsPartnershipCommsWhatsAppCampaign"
                    }

                    else -> {
                        ""
                    }
                }
            }
        }
    }

    /**
     * Returns the analytics key for the selected subtopic, or "" when no subtopic of type "1", "2"
     * or "3" is selected.
     */
    fun getAnalyticsConstantForSubtopics(): String {
        val selectedSubtopicType = stateFlow.value.selectedMarketingPreferenceSubtopicDetails?.type
        return when (selectedSubtopicType) {
            "1" -> {
                "promo-and-reco"
            }

            "2" -> {
                "engage-and-feature"
            }

            "3" -> {
                "partner-communications"
            }

            else -> {
                ""
            }
        }
    }

    companion object {
        private val deliveryChannelTypes = listOf("MOB", "EMAIL", "SMS", "INT", "MAIL", "ABM")
        /**
         * The reducer given to the base class: for each event it returns a function that takes the
         * old state and gives back the new one.
         */
        val updateMarketingPreferencesState: (MarketingPreferencesEvents) -> (MarketingPreferencesState) -> MarketingPreferencesState =
            ClickActionLambda(7) as (MarketingPreferencesEvents) -> (MarketingPreferencesState) -> MarketingPreferencesState
    }
}
