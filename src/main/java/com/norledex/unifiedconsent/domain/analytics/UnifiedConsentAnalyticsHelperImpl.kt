/*
 * Turns consent-notice and preference-center UI events into key/value maps and sends them to an
 * AdobeAnalyticsPagePlugin. Most public track methods ask UnifiedConsentAnalyticsProperties for
 * the action or state data of their event and return without sending anything when that lookup
 * gives null. Otherwise they pass the data to trackAction, trackState or trackErrorState. Each of
 * those three builds its map and makes one plugin call inside a try that discards any exception.
 * Some actions also attach a comma-separated consent group list built by buildConsentGroups.
 */
package com.norledex.unifiedconsent.domain.analytics

import com.norledex.services.adobe.ActionAnalyticsData
import com.norledex.services.adobe.StateAnalytics
import com.norledex.services.adobe.plugins.AdobeAnalyticsPagePlugin
import com.norledex.services.adobe.plugins.prefixMapKey
import com.norledex.services.utilities.tools.errors.ProblemData
import com.norledex.unifiedconsent.annotations.OpenForMokkery

import unnamed.UnifiedConsentAnalyticsProperties

@OpenForMokkery
class UnifiedConsentAnalyticsHelperImpl(
    private val analyticsPagePlugin: AdobeAnalyticsPagePlugin,
    private val properties: UnifiedConsentAnalyticsProperties,
) : UnifiedConsentAnalyticsHelper {

    // The first consent group is always included; the others follow the given consents.
    private fun buildConsentGroups(
        functionality: Boolean,
        performance: Boolean,
        advertising: Boolean,
    ): String = buildList {
        // The order is fixed as C0001 to C0004. For example, functionality=true, performance=false
        // and advertising=true gives "C0001,C0002,C0004", and all false gives just "C0001", so the
        // result is never empty.
        add("C0001")
        if (functionality) add("C0002")
        if (performance) add("C0003")
        if (advertising) add("C0004")
    }.joinToString(",")

    override fun trackNoticeDisplayedEvent(quebecUser: Boolean) {
        // The `?: return` leaves without tracking when the properties give no action for this
        // event. The single-action methods below use the same pattern.
        trackAction(properties.actionNoticeDisplayedEvent() ?: return)
    }

    override fun trackNoticeAcceptAllButtonClickedAction() {
        // Passes true for all three flags, so the map carries "C0001,C0002,C0003,C0004".
        trackAction(properties.actionNoticeAcceptAllButtonClicked() ?: return,
            buildConsentGroups(functionality = true, performance = true, advertising = true))
    }

    override fun trackNoticeManagePreferencesButtonClickedAction() {
        trackAction(properties.actionNoticeManagePreferencesButtonClicked() ?: return)
    }

    override fun trackNoticeDigitalPreferencesPolicyLinkClickedAction() {
        trackAction(properties.actionNoticeDigitalPreferencesPolicyLinkClicked() ?: return)
    }

    override fun trackNoticeCloseButtonClickedAction() {
        trackAction(properties.actionNoticeCloseButtonClicked() ?: return,
            buildConsentGroups(functionality = true, performance = true, advertising = true))
    }

    override fun trackPreferenceCenterDisplayedFromSettingsAndSecurity() {
        trackAction(properties.actionPreferenceCenterDisplayedFromSettingsAndSecurity() ?: return)
    }

    override fun trackPreferenceCenterDisplayedFromPrivacyLegal() {
        trackAction(properties.actionPreferenceCenterDisplayedFromPrivacyLegal() ?: return)
    }

    override fun trackCookiePolicyClickedFromPrivacyLegalAction() {
        trackAction(properties.actionCookiePolicyClickedFromPrivacyLegalAction() ?: return)
    }

    override fun trackPreferenceCenterDisplayedEvent(postSignOn: Boolean) {
        // postSignOn only picks which action lookup is used. If the chosen lookup is null, the
        // method returns before the state is read, so statePreferenceCenterDisplayed is not
        // called.
        val action: ActionAnalyticsData = (if (postSignOn)
            properties.actionPreferenceCenterDisplayedPostSignOn()
        else
            properties.actionPreferenceCenterDisplayed()) ?: return
        val state: StateAnalytics.StateAnalyticsData = properties.statePreferenceCenterDisplayed()
        // Sends one state call whose map combines the state's page name and hierarchy with the
        // action's interaction name.
        trackState(state, action)
    }

    override fun trackPreferencesAcceptAllButtonClickedAction() {
        trackAction(properties.actionPreferencesAcceptAllButtonClicked() ?: return,
            buildConsentGroups(functionality = true, performance = true, advertising = true))
    }

    override fun trackPreferencesConfirmChoicesButtonClickedAction(
        functionalityConsent: Boolean,
        performanceConsent: Boolean,
        advertisingConsent: Boolean,
        postSignOn: Boolean,
    ) {
        val action: ActionAnalyticsData = (if (postSignOn)
            properties.actionPreferencesConfirmChoicesButtonClickedPostSignOn()
        else
            properties.actionPreferencesConfirmChoicesButtonClicked()) ?: return
        // Unlike the accept-all paths, these groups follow the user's three choices. For example,
        // only performance true gives "C0001,C0003".
        trackAction(action, buildConsentGroups(functionalityConsent, performanceConsent, advertisingConsent))
    }

    override fun trackPreferencesDigitalPreferencesPolicyLinkClickedAction(postSignOn: Boolean) {
        trackAction((if (postSignOn)
            properties.actionPreferencesDigitalPreferencesPolicyLinkClickedPostSignOn()
        else
            properties.actionPreferencesDigitalPreferencesPolicyLinkClicked()) ?: return)
    }

    override fun trackPreferencesBackButtonClickedAction() {
        trackAction(properties.actionPreferencesBackButtonClicked() ?: return)
    }

    override fun trackPreferencesCloseButtonClickedAction() {
        trackAction(properties.actionPreferencesCloseButtonClicked() ?: return)
    }

    override fun trackPreferencesConfirmationModalDisplayed() {
        trackAction(properties.actionPreferencesConfirmationModalDisplayed() ?: return)
    }

    override fun trackPreferencesConfirmationModalButtonClickedAction(button: String) {
        // The button text only feeds the properties lookup. The map itself carries just the
        // interaction name of the action that comes back.
        trackAction(properties.actionPreferencesConfirmationModalButtonClicked(button) ?: return)
    }

    override fun trackPreferencesCancellationModalDisplayed() {
        trackAction(properties.actionPreferencesCancellationModalDisplayed() ?: return)
    }

    override fun trackPreferencesCancellationModalButtonClickedAction(button: String) {
        trackAction(properties.actionPreferencesCancellationModalButtonClicked(button) ?: return)
    }

    override fun trackErrorEvent(problems: List<ProblemData>) {
        // Each problem becomes its own error state call, in list order, and an empty list sends
        // nothing. The lookup runs outside trackErrorState's try, so an exception from
        // createErrorStateProperties reaches the caller and skips the remaining problems.
        problems.forEach { problem ->
            trackErrorState(properties.createErrorStateProperties(problem))
        }
    }

    /**
     * Combines page-view state data with an interaction name in one trackState call. Keys are
     * formed with prefixMapKey from a field name and a digitaldata prefix.
     */
    internal fun trackState(
        stateAnalyticsData: StateAnalytics.StateAnalyticsData,
        actionAnalyticsData: ActionAnalyticsData,
    ) {
        // The map is built inside the try, so a failure while reading the data or inside the
        // plugin is swallowed and nothing is sent.
        try {
            analyticsPagePlugin.trackState(
                buildMap {
                    // When eventsAnalyticsData is null, the safe call yields null, and toString
                    // sends the text "null" as the value.
                    put(
                        key = prefixMapKey("pageview", "digitaldata.events."),
                        value = stateAnalyticsData.eventsAnalyticsData?.pageview.toString(),
                    )
                    put(
                        key = prefixMapKey("name", "digitaldata.page."),
                        value = stateAnalyticsData.pageAnalyticsData.name,
                    )
                    put(
                        key = prefixMapKey("hierarchy", "digitaldata.page."),
                        value = stateAnalyticsData.pageAnalyticsData.hierarchy,
                    )
                    put(
                        key = prefixMapKey("name", "digitaldata.interaction."),
                        value = actionAnalyticsData.interactionAnalyticsData.name,
                    )
                },
            )
        } catch (_: Exception) {
        }
    }

    /**
     * Every action map carries the site-interaction flag "TRUE" and the interaction name.
     * consentGroups defaults to empty for actions that have no consent data.
     */
    internal fun trackAction(
        actionAnalyticsData: ActionAnalyticsData,
        consentGroups: String = "",
    ) {
        try {
            analyticsPagePlugin.trackAction(
                buildMap {
                    put(
                        key = prefixMapKey("siteinteraction", "digitaldata.events."),
                        value = "TRUE",
                    )
                    put(
                        key = prefixMapKey("name", "digitaldata.interaction."),
                        value = actionAnalyticsData.interactionAnalyticsData.name,
                    )
                    // An empty string leaves the key out. buildConsentGroups never returns empty,
                    // so callers that pass its result always get the key.
                    if (consentGroups.isNotEmpty()) {
                        // This key is written out in full rather than built through prefixMapKey.
                        put("digitaldata.consent.groups", consentGroups)
                    }
                },
            )
        } catch (_: Exception) {
        }
    }

    /**
     * Always sends pageview "TRUE", whereas trackState takes that value from its data. The map
     * also carries the page name, hierarchy and the error code, type and field.
     */
    internal fun trackErrorState(errorStateAnalyticsData: StateAnalytics.ErrorStateAnalyticsData) {
        try {
            analyticsPagePlugin.trackState(
                buildMap {
                    put(
                        key = prefixMapKey("pageview", "digitaldata.events."),
                        value = "TRUE",
                    )
                    put(
                        key = prefixMapKey("name", "digitaldata.page."),
                        value = errorStateAnalyticsData.pageAnalyticsData.name,
                    )
                    put(
                        key = prefixMapKey("hierarchy", "digitaldata.page."),
                        value = errorStateAnalyticsData.pageAnalyticsData.hierarchy,
                    )
                    put(
                        key = prefixMapKey("code", "digitaldata.errors."),
                        value = errorStateAnalyticsData.errorAnalyticsData.code,
                    )
                    put(
                        key = prefixMapKey("type", "digitaldata.errors."),
                        value = errorStateAnalyticsData.errorAnalyticsData.type,
                    )
                    put(
                        key = prefixMapKey("field", "digitaldata.errors."),
                        value = errorStateAnalyticsData.errorAnalyticsData.field,
                    )
                    put(
                        key = prefixMapKey("error", "digitaldata.events."),
                        value = errorStateAnalyticsData.eventsAnalyticsData.error.toString(),
                    )
                },
            )
        } catch (_: Exception) {
        }
    }
}
