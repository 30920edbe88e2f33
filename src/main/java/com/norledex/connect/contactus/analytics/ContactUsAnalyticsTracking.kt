/*
 * Records contact-us analytics by building payloads and passing them to a global tracking package,
 * which can be injected through the constructor and is otherwise created with default arguments.
 * Interaction events all go through one helper that adds an action payload to the global map and
 * then fires trackAction. The landing screen instead adds a state payload to the state map and
 * fires trackState. In both paths the payload is staged before the track call that follows it.
 */
package com.norledex.connect.contactus.analytics

import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage

class ContactUsAnalyticsTracking(
    private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()
) : ContactUsAnalytics {

    /**
     * Adds the payload first and only then calls trackAction, so every public action method sends
     * exactly one event built from its detail string.
     */
    private fun trackActionEvent(interactionDataEventDetail: String) {
        globalTracking.addAnalyticsPayloadToGlobalMap(
            AnalyticsData.AnalyticsActionData(
                InteractionAnalyticsData(
                    interactionDataEventDetail
                )
            )
        )
        globalTracking.trackAction()
    }

    override fun trackContactUsBookMeetingAction() {
        trackActionEvent("contact-us:book-a-meeting")
    }

    override fun trackContactUsCallAction(call: String?) {
        // A null call is still interpolated by the string template, giving "contact-us:null".
        val interactionDataEventDetail = "contact-us:$call"
        trackActionEvent(interactionDataEventDetail)
    }

    override fun trackContactUsCancelMeetingAction() {
        trackActionEvent("contact-us:cancel-a-meeting")
    }

    override fun trackContactUsCategory(category: String?) {
        // The raw category goes through getFormattedAnalyticsString before being appended, so the
        // detail holds the package's formatted form rather than the text as shown.
        val interactionDataEventDetail =
            "cibc:olb:contact-us:phone-numbers:${globalTracking.getFormattedAnalyticsString(category)}"
        trackActionEvent(interactionDataEventDetail)
    }

    override fun trackContactUsChatBotAction() {
        trackActionEvent("chatbot:contact-us")
    }

    override fun trackContactUsEmailAction() {
        trackActionEvent("contact-us:email")
    }

    override fun trackContactUsLandingState() {
        // Only the page name override is given a value; the tech page name override is left as an
        // empty string.
        globalTracking.addAnalyticsPayloadToStateMap(
            AnalyticsData.AnalyticsStateData(
                page = PageAnalyticsData(
                    adobePageNameOverride = "contact-us",
                    adobeTechPageNameOverride = ""
                )
            )
        )
        globalTracking.trackState()
    }

    /**
     * As with calls, a null website yields "contact-us:null".
     */
    override fun trackContactUsSocialLinksAction(socialWebsite: String?) {
        trackActionEvent("contact-us:$socialWebsite")
    }
}
