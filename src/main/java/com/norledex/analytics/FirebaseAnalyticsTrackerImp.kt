/*
 * Forwards analytics actions and states to Firebase Analytics, but only when the user has granted
 * consent for this tracker and the context data names a conversion event from a fixed allow list.
 * trackAction and trackState each store the FirebaseAnalytics instance in a shared lateinit field.
 * They then log brand-gated events chosen by flag keys, and finally the conversion event itself.
 * Every logged event gets its bundle from track, which first applies user-level settings and then
 * renames the context keys through formatAnalyticsParamToFirebase.
 */
package com.norledex.analytics

import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.norledex.analytics.consentmanagement.UserConsentState
import com.norledex.analytics.constants.AnalyticsTrackingManagerKeys
import com.norledex.analytics.di.getUserConsentManager
import com.norledex.analytics.integrations.ANALYTICS
import com.norledex.ebanking.SERVICES
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Firebase Analytics Tracker
 */
internal class FirebaseAnalyticsTrackerImp(private val context: Context) :
    AnalyticsTrackerInterface {

    /**
     * Also serves as the key under which hasUserConsent looks up the consent state.
     */
    override val trackerTitle: String
        get() = "Firebase_Android"

    /**
     * Conversion names allowed through shouldTrack; if the conversion name is not in this list,
     * nothing is logged, including the flag-based events.
     */
    private val trackedEventNames = listOf("login",
                                           "send_rallaren",
                                           "pay_bill",
                                           "insights",
                                           "register_autodeposit")

    /**
     * Any consent state other than Granted, whether denied or not yet set, yields false.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun hasUserConsent(): Boolean {
        val consent = context.applicationContext.getUserConsentManager().getUserConsentFor(trackerTitle)
        return consent == UserConsentState.Granted
    }


    /**
     * Both consent and an allowed conversion name are required; a missing key or a null value
     * fails the contains check.
     */
    fun shouldTrack(contextData: Map<String, String>): Boolean =
        hasUserConsent() &&
                (contextData.containsKey(AnalyticsTrackingManagerKeys.CONVERSION_EVENT_NAME_KEY) &&
                        trackedEventNames.contains(contextData[AnalyticsTrackingManagerKeys.CONVERSION_EVENT_NAME_KEY]))

    /**
     * Must run only after firebaseAnalytics is assigned, as trackAction and trackState do, or the
     * lateinit access throws. It runs once per logged event, so a call that logs three events
     * applies these settings three times.
     */
    fun track(contextData: Map<String, String>): Bundle {
        firebaseAnalytics.setUserProperty("allow_personalized_ads", "true")
        // Collection is turned off when the configured brand name is "simplii", whatever the brand
        // key in the context data says.
        firebaseAnalytics.setAnalyticsCollectionEnabled(SERVICES.getConfig().brandName != "simplii")

        val sessionInfo = ANALYTICS.getSessionInfo()
        firebaseAnalytics.setUserId(sessionInfo.uci)

        val firebaseBundle = Bundle()
        // When renamed keys collide, mapKeys keeps the later entry's value. For example,
        // transaction_from and transaction_to both become transaction_from_to, and events_search
        // and events_internal_search both become internal_search_count.
        contextData.filterKeys { key ->
            key != "applicationName" && key != "applicationId"
        }.let { filteredParams ->
            filteredParams.mapKeys { (key, _) ->
                formatAnalyticsParamToFirebase(key)
            }.toMutableMap().let { convertedParams ->
                convertedParams.forEach { (k, v) ->
                    firebaseBundle.putString(k, v)
                }
            }
        }
        return firebaseBundle
    }

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Every occurrence of "digitaldata." is removed, not just a leading one. For example,
     * "digitaldata.page.previouspage" becomes "page_previouspage" and then "previous_page", while
     * "digitaldata.page.name" becomes "page_name" and passes through unchanged.
     */
    fun formatAnalyticsParamToFirebase(stringToConvert: String): String =
        // Strips the "digitaldata." prefix, replaces dots with underscores and maps known keys to Firebase names
        stringToConvert.replace("digitaldata.", "").replace(".", "_").let {
            when (it) {
                "page_previouspage" -> "previous_page"
                "user_consentID" -> "user_consentId"
                "infomessage_id" -> "info_message_id"
                "user_authstate" -> "auth_type"
                "page_hierarchy" -> "hierarchy"
                "form_stepname" -> "form_step_name"
                "events_otvcsuccess" -> "otvc_success_count"
                "events_otvcprompt" -> "otvc_prompt_count"
                "events_advertisingimpression" -> "item_promotion_location"
                "events_advertisingclick" -> "item_promotion_id"
                "events_siteinteraction" -> "events_site_interaction"
                "events_conversationInteraction" -> "chat_intent"
                "events_search" -> "internal_search_count"
                "events_formsubmit" -> "form_submit_count"
                "transaction_from" -> "transaction_from_to"
                "transaction_to" -> "transaction_from_to"
                "events_errors" -> "error_count"
                "events_currencyextransaction" -> "transaction_currency"
                "events_formstep" -> "form_step_count"
                "events_formview" -> "form_view_count"
                "events_formqualify" -> "form_qualify_count"
                "download_filename" -> "file_name"
                "download_filetype" -> "file_extension"
                "events_infoMessageView" -> "info_msg_view_count"
                "events_internal_search" -> "internal_search_count"
                else -> it
            }
        }

    /**
     * A flag counts as set only when its value is "true", ignoring case, because String?.toBoolean
     * returns false for null or any other text. Several flags can be set at once, and each one
     * logs its own event with a freshly built bundle.
     */
    override fun trackAction(action: String, contextData: MutableMap<String, String>) {
        if (shouldTrack(contextData)) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(ANALYTICS.getApplicationContext())

            // A missing brand key compares unequal, so the flag events still run; only an exact
            // "simplii" skips them.
            if (!contextData["digitaldata.site.brand"].equals("simplii")) {
                if (contextData[AnalyticsTrackingManagerKeys.EVENTS_SITE_INTERACTION_KEY].toBoolean()) {
                    firebaseAnalytics.logEvent("interaction", track(contextData))
                }

                if (contextData.containsKey(AnalyticsTrackingManagerKeys.FEEDBACK_SURVEY_ID_KEY)) {
                    firebaseAnalytics.logEvent("medallia", track(contextData))
                }

                if (contextData[AnalyticsTrackingManagerKeys.EVENTS_ADVERTISING_CLICK_KEY].toBoolean()) {
                    firebaseAnalytics.logEvent("select_promotion", track(contextData))
                }

                if (contextData[AnalyticsTrackingManagerKeys.EVENTS_SEARCH_KEY].toBoolean()) {
                    firebaseAnalytics.logEvent("search", track(contextData))
                }

                if (contextData["digitaldata.events.conversationInteraction"].toBoolean()) {
                    firebaseAnalytics.logEvent("chat", track(contextData))
                }
            }

            // shouldTrack already required this key, so reaching this point always logs the
            // conversion event under its own name, after any flag events and for every brand.
            if (contextData.containsKey(AnalyticsTrackingManagerKeys.CONVERSION_EVENT_NAME_KEY)) {
                firebaseAnalytics.logEvent(contextData[AnalyticsTrackingManagerKeys.CONVERSION_EVENT_NAME_KEY]
                                                ?: "",
                                           track(contextData))
            }
        }
    }

    /**
     * Uses the same gating and ordering as trackAction but checks state flags instead; either
     * login flag logs a single "login" event.
     */
    override fun trackState(state: String, contextData: MutableMap<String, String>) {
        if (shouldTrack(contextData)) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(ANALYTICS.getApplicationContext())

            if (!contextData["digitaldata.site.brand"].equals("simplii")) {
                if (contextData[AnalyticsTrackingManagerKeys.EVENTS_PAID_MEDIA_LOGIN_KEY].toBoolean() ||
                    contextData[AnalyticsTrackingManagerKeys.EVENTS_LOGIN_KEY].toBoolean()) {
                    firebaseAnalytics.logEvent("login", track(contextData))
                }

                if (contextData[AnalyticsTrackingManagerKeys.EVENTS_ADVERTISING_IMPRESSION_KEY].toBoolean()) {
                    firebaseAnalytics.logEvent("view_promotion", track(contextData))
                }

                if (contextData[AnalyticsTrackingManagerKeys.EVENTS_ADVERTISING_CLICK_KEY].toBoolean()) {
                    firebaseAnalytics.logEvent("select_promotion", track(contextData))
                }

                if (contextData[AnalyticsTrackingManagerKeys.EVENTS_ERROR_KEY].toBoolean()) {
                    firebaseAnalytics.logEvent("errors", track(contextData))
                }

                if (contextData[AnalyticsTrackingManagerKeys.EVENTS_DOWNLOAD_KEY].toBoolean()) {
                    firebaseAnalytics.logEvent("file_download", track(contextData))
                }
            }

            // The conversion event is logged last here too, for every brand, as in trackAction.
            if (contextData.containsKey(AnalyticsTrackingManagerKeys.CONVERSION_EVENT_NAME_KEY)) {
                firebaseAnalytics.logEvent(contextData[AnalyticsTrackingManagerKeys.CONVERSION_EVENT_NAME_KEY]
                                                ?: "",
                                           track(contextData))
            }
        }
    }
}
