/*
 * Loads the contextual insights configuration and the external site registration status, and turns
 * them into a widget model for one screen location. The configuration is cached in session data
 * and pushed into one state flow. The registration comes from
 * WelviLiaExternalSiteRegistrationManager's cache or from the service, and goes into a second
 * flow. retrieveEmitContextualInsightsWidget combines both flows, picks a pre opt-in widget or,
 * for registered users, the post opt-in widget from fetchContextualInsightsWidgetUrl, and emits
 * each result into the widget flow until consumeWidgetUrl clears it. Each fetch and retrieve
 * method does nothing, or returns null, when the eligibility use case returns false.
 */
package com.norledex.data

import androidx.annotation.Keep
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.ebanking.managers.WelviLiaExternalSiteRegistrationManager
import com.norledex.models.ContextualInsights
import com.norledex.models.ContextualInsightsLocation
import com.norledex.models.ContextualInsightsWidget
import com.norledex.models.ContextualInsightsWidgetState
import com.norledex.network.WelviLiaService
import com.norledex.network.model.ExternalSiteRegistration
import com.norledex.network.model.WelviLiaRegistration
import com.norledex.tools.basic.LocaleUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class WelviLiaRepositoryImpl @Inject constructor(
    private val welviLiaService: WelviLiaService,
    private val sessionBacking: SessionBacking,
    private val contextualInsightsEligibilityUseCase: ContextualInsightsEligibilityUseCase
) : WelviLiaRepository {

    /**
     * Each public flow below is the same instance as its private field, so emissions by this class
     * and by any holder of the public property land in one shared state.
     */
    private val contextualInsightsState = MutableStateFlow<ContextualInsights?>(null)
    override val contextualInsightsContent: MutableStateFlow<ContextualInsights?> = contextualInsightsState

    private val mxRegistrationState = MutableStateFlow<WelviLiaRegistration?>(null)
    override val mxRegistration: MutableStateFlow<WelviLiaRegistration?> = mxRegistrationState

    private val widgetState = MutableStateFlow<ContextualInsightsWidget?>(null)
    override val contextualInsightsWidgetFlow: MutableStateFlow<ContextualInsightsWidget?> = widgetState

    /**
     * Emitting null clears the widget, so collectors of contextualInsightsWidgetFlow have nothing
     * to show until retrieveEmitContextualInsightsWidget emits again.
     */
    override suspend fun consumeWidgetUrl() {
        widgetState.emit(null)
    }

    /**
     * The post opt-in case needs a registered flag of true from the emitted registration plus
     * non-null content, and its result may still be null. The pre opt-in case needs only a
     * non-null list for the location and, unlike fetchContextualInsightsWidgetUrl, accepts an
     * empty one.
     */
    override suspend fun retrieveEmitContextualInsightsWidget(location: ContextualInsightsLocation) {
        if (!contextualInsightsEligibilityUseCase()) return

        // Both sources are StateFlows, which never complete, so collectLatest keeps this function
        // suspended until the calling coroutine is cancelled. Both start at null, so the first
        // combined value falls to the else branch and emits null. A new pair of values cancels any
        // widget URL fetch still running for the old pair.
        combine(mxRegistration, contextualInsightsContent) { mxRegistration, contextualInsights ->

            when {
                // Post Opt-In flow
                mxRegistration?.externalSiteRegistration?.registered == true && contextualInsights != null -> fetchContextualInsightsWidgetUrl(
                    location = location
                )
                // Pre Opt-In flow
                contextualInsights?.preOptIn?.get(location.location) != null -> ContextualInsightsWidget(
                    isMxRegistered = false,
                    widgetState = ContextualInsightsWidgetState.Pre,
                    preOptInInsights = contextualInsights.preOptIn?.get(location.location)
                        ?: emptyList()
                )
                // If the configuration file doesn't have preOptIn for this location don't show any CI
                else -> null
            }

        }.collectLatest { contextualInsightsWidget ->
            widgetState.emit(contextualInsightsWidget)
        }
    }

    /**
     * When session data already holds the configuration and forceRefresh is false, the service is
     * not called and the state flow is left as it is. Otherwise a successful response is stored
     * and emitted, and a failed one changes nothing.
     */
    override suspend fun fetchContextualInsightsContent(forceRefresh: Boolean) {

        // Return if the user isn't eligible for Contextual Insights
        if (!contextualInsightsEligibilityUseCase()) return

        // Only load the Contextual Insights if it hasn't already been loaded on the Application lifecycle, or if it needs to be updated
        sessionBacking.sessionData[KEY_CONTEXTUAL_INSIGHTS]
            ?.takeIf { forceRefresh.not() }
            ?: safeApiCall { welviLiaService.getContextualInsightsContent() }
                .asResult()
                ?.onRight {
                    // Storing the configuration in session data lets
                    // fetchContextualInsightsWidgetUrl fall back to it while the state flow is
                    // still null.
                    sessionBacking.set(KEY_CONTEXTUAL_INSIGHTS, it)
                    contextualInsightsState.emit(it)
                }
    }

    override suspend fun fetchContextualInsightsWidgetUrl(location: ContextualInsightsLocation): ContextualInsightsWidget? {

        // Return if the user isn't eligible for Contextual Insights
        if (!contextualInsightsEligibilityUseCase()) return null

        // The state flow wins over session data. If both are null, the function returns null.
        return (contextualInsightsState.value
            ?: sessionBacking.sessionData[KEY_CONTEXTUAL_INSIGHTS] as ContextualInsights?)
            ?.let {
                // Falls back to the manager's cached flag only when no registration has been
                // emitted yet, or when the emitted one has no registered value.
                when (mxRegistrationState.value?.externalSiteRegistration?.registered
                    ?: WelviLiaExternalSiteRegistrationManager.cache.isRegistered) {
                    // If the user isn't registered it will check the configuration for the provided location. If it's present return a Pre Opt-In Insights widget entity
                    false -> it.preOptIn?.get(location.location)
                        ?.takeIf { insightsParameters -> insightsParameters.isNotEmpty() }
                        ?.let { _ ->
                            ContextualInsightsWidget(
                                isMxRegistered = false,
                                widgetState = ContextualInsightsWidgetState.Pre,
                                preOptInInsights = it.preOptIn?.get(location.location) ?: emptyList()
                            )
                        }
                    // If the user is registered it will fetch the Post Opt-In Insights widget url, falling back to the transition state on a state transition error
                    true -> {
                        // Only the language part is sent, so a French locale maps to the Canadian
                        // French language code and every other locale maps to English.
                        val language = when (LocaleUtils.isFrenchLocale()) {
                            true -> Locale.CANADA_FRENCH.language
                            false -> Locale.ENGLISH.language
                        }
                        val fromDate = run {
                            val dateTo = Date(Calendar.getInstance().timeInMillis)
                            // dateRange is read as seconds: it is multiplied by 1000 and
                            // subtracted from the current time in milliseconds, so a dateRange of
                            // "86400" gives the day before today. A missing location entry or
                            // dateRange uses the default string, and a non-numeric string would
                            // throw from toLong.
                            val dateFrom =
                                Date(dateTo.time - (it.postOptIn?.get(location.location)?.dateRange
                                    ?: "15780000").toLong() * 1000)

                            // Formatted as year-month-day with the device's default locale. This
                            // start date is what gets passed as dateRange.
                            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                                dateFrom
                            )
                        }
                        // This return exits fetchContextualInsightsWidgetUrl itself with null, so
                        // a location without post opt-in filters yields no widget and no network
                        // call.
                        val filters = it.postOptIn?.get(location.location)?.filters ?: return null
                        // On failure, the transition widget comes back only when a problem has
                        // code 5947 and a transitionState is configured; any other error gives
                        // null. On success, the widget carries the returned URL, which may be
                        // null.
                        safeApiCall {
                            welviLiaService.getMicroPulseCarouselWidgetUrl(
                                widgetType = "micro_pulse_carousel_widget",
                                locale = language,
                                isForWebView = true,
                                filters = filters.joinToString(","),
                                dateRange = fromDate,
                                location = location.location
                            )
                        }
                            .asResult()
                            ?.fold(
                                ifLeft = { error ->
                                    error.problems.any { problem -> problem.code == "5947" }
                                        .takeIf { isStateTransition -> isStateTransition }
                                        ?.takeIf { _ -> it.transitionState != null }
                                        ?.let { _ ->
                                            ContextualInsightsWidget(
                                                isMxRegistered = true,
                                                widgetState = ContextualInsightsWidgetState.Transition,
                                                transitionInsight = it.transitionState
                                            )
                                        }
                                },
                                ifRight = { widget ->
                                    ContextualInsightsWidget(
                                        isMxRegistered = true,
                                        widgetState = ContextualInsightsWidgetState.Post,
                                        widgetUrl = widget?.url,
                                    )
                                }
                            )
                    }
                }
            }
    }

    /**
     * A valid manager cache is reused unless forceRefresh is set; otherwise the service is called.
     */
    override suspend fun fetchWelviLiaRegistration(forceRefresh: Boolean) {
        if (!contextualInsightsEligibilityUseCase()) return

        // Use the cached registration unless a refresh is forced
        if (WelviLiaExternalSiteRegistrationManager
                .isCacheValid() && !forceRefresh
        ) {
            // Rebuilds a registration from the cached fields, passing null as the last argument,
            // so collectors of mxRegistration get the same type as from a service response.
            mxRegistrationState.emit(
                WelviLiaRegistration(
                    ExternalSiteRegistration(
                        WelviLiaExternalSiteRegistrationManager.cache.id,
                        WelviLiaExternalSiteRegistrationManager.cache.isRegistered,
                        WelviLiaExternalSiteRegistrationManager.cache.siteId,
                        WelviLiaExternalSiteRegistrationManager.cache.tcVersion,
                        null,
                    )
                )
            )
        } else {
            // On success, the cached registered flag is overwritten, set to false when the
            // response or its registration is null, which gives later widget URL fetches a
            // fallback. The response is emitted even when it is null. A failed call leaves both
            // the cache and the flow unchanged.
            safeApiCall { welviLiaService.getWelviLiaRegistration() }
                .asResult()
                ?.onRight { response ->
                    WelviLiaExternalSiteRegistrationManager.cache.isRegistered =
                        response?.externalSiteRegistration?.registered
                            ?: false

                    mxRegistrationState.emit(response)
                }
        }
    }

    @Keep
    companion object {
        /**
         * Session data key written by fetchContextualInsightsContent and read by
         * fetchContextualInsightsWidgetUrl.
         */
        const val KEY_CONTEXTUAL_INSIGHTS = "keyContextualInsights"
    }
}
